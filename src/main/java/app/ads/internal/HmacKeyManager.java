package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Key manager of the HMAC keys (SettingsMessage4: key bytes, params with the hash function and tag
 * size, version): their ByteTransform is the HMAC cut to the tag size. The AES-CTR-HMAC keys
 * (HybridKeyManager, TinkKeyManager) hold one of these keys.
 */
public final class HmacKeyManager extends KeyTypeHandler<SettingsMessage4> {
    // Chosen: the smallest key size is not in the tree.
    private static final int MIN_KEY_SIZE_IN_BYTES = 16;

    public HmacKeyManager() {
        super(SettingsMessage4.class, new HmacPrimitiveFactory(ByteTransform.class));
    }

    /** The JCE name of the params' hash function. */
    public static String algorithmOf(ResponseCodeMessage params) throws GeneralSecurityException {
        switch (params.getStatus()) {
            case SHA1:
                return "HmacSHA1";
            case SHA256:
                return "HmacSHA256";
            case SHA512:
                return "HmacSHA512";
            default:
                throw new GeneralSecurityException("unknown hash");
        }
    }

    /** The tag must be at least 10 bytes and no longer than the hash's output. */
    public static void validateParams(ResponseCodeMessage params) throws GeneralSecurityException {
        int tagSize = params.getVersion();
        if (tagSize < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
        int maxSize = javax.crypto.Mac.getInstance(algorithmOf(params)).getMacLength();
        if (tagSize > maxSize) {
            throw new GeneralSecurityException("tag size too big");
        }
    }

    public static void validateKeySize(int keySize) throws GeneralSecurityException {
        if (keySize < MIN_KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("key too short");
        }
    }

    @Override
    public final String getTypeUrl() {
        // Chosen: the tree's other managers' URL pattern.
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final SettingsMessage4 parseKey(ByteString2 byteString) throws zzett {
        return SettingsMessage4.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(SettingsMessage4 key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.getVersion(), 0);
        validateKeySize(key.getPayload().getLength());
        validateParams(key.getConfig());
    }

    @Override
    public final KeyTypeManager<ConfigProto, SettingsMessage4> getKeyFactory() {
        return new HmacKeyFactory(ConfigProto.class);
    }
}
