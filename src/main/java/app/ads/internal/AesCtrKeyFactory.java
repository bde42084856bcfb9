package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Key factory of {@link AesCtrKeyManager}: the format carries the key size in bytes and the
 * parameters (IV size); a new key is that many random bytes with those parameters, at version 0.
 */
public final class AesCtrKeyFactory extends KeyTypeManager<PrfKeyMessage, AesCtrKey> {
    public final AesCtrKeyManager keyManager;

    public AesCtrKeyFactory(AesCtrKeyManager keyManager, Class<PrfKeyMessage> cls) {
        super(cls);
        this.keyManager = keyManager;
    }

    public static AesCtrKey generateKey(PrfKeyMessage format) {
        ProtoRequestBuilder builder = AesCtrKey.newBuilder();
        builder.setKeyValue(format.getKeyData());
        builder.setKeyBytes(ByteString2.copyFrom(RandomBytes.generate(format.getVersion())));
        builder.setVersion(0);
        return (AesCtrKey) builder.build();
    }

    @Override
    public final void validateKeyFormat(PrfKeyMessage format) throws GeneralSecurityException {
        KeyValidators.validateKeySize(format.getVersion());
        AesCtrKeyManager.checkIvSize(this.keyManager, format.getKeyData());
    }

    @Override
    public final PrfKeyMessage parseKeyFormat(ByteString2 bytes) throws zzett {
        return PrfKeyMessage.parseFrom(bytes, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final AesCtrKey createKey(PrfKeyMessage format) throws GeneralSecurityException {
        return generateKey(format);
    }
}
