/*
 * Key cipher variant that creates an AesBlockCipher from the given key and counter. Construction
 * passes the key to the base class and may throw InvalidKeyException.
 */
package app.ads.internal;

import java.security.InvalidKeyException;

public final class KeyFactory3
        extends KeyCipherBase {
    public KeyFactory3(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final BlockCipher createCipher(byte[] key, int counter) throws InvalidKeyException {
        return new AesBlockCipher(key, counter);
    }
}
