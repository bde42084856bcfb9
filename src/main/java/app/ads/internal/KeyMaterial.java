package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Deterministic authenticated encryption of the AES-SIV keys (RFC 5297; KeyMaterialExtractor makes
 * it from a 64-byte key): the first half keys the CMAC that derives the synthetic IV from the
 * associated data and plaintext, the second half the AES-CTR that encrypts under that IV. The
 * output is the IV followed by the encrypted bytes.
 */
public final class KeyMaterial {
    private static final int BLOCK_SIZE = 16;
    private static final int KEY_SIZE_IN_BYTES = 64;

    private final SecretKeyPrimitive cmac;
    private final SecretKeySpec ctrKey;

    public KeyMaterial(byte[] key) throws GeneralSecurityException {
        if (key.length != KEY_SIZE_IN_BYTES) {
            throw new InvalidKeyException("invalid key size: " + key.length + " bytes; key must have 64 bytes");
        }
        this.cmac = new SecretKeyPrimitive(Arrays.copyOfRange(key, 0, KEY_SIZE_IN_BYTES / 2));
        this.ctrKey = new SecretKeySpec(Arrays.copyOfRange(key, KEY_SIZE_IN_BYTES / 2, KEY_SIZE_IN_BYTES), "AES");
    }

    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = syntheticIv(associatedData, plaintext);
        byte[] ciphertext = ctr(iv, plaintext);
        byte[] out = Arrays.copyOf(iv, BLOCK_SIZE + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, BLOCK_SIZE, ciphertext.length);
        return out;
    }

    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < BLOCK_SIZE) {
            throw new GeneralSecurityException("Ciphertext too short.");
        }
        byte[] iv = Arrays.copyOf(ciphertext, BLOCK_SIZE);
        byte[] plaintext = ctr(iv, Arrays.copyOfRange(ciphertext, BLOCK_SIZE, ciphertext.length));
        if (!MessageDigest.isEqual(iv, syntheticIv(associatedData, plaintext))) {
            throw new javax.crypto.AEADBadTagException("Integrity check failed.");
        }
        return plaintext;
    }

    /** S2V over the associated data and the plaintext. */
    private byte[] syntheticIv(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException {
        byte[] d = this.cmac.compute(new byte[BLOCK_SIZE], BLOCK_SIZE);
        d = xor(CmacUtil.doubleBlock(d), this.cmac.compute(associatedData, BLOCK_SIZE));
        byte[] last;
        if (plaintext.length >= BLOCK_SIZE) {
            // The block is xored into the plaintext's last 16 bytes.
            last = plaintext.clone();
            int offset = last.length - BLOCK_SIZE;
            for (int i = 0; i < BLOCK_SIZE; i++) {
                last[offset + i] ^= d[i];
            }
        } else {
            last = xor(CmacUtil.doubleBlock(d), CmacUtil.padBlock(plaintext));
        }
        return this.cmac.compute(last, BLOCK_SIZE);
    }

    private byte[] ctr(byte[] iv, byte[] input) throws GeneralSecurityException {
        byte[] counter = iv.clone();
        // The top bits of the last two 32-bit words are cleared before counting.
        counter[8] &= 0x7f;
        counter[12] &= 0x7f;
        Cipher cipher = EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.ctrKey, new IvParameterSpec(counter));
        return cipher.doFinal(input);
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] out = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }
}
