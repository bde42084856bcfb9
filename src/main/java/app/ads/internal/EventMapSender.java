/*
 * Turns an ad event into a string and posts it: getLabel() builds the event's map, lets the
 * ParamsLogger add to it, then serializes it with the EventRecorder, and onEvent() hands that
 * string to the SafeExecutor.
 */
package app.ads.internal;

import java.util.Map;

public final class EventMapSender implements ResultCallback3 {
    private final SafeExecutor encoder;
    private final EventRecorder serializer;
    private final ParamsLogger enricher;

    public EventMapSender(SafeExecutor safeExecutor, EventRecorder eventRecorder, ParamsLogger eventEnricher, byte[] marker) {
        this.encoder = safeExecutor;
        this.serializer = eventRecorder;
        this.enricher = eventEnricher;
    }

    @Override
    public final String getLabel(AdEventBuilder adEventBuilder) {
        EventRecorder eventRecorder = this.serializer;
        Map<String, String> build = adEventBuilder.build();
        // The map is passed to the enricher before serialization, so anything it adds to the map
        // appears in the returned string.
        this.enricher.attachParams(build);
        return eventRecorder.serialize(build);
    }

    @Override
    public final void onEvent(AdEventBuilder adEventBuilder) {
        this.encoder.post(getLabel(adEventBuilder));
    }
}
