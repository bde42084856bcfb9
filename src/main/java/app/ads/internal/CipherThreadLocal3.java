/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, because a Cipher keeps per-operation state
 * and is not meant for concurrent use.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal3 extends ThreadLocal {
    public static final Cipher newCipher() {
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so an unavailable algorithm surfaces
            // as IllegalStateException on a thread's first get.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object initialValue() {
        return CipherThreadLocal3.newCipher();
    }
}
