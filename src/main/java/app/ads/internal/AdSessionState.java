package app.ads.internal;

/**
 * Reports the timing ticks of a shown app-open ad (NativeAdViewState hands them on): each tick is one
 * event with the ad's query info, its duration and its event type.
 */
public final class AdSessionState implements TickRecorder {
    private final RequestBuilder2 engine;
    private final AdRefPair adRequest;
    private final ResultCallback3 orderResult;

    public AdSessionState(RequestBuilder2 engine, AdRefPair adRequest, ResultCallback3 orderResult) {
        this.engine = engine;
        this.adRequest = adRequest;
        this.orderResult = orderResult;
    }

    @Override
    public final void recordTick(long duration, int eventType) {
        // Chosen: action "tick", keys "duration" and "event_type"; the path is picked by the offline flag,
        // as OfflineNotificationHandler.logOfflineEvent picks between the same two senders.
        if (ConfigManager.getInstance().get(ConfigKeys.OFFLINE_ENABLED).booleanValue()) {
            orderResult.onEvent(AdEventBuilder.withAction("tick").putAdFormat(adRequest, null)
                    .put("duration", String.valueOf(duration)).put("event_type", String.valueOf(eventType)));
            return;
        }
        engine.newCall().putQueryInfo(adRequest.response.common).put("action", "tick")
                .put("duration", String.valueOf(duration)).put("event_type", String.valueOf(eventType)).send();
    }
}
