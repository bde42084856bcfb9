package app.ads.internal;

/** Builder of {@link AdEventMessage}. */
public final class AdEventMessageBuilder extends GeneratedBuilder<AdEventMessage, AdEventMessageBuilder> implements MessageLiteOrBuilder {
    private AdEventMessageBuilder() {
        super(AdEventMessage.getDefaultInstance());
    }

    public AdEventMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
