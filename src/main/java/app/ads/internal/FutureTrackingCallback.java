package app.ads.internal;

/**
 * Times one renderer's load for EventLogger2.trackFuture: when the future ends, the span is added
 * to the logger's events ("name.step.millis[.error]") and, with the logger's flag on, reported to
 * its event store with the ad's config and query info.
 */
public final class FutureTrackingCallback implements FutureCallback<Object> {
    // Chosen step numbers: the tree names none.
    private static final int STEP_SUCCEEDED = 1;
    private static final int STEP_FAILED = 2;

    private final EventLogger2 logger;
    private final long startMillis;
    private final String eventName;
    private final NetworkClient config;
    private final AdResponse response;

    public FutureTrackingCallback(EventLogger2 logger, long startMillis, String eventName, NetworkClient config, AdResponse response) {
        this.logger = logger;
        this.startMillis = startMillis;
        this.eventName = eventName;
        this.config = config;
        this.response = response;
    }

    @Override
    public final void onSuccess(Object result) {
        record(STEP_SUCCEEDED, null);
    }

    @Override
    public final void onFailure(Throwable t) {
        record(STEP_FAILED, t.getClass().getSimpleName());
    }

    private void record(int step, String error) {
        long elapsed = EventLogger2.getClock(this.logger).elapsedRealtime() - this.startMillis;
        EventLogger2.appendEvent(this.logger, this.eventName, step, elapsed, error);
        if (EventLogger2.isEnabled(this.logger)) {
            // Chosen keys for the span: the tree names none.
            AdEventBuilder event = AdEventBuilder.withAction(this.eventName)
                    .putAdInfo(this.config)
                    .putQueryInfo(this.response)
                    .put("latency_ms", Long.toString(elapsed))
                    .put("status", error == null ? "ok" : error);
            EventLogger2.getStore(this.logger).onEvent(event);
        }
    }
}
