package app.ads.internal;

import ads.client.api.loader.ServiceLocator;

/**
 * Runs when one signal source's future completes (with SIGNAL_TIMING on) and logs how long that
 * source took since the collector asked it.
 */
public final class SignalTimingListener implements Runnable {
    private final FutureSource<?> source;
    private final long startTimeMs;

    public SignalTimingListener(FutureSource<?> source, long startTimeMs) {
        this.source = source;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void run() {
        long elapsedMs = ServiceLocator.getRequestFactory().elapsedRealtime() - this.startTimeMs;
        // Message wording chosen.
        Logger3.debug("Signal runtime (ms) : " + this.source.getClass().getName() + " = " + elapsedMs);
    }
}
