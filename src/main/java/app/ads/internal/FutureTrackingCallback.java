package app.ads.internal;

/**
 * Records how long a render attempt's future took (EventLogger2.trackFuture): when it completes, the logger gets one
 * event "name.step.elapsed[.message]" if event logging is enabled, and the render config's sink gets the joined events;
 * a failed attempt is also told to the request timer (the store), which keeps the ad source's error and latency.
 */
final class FutureTrackingCallback<T> implements FutureCallback<T> {
    // Chosen steps: 0 for a loaded ad, 1 for a failure (with the exception's class name as the message).
    private static final int STEP_LOADED = 0;
    private static final int STEP_FAILED = 1;

    private final EventLogger2 logger;
    private final long startMillis;
    private final String eventName;
    private final NetworkClient configuration;
    private final AdResponse response;

    FutureTrackingCallback(EventLogger2 logger, long startMillis, String eventName, NetworkClient configuration,
            AdResponse response) {
        this.logger = logger;
        this.startMillis = startMillis;
        this.eventName = eventName;
        this.configuration = configuration;
        this.response = response;
    }

    @Override
    public final void onSuccess(T result) {
        record(STEP_LOADED, null);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        long elapsed = EventLogger2.getClock(logger).elapsedRealtime() - startMillis;
        EventLogger2.getStore(logger).recordFailure(configuration, elapsed, ErrorUtils.mapError(throwable, null));
        record(STEP_FAILED, throwable.getClass().getSimpleName());
    }

    private void record(int step, String message) {
        if (!EventLogger2.isEnabled(logger)) {
            return;
        }
        long elapsed = EventLogger2.getClock(logger).elapsedRealtime() - startMillis;
        EventLogger2.appendEvent(logger, eventName, step, elapsed, message);
        // Chosen: action "render_events", the joined events under "events".
        AdEventBuilder event = AdEventBuilder.withAction("render_events").putQueryInfo(response).putAdInfo(configuration);
        EventLogger2.getSink(logger).onEvent(event.put("events", logger.joinEvents()));
    }
}
