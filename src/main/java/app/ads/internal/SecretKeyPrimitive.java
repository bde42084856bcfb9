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
        this.subKey1 = CmacUtil.doubleBlock(cipher.doFinal(new byte[BLOCK_SIZE]));
        this.subKey2 = CmacUtil.doubleBlock(this.subKey1);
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
        byte[] tail = Arrays.copyOfRange(data, (blocks - 1) * BLOCK_SIZE, data.length);
        byte[] last = complete ? tail : CmacUtil.padBlock(tail);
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
}
