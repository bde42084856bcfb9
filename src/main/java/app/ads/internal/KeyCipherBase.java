package app.ads.internal;

import java.security.InvalidKeyException;

/**
 * The base of the key-value ciphers (AesKeyCipher, KeyFactory3): keeps the key and has the
 * subclass make the cipher of one key and starting counter.
 */
public abstract class KeyCipherBase {
    // Chosen: 32-byte keys (the tree names no size for these ciphers).
    public static final int KEY_SIZE = 32;

    public final byte[] key;

    public KeyCipherBase(byte[] key) throws InvalidKeyException {
        if (key == null || key.length != KEY_SIZE) {
            throw new InvalidKeyException("The key length in bytes must be " + KEY_SIZE + ".");
        }
        this.key = key.clone();
    }

    public abstract BlockCipher createCipher(byte[] key, int counter) throws InvalidKeyException;
}
