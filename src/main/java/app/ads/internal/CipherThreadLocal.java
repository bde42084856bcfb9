/*
 * Gives each thread its own AES/ECB/NOPADDING Cipher, created on the first get through
 * EngineFactory, because Cipher instances are not thread-safe. GeneralSecurityException is
 * rethrown as IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    public static final Cipher newCipher() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object initialValue() {
        return newCipher();
    }
}
