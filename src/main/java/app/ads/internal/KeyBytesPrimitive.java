package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption under one key (AES-GCM-SIV with the cipher KeyPrimitiveFactory hands in): the
 * output is a random 12-byte IV followed by the ciphertext and its 16-byte tag; the associated data is authenticated, not encrypted.
 */
public final class KeyBytesPrimitive implements MacComputer {
    private static final int IV_SIZE = 12;
    private static final int TAG_SIZE_BITS = 128;
    private static final ThreadLocal CIPHER = new CipherThreadLocal3();

    private final SecretKeySpec keySpec;
    private final ThreadLocal cipher;

    public KeyBytesPrimitive(byte[] key) throws GeneralSecurityException {
        this(key, CIPHER);
    }

    public KeyBytesPrimitive(byte[] key, ThreadLocal cipher) throws GeneralSecurityException {
        KeyValidators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.cipher = cipher;
    }

    @Override
    public final byte[] computeMac(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = RandomBytes.generate(IV_SIZE);
        Cipher cipher = (Cipher) this.cipher.get();
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec, new GCMParameterSpec(TAG_SIZE_BITS, iv));
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] output = new byte[IV_SIZE + cipher.getOutputSize(plaintext.length)];
        System.arraycopy(iv, 0, output, 0, IV_SIZE);
        cipher.doFinal(plaintext, 0, plaintext.length, output, IV_SIZE);
        return output;
    }
}
