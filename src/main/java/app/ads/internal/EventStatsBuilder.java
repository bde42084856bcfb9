/*
 * Builder for ContentInfoProto that starts from that message's default instance; the public
 * constructor does not read its marker argument and just delegates to the private one.
 */
package app.ads.internal;

public final class EventStatsBuilder extends GeneratedBuilder<ContentInfoProto, EventStatsBuilder> implements MessageLiteOrBuilder {

    private EventStatsBuilder() {
        super(ContentInfoProto.getDefaultInstance());
    }

    public EventStatsBuilder(StateIndexMap marker) {
        this();
    }
}
