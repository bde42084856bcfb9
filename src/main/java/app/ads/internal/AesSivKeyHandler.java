package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Key manager of the AES-SIV keys (SessionFlags: 64 key bytes, version): KeyMaterialExtractor makes
 * their KeyMaterial, SymmetricKeyManager is their key factory. AesSivRegistrar registers it.
 */
public final class AesSivKeyHandler extends KeyTypeHandler<SessionFlags> {
    public AesSivKeyHandler() {
        super(SessionFlags.class, new KeyMaterialExtractor(KeyMaterial.class));
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final SessionFlags parseKey(ByteString2 byteString) throws zzett {
        return SessionFlags.parseFrom(byteString, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(SessionFlags key) throws GeneralSecurityException {
        KeyValidators.validateVersion(key.getFlags(), 0);
        if (key.getPayload().getLength() != 64) {
            throw new InvalidKeyException("invalid key size: " + key.getPayload().getLength() + ". Valid keys must have 64 bytes.");
        }
    }

    @Override
    public final KeyTypeManager<?, SessionFlags> getKeyFactory() {
        return new SymmetricKeyManager(this, AdSignalsProto2.class);
    }
}
