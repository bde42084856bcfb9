package app.ads.internal;

/**
 * Reports the SDK initialization (MobileAdsInitializer's event logger) through the ping reporter:
 * the start and end of the initialization and each adapter's start, success and failure.
 */
public final class InitEventReporter implements PlaybackCallbacks {
    private final ResultCallback3 reporter;

    public InitEventReporter(ResultCallback3 reporter) {
        this.reporter = reporter;
    }

    // Chosen action and key names.
    @Override
    public final void onPause() {
        this.reporter.onEvent(AdEventBuilder.withAction("init_started"));
    }

    @Override
    public final void onComplete() {
        this.reporter.onEvent(AdEventBuilder.withAction("init_finished"));
    }

    /** MobileAdsInitializer calls it when an adapter's initialization starts. */
    @Override
    public final void onError(String adapterName) {
        this.reporter.onEvent(AdEventBuilder.withAction("adapter_init_started").put("adapter", adapterName));
    }

    /** LoadCallback calls it when an adapter initialized. */
    @Override
    public final void onLoadUrl(String adapterName) {
        this.reporter.onEvent(AdEventBuilder.withAction("adapter_init_finished").put("adapter", adapterName));
    }

    /** An adapter's initialization failed ("timeout" or "error"). */
    @Override
    public final void onEvent(String adapterName, String reason) {
        this.reporter.onEvent(AdEventBuilder.withAction("adapter_init_failed").put("adapter", adapterName).put("reason", reason));
    }
}
