package app.ads.internal;

import java.security.GeneralSecurityException;

/** The cipher MacTagger encrypts with before it tags the result (AesCtrKeyManager's primitive). */
public interface KeyHasher {
    byte[] hash(byte[] data) throws GeneralSecurityException;
}
