package app.ads.internal;

public final class AdSignalBuilder extends MessageBase<ProtoMessage, AdSignalBuilder> implements MessageOrBuilder {
    private AdSignalBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
    public AdSignalBuilder(final EnumOrdinalMap2 accessor) {
        this();
    }
}
