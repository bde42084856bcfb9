package app.ads.internal;

import java.security.GeneralSecurityException;

/** Checks the key managers run on a key before they use it. */
public final class KeyValidators {
    private KeyValidators() {}

    /** A key's version must lie in 0..maxVersion, the versions its manager understands. */
    public static void validateVersion(int version, int maxVersion) throws GeneralSecurityException {
        if (version < 0 || version > maxVersion) {
            throw new GeneralSecurityException("key has version " + version + "; only versions 0.." + maxVersion + " are supported");
        }
    }

    /** An AES key is 16, 24 or 32 bytes long. */
    public static void validateKeySize(int sizeInBytes) throws GeneralSecurityException {
        if (sizeInBytes != 16 && sizeInBytes != 24 && sizeInBytes != 32) {
            throw new GeneralSecurityException("invalid AES key size: " + sizeInBytes + " bytes");
        }
    }
}
