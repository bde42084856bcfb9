package app.ads.internal;

public final class EciesKeyProtoBuilder extends GeneratedBuilder<AesGcmSivKeyProto, EciesKeyProtoBuilder> implements MessageLiteOrBuilder {
    private EciesKeyProtoBuilder() {
        super(AesGcmSivKeyProto.getDefaultInstance());
    }

    public EciesKeyProtoBuilder(AesGcmSivKeyOrdinalMap marker) {
        super(AesGcmSivKeyProto.getDefaultInstance());
    }

    // The version is always stored as 0.
    public final EciesKeyProtoBuilder setVersion(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AesGcmSivKeyProto.setVersion((AesGcmSivKeyProto) this.instance, 0);
        return this;
    }

    public final EciesKeyProtoBuilder setKeyMaterial(ByteString2 w) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AesGcmSivKeyProto.setKeyValue((AesGcmSivKeyProto) this.instance, w);
        return this;
    }
}
