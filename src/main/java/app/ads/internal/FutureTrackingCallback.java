package app.ads.internal;

/**
 * Records how long a render attempt's future took (EventLogger2.trackFuture): when it completes, the logger gets one
 * event "name.step.elapsed[.message]" if event logging is enabled.
 */
final class FutureTrackingCallback<T> implements FutureCallback<T> {
    // Chosen steps: 0 for a loaded ad, 1 for a failure (with the exception's class name as the message).
    private static final int STEP_LOADED = 0;
    private static final int STEP_FAILED = 1;

    private final EventLogger2 logger;
    private final long startMillis;
    private final String eventName;

    // The configuration and response are the ones trackFuture was given; the event carries only the name and the time.
    FutureTrackingCallback(EventLogger2 logger, long startMillis, String eventName, NetworkClient configuration,
            AdResponse response) {
        this.logger = logger;
        this.startMillis = startMillis;
        this.eventName = eventName;
    }

    @Override
    public final void onSuccess(T result) {
        record(STEP_LOADED, null);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        record(STEP_FAILED, throwable.getClass().getSimpleName());
    }

    private void record(int step, String message) {
        if (!EventLogger2.isEnabled(logger)) {
            return;
        }
        long elapsed = EventLogger2.getClock(logger).elapsedRealtime() - startMillis;
        EventLogger2.appendEvent(logger, eventName, step, elapsed, message);
    }
}
