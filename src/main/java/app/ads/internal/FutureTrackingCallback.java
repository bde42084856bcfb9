package app.ads.internal;

import com.google.android.gms.internal.ads.zzym;

/**
 * EventLogger2's callback on one tracked render future: records the event (name.step.time[.message]) when the future
 * ends, tells the store of a failed ad source, and, when the logger is enabled, sends the joined events to the sink.
 */
final class FutureTrackingCallback<T> implements FutureCallback<T> {
    // Chosen: step 0 marks a loaded source, step 1 a failed one.
    private static final int STEP_LOADED = 0;
    private static final int STEP_FAILED = 1;

    private final EventLogger2 logger;
    private final long startMillis;
    private final String eventName;
    private final NetworkClient config;
    private final AdResponse response;

    FutureTrackingCallback(EventLogger2 logger, long startMillis, String eventName, NetworkClient config, AdResponse response) {
        this.logger = logger;
        this.startMillis = startMillis;
        this.eventName = eventName;
        this.config = config;
        this.response = response;
    }

    @Override
    public void onSuccess(T result) {
        long time = EventLogger2.getClock(logger).elapsedRealtime() - startMillis;
        EventLogger2.appendEvent(logger, eventName, STEP_LOADED, time, null);
        report();
    }

    @Override
    public void onFailure(Throwable throwable) {
        long time = EventLogger2.getClock(logger).elapsedRealtime() - startMillis;
        zzym error = ErrorUtils.mapError(throwable, null);
        EventLogger2.appendEvent(logger, eventName, STEP_FAILED, time, String.valueOf(error.OooooOo));
        EventLogger2.getStore(logger).recordFailure(config, time, error);
        report();
    }

    private void report() {
        if (!EventLogger2.isEnabled(logger)) {
            return;
        }
        // Chosen: action "render_events", the joined events under "events".
        AdEventBuilder event = AdEventBuilder.withAction("render_events").putQueryInfo(response).putAdInfo(config);
        EventLogger2.getSink(logger).onEvent(event.put("events", logger.joinEvents()));
    }
}
