/*
 * Gives each thread its own AES/CTR/NoPadding Cipher. ThreadLocal calls initialValue on a thread's
 * first get, which builds the cipher through EngineFactory.CIPHER; a GeneralSecurityException
 * becomes an IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesCtrCipherHolder extends ThreadLocal {
    public static final Cipher createCipher() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object initialValue() {
        return createCipher();
    }
}
