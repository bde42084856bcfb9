/*
 * Key manager for one key class that parses a format payload from bytes and turns a parsed payload
 * into a ConfigMessage2. The key type handler passed in is kept in a public field.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class ProtoKeyManager extends KeyTypeManager {
    public final KeyTypeHandler keyFormat;

    public ProtoKeyManager(KeyTypeHandler keyFormat, Class cls) {
        super(cls);
        this.keyFormat = keyFormat;
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString) throws zzett {
        // Parsing uses an empty extension registry, so only fields known to ConfigPayload are
        // read.
        return ConfigPayload.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKeyFormat(MessageDescriptor configPayload) throws GeneralSecurityException {
        // The only check is the cast: any ConfigPayload passes, and any other type fails with a
        // ClassCastException.
        ConfigPayload payload = (ConfigPayload) configPayload;
    }

    @Override
    public final Object createKey(MessageDescriptor configPayloadLite) throws GeneralSecurityException {
        ConfigPayload configPayload = (ConfigPayload) configPayloadLite;
        ConfigBuilder configBuilder = ConfigMessage2.newBuilder();
        configBuilder.setPayload(configPayload);
        // Every key built here gets the payload as given and status 0.
        configBuilder.setStatus(0);
        return (ConfigMessage2) configBuilder.build();
    }
}
