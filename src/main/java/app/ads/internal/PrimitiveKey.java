package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CTR encryption under one key (the cipher {@link MacTagger} tags): the output is a random IV
 * of the key's IV size followed by the plaintext encrypted with the counter starting at that IV
 * (zero-padded to the 16-byte block).
 */
public final class PrimitiveKey implements KeyHasher {
    private static final int BLOCK_SIZE = 16;
    private static final ThreadLocal CIPHER = new AesCtrCipherHolder();

    private final SecretKeySpec keySpec;
    private final int ivSize;

    public PrimitiveKey(byte[] key, int ivSize) throws GeneralSecurityException {
        KeyValidators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public final byte[] hash(byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = RandomBytes.generate(this.ivSize);
        byte[] counter = new byte[BLOCK_SIZE];
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        Cipher cipher = (Cipher) CIPHER.get();
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, new IvParameterSpec(counter));
        byte[] output = new byte[this.ivSize + plaintext.length];
        System.arraycopy(iv, 0, output, 0, this.ivSize);
        cipher.doFinal(plaintext, 0, plaintext.length, output, this.ivSize);
        return output;
    }
}
