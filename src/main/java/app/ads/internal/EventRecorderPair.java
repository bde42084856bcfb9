package app.ads.internal;

import java.util.Map;

/**
 * The event sink used when buffered sending is off (SignalServiceFactory's fallback): it builds the
 * same report URL as EventMapSender but holds no sender. Chosen: it logs the URL instead.
 */
public final class EventRecorderPair implements ResultCallback3 {
    private final EventRecorder recorder;
    private final ParamsLogger params;

    public EventRecorderPair(EventRecorder recorder, ParamsLogger params) {
        this.recorder = recorder;
        this.params = params;
    }

    @Override
    public final String getLabel(AdEventBuilder builder) {
        Map<String, String> map = builder.build();
        this.params.attachParams(map);
        return this.recorder.serialize(map);
    }

    @Override
    public final void onEvent(AdEventBuilder builder) {
        Logger3.debug(getLabel(builder));
    }
}
