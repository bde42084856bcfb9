/*
 * Both callbacks compute elapsed time as wall-clock now minus the given start and pass it with the
 * code to the SignalLogger; for example a start of 1,000 ms seen at 1,250 ms logs 250. The error
 * path also forwards the reason, and the start must come from System.currentTimeMillis for the
 * difference to be meaningful.
 */
package app.ads.internal;

/** Reports the time elapsed since a start timestamp. */
public final class LatencyReporter implements GassListener {

    public final SignalLogger reporter;

    public LatencyReporter(SignalLogger logger) {
        this.reporter = logger;
    }

    @Override
    public final void onSuccess(int code, long startTimestampMs) {
        long elapsedMs = System.currentTimeMillis() - startTimestampMs;
        reporter.logLatency(code, elapsedMs);
    }

    @Override
    public final void onError(int code, long startTimestampMs, String exceptionReason) {
        long elapsedMs = System.currentTimeMillis() - startTimestampMs;
        reporter.logError(code, elapsedMs, exceptionReason);
    }
}
