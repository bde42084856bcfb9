package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

/**
 * Parses serialized keysets that must not contain secret key material.
 */
@Deprecated
public final class PublicKeysetParser {
    /**
     * Parses {@code serialized} and creates a {@link KeysetWrapper}.
     *
     * @throws GeneralSecurityException if {@code serialized} is not a valid keyset, or if a key
     * in it holds unknown, symmetric or asymmetric private key material
     */
    @Deprecated
    public static final KeysetWrapper toPublicKeyset(byte[] serialized)
            throws GeneralSecurityException {
        try {
            ListMessage keyset = ListMessage.parseFrom(serialized,
                    KeyProvider.getEmptyRegistry());
            for (AdRequestSignals2 key : keyset.getItemsList()) {
                // A public keyset must not have unknown or secret key material.
                if (key.getConfig().getStatus() == KeyMaterialType.UNKNOWN_KEYMATERIAL
                        || key.getConfig().getStatus() == KeyMaterialType.SYMMETRIC
                        || key.getConfig().getStatus() == KeyMaterialType.ASYMMETRIC_PRIVATE) {
                    throw new GeneralSecurityException("keyset contains secret key material");
                }
            }
            return KeysetWrapper.fromKeyset(keyset);
        } catch (zzett  e) {
            throw new GeneralSecurityException("invalid keyset");
        }
    }
}
