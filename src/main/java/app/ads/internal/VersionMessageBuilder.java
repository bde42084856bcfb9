package app.ads.internal;

/** Builder of {@link VersionMessage}. */
public final class VersionMessageBuilder extends GeneratedBuilder<VersionMessage, VersionMessageBuilder> implements MessageLiteOrBuilder {
    private VersionMessageBuilder() {
        super(VersionMessage.getDefaultInstance());
    }

    public VersionMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
