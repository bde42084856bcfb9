package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Key factory of HmacKeyManager: the format (ConfigProto) carries the params and the key size in
 * bytes; a new key is that many random bytes with those params, at version 0.
 */
public final class HmacKeyFactory extends KeyTypeManager<ConfigProto, SettingsMessage4> {
    public HmacKeyFactory(Class<ConfigProto> cls) {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(ConfigProto format) throws GeneralSecurityException {
        HmacKeyManager.validateKeySize(format.getValue());
        HmacKeyManager.validateParams(format.getConfig());
    }

    @Override
    public final ConfigProto parseKeyFormat(ByteString2 data) throws zzett {
        return ConfigProto.parseFrom(data, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final SettingsMessage4 createKey(ConfigProto format) throws GeneralSecurityException {
        ReportBuilder builder = SettingsMessage4.newBuilder();
        builder.setVersion(0);
        builder.setPayload(format.getConfig());
        builder.setBytes(ByteString2.copyFrom(RandomBytes.generate(format.getValue())));
        return (SettingsMessage4) builder.build();
    }
}
