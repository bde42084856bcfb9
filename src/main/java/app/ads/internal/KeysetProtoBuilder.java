package app.ads.internal;

public final class KeysetProtoBuilder extends GeneratedBuilder<KeyTemplateProto, KeysetProtoBuilder> implements MessageLiteOrBuilder {
    private KeysetProtoBuilder() {
        super(KeyTemplateProto.getDefaultInstance());
    }

    public KeysetProtoBuilder(KeyTemplateOrdinalMap marker) {
        super(KeyTemplateProto.getDefaultInstance());
    }
}
