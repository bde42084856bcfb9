package app.ads.internal;

public final class ProtoBuilder5
        extends GeneratedBuilder<EciesKeyFormatProto, ProtoBuilder5>
        implements MessageLiteOrBuilder {
    public final ProtoBuilder5 setPayload(ByteString2 byteString2)  {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EciesKeyFormatProto.setKeyMaterial((EciesKeyFormatProto)instance, byteString2);
        return this;
    }

    public final ProtoBuilder5 setSettings(KeyVersion version) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EciesKeyFormatProto.setParams((EciesKeyFormatProto)instance, version);
        return this;
    }

    public final ProtoBuilder5 setFlag(int flag) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EciesKeyFormatProto.setVersion((EciesKeyFormatProto)instance, 0);
        return this;
    }

    private ProtoBuilder5()
    {
        super(EciesKeyFormatProto.getDefaultInstance());
    }

    public ProtoBuilder5(ProtoBuilderToken token) {
        super(EciesKeyFormatProto.getDefaultInstance());
    }
}
