package app.ads.internal;

public final class AdSignalBuilder extends GeneratedBuilder<ProtoMessage, AdSignalBuilder> implements MessageLiteOrBuilder {
    private AdSignalBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
    public AdSignalBuilder(final EnumOrdinalMap2 accessor) {
        this();
    }
}
