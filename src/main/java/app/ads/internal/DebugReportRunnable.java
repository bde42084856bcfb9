package app.ads.internal;

/** Listener of a safe-browsing report's send (added only when debug logging is on): logs that it finished. */
public final class DebugReportRunnable implements Runnable {
    public static final DebugReportRunnable INSTANCE = new DebugReportRunnable();

    private DebugReportRunnable() {
    }

    @Override
    public final void run() {
        Logger3.debug("SB report sent.");
    }
}
