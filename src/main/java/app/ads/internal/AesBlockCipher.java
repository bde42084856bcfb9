package app.ads.internal;

import java.security.InvalidKeyException;

/** The cipher of one key and starting counter that AesKeyCipher.createCipher and KeyFactory3.createCipher make. */
public final class AesBlockCipher implements BlockCipher {
    public final byte[] key;
    public final int counter;

    public AesBlockCipher(byte[] key, int counter) throws InvalidKeyException {
        if (key.length != KeyCipherBase.KEY_SIZE) {
            throw new InvalidKeyException("The key length in bytes must be " + KeyCipherBase.KEY_SIZE + ".");
        }
        this.key = key.clone();
        this.counter = counter;
    }
}
