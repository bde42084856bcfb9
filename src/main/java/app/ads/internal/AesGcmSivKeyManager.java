/*
 * Key manager for the AES-GCM-SIV key type URL. register adds it to KeyManagerRegistry only when
 * the platform can supply an AES/GCM-SIV/NoPadding cipher. Serialized keys are parsed into
 * ProtoMessage2, checked against version 0 and for key size, and reported as symmetric material.
 * Primitives come from a KeyPrimitiveFactory for MacComputer, and new keys come from the factory
 * returned by getKeyFactory.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class AesGcmSivKeyManager extends KeyTypeHandler {
    public AesGcmSivKeyManager() {
        super(ProtoMessage2.class, new KeyPrimitiveFactory(MacComputer.class));
    }

    /**
     * On a platform without the cipher this returns quietly, registering nothing and throwing
     * nothing.
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        if (isAesGcmSivSupported()) {
            KeyManagerRegistry.registerKeyManager(new AesGcmSivKeyManager(), true);
        }
    }

    // Only register when the platform provides an AES-GCM-SIV cipher.
    private static boolean isAesGcmSivSupported() {
        try {
            // Only the lookup matters here; the returned Cipher is thrown away. A missing
            // algorithm or padding both map to false.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return false;
        }
    }

    @Override
    public final KeyTypeManager<AdConfigMessage2, ProtoMessage2> getKeyFactory() {
        return new EciesPublicKeyKeyFactory(this, AdConfigMessage2.class);
    }

    @Override
    public final KeyMaterialType getKeyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageDescriptor parseKey(ByteString2 serialized) throws zzett {
        // Parsing uses the empty extension registry, so no extensions are recognized.
        return ProtoMessage2.parseFrom(serialized, KeyProvider.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageDescriptor message) throws GeneralSecurityException {
        ProtoMessage2 key = (ProtoMessage2) message;
        KeyValidators.validateVersion(key.getVersion(), 0);
        // The size check runs on the byte length of the raw key value.
        KeyValidators.validateKeySize(key.getKeyValue().getLength());
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }
}
