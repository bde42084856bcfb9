package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CMAC (RFC 4493) under one key, cut to the requested length: the tag SecretKeyManager's
 * TruncatedTagAead hands out.
 */
public final class SecretKeyPrimitive implements TagComputer {
    private static final int BLOCK_SIZE = 16;
    private static final ThreadLocal CIPHER = new CipherThreadLocal();

    private final SecretKeySpec keySpec;
    private final byte[] subKey1;
    private final byte[] subKey2;

    public SecretKeyPrimitive(byte[] key) throws GeneralSecurityException {
        KeyValidators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = cipher();
        this.subKey1 = doubleBlock(cipher.doFinal(new byte[BLOCK_SIZE]));
        this.subKey2 = doubleBlock(this.subKey1);
    }

    @Override
    public final byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        if (outputLength > BLOCK_SIZE) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is " + BLOCK_SIZE + " bytes");
        }
        Cipher cipher = cipher();
        int blocks = Math.max(1, (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE);
        boolean complete = data.length > 0 && data.length % BLOCK_SIZE == 0;
        // The last block is xored with the first subkey when whole, else padded with 10..0 and
        // xored with the second.
        byte[] last = new byte[BLOCK_SIZE];
        int lastStart = (blocks - 1) * BLOCK_SIZE;
        int lastLength = data.length - lastStart;
        System.arraycopy(data, lastStart, last, 0, lastLength);
        if (!complete) {
            last[lastLength] = (byte) 0x80;
        }
        byte[] subKey = complete ? this.subKey1 : this.subKey2;
        byte[] state = new byte[BLOCK_SIZE];
        for (int block = 0; block < blocks - 1; block++) {
            for (int i = 0; i < BLOCK_SIZE; i++) {
                state[i] ^= data[block * BLOCK_SIZE + i];
            }
            state = cipher.doFinal(state);
        }
        for (int i = 0; i < BLOCK_SIZE; i++) {
            state[i] ^= (byte) (last[i] ^ subKey[i]);
        }
        return Arrays.copyOf(cipher.doFinal(state), outputLength);
    }

    private Cipher cipher() throws GeneralSecurityException {
        Cipher cipher = (Cipher) CIPHER.get();
        cipher.init(Cipher.ENCRYPT_MODE, this.keySpec);
        return cipher;
    }

    /** Multiplies the block by x in GF(2^128): shift left one bit, reduce with 0x87 on carry. */
    private static byte[] doubleBlock(byte[] block) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            int next = i + 1 < BLOCK_SIZE ? (block[i + 1] & 0xff) >>> 7 : 0;
            result[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            result[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return result;
    }
}
