package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager extends KeyTypeManager {
    public final KeyFormatFactory keyFormat;

    public ProtoKeyManager(KeyFormatFactory keyFormat, Class cls) {
        super(cls);
        this.keyFormat = keyFormat;
    }

    @Override
    public final ConfigPayloadLite parseKeyFormat(ByteString2 byteString) throws zzett {
        return ConfigPayload.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(ConfigPayloadLite configPayload) throws GeneralSecurityException {
        ConfigPayload payload = (ConfigPayload) configPayload;
    }

    @Override
    public final Object createKey(ConfigPayloadLite configPayloadLite) throws GeneralSecurityException {
        ConfigPayload configPayload = (ConfigPayload) configPayloadLite;
        ConfigBuilder configBuilder = ConfigMessage3.newBuilder();
        configBuilder.setPayload(configPayload);
        configBuilder.setVersion(0);
        return (ConfigMessage3) configBuilder.build();
    }
}
