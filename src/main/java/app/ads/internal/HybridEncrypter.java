package app.ads.internal;

import java.security.GeneralSecurityException;

/** Hybrid (public-key) encryption: EciesAeadEncrypter, the primitive of EciesPublicKeyManager. */
public interface HybridEncrypter {
    /** Encrypts the plaintext; the context info is bound to the key derivation, not encrypted. */
    byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
