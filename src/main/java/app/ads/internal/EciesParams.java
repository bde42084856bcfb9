package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Key manager of the AES-CMAC keys (EciesKeyFormatProto: key bytes, params with the tag size,
 * version): SecretKeyManager makes their ByteTransform, KeyTypeManager2 is their key factory.
 */
public final class EciesParams extends KeyTypeHandler<EciesKeyFormatProto> {
    // Chosen: the key size and tag-size bounds are not in the tree.
    private static final int KEY_SIZE_IN_BYTES = 32;
    private static final int MIN_TAG_SIZE_IN_BYTES = 10;
    private static final int MAX_TAG_SIZE_IN_BYTES = 16;

    public EciesParams() {
        super(EciesKeyFormatProto.class, new SecretKeyManager(ByteTransform.class));
    }

    /** The params' tag size must lie within the CMAC output. */
    public static void validateSignalConfig(KeyVersion params) throws GeneralSecurityException {
        if (params.getVersion() < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too short");
        }
        if (params.getVersion() > MAX_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too long");
        }
    }

    public static void validateBitField(int keySize) throws GeneralSecurityException {
        if (keySize != KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("AesCmacKey size wrong, must be " + KEY_SIZE_IN_BYTES + " bytes");
        }
    }

    @Override
    public final String getTypeUrl() {
        // Chosen: the tree's other managers' URL pattern.
        return "type.googleapis.com/google.crypto.tink.AesCmacKey";
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final EciesKeyFormatProto parseKey(ByteString2 byteString) throws zzett {
        return EciesKeyFormatProto.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(EciesKeyFormatProto key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.getVersion(), 0);
        validateBitField(key.getKeyMaterial().getLength());
        validateSignalConfig(key.getParams());
    }

    @Override
    public final KeyTypeManager<?, EciesKeyFormatProto> getKeyFactory() {
        return new KeyTypeManager2(this, SignalConfig3.class);
    }
}
