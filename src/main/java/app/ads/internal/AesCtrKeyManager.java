package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends BaseKeyManager {

    public AesCtrKeyManager() {
        super(AesCtrKey.class, new KeyFactory2(KeyHasher.class));
    }

    public static void checkIvSize(AesCtrKeyManager keyManager, ConfigMessage5 keyFormat) throws GeneralSecurityException {
        validateIvSize(keyFormat);
    }

    private static final void validateIvSize(ConfigMessage5 keyFormat) throws GeneralSecurityException {
        if (keyFormat.getBitField() < 12 || keyFormat.getBitField() > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    public static final void validateKey(AesCtrKey key) throws GeneralSecurityException {
        KeyValidator.validateVersion(key.getVersion(), 0);
        KeyValidator.validateKeySize(key.getKeyValue().size());
        validateIvSize(key.getParams());
    }

    @Override
    public final KeyTypeManager<PrfKeyMessage, AesCtrKey> getKeyFactory() {
        return new AesCtrKeyFactory(this, PrfKeyMessage.class);
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 byteString) throws zzett {
        return AesCtrKey.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKeyInternal(MessageDescriptor adStateInfo) throws GeneralSecurityException {
        validateKey((AesCtrKey) adStateInfo);
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }
}
