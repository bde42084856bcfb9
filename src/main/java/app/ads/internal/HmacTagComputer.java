package app.ads.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC under one key and hash function, cut to the requested length (HmacKeyManager's keys). */
public final class HmacTagComputer implements TagComputer {
    private final String algorithm;
    private final SecretKeySpec keySpec;

    public HmacTagComputer(String algorithm, byte[] key) {
        this.algorithm = algorithm;
        this.keySpec = new SecretKeySpec(key, algorithm);
    }

    @Override
    public final byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.algorithm);
        if (outputLength > mac.getMacLength()) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is " + mac.getMacLength() + " bytes");
        }
        mac.init(this.keySpec);
        return Arrays.copyOf(mac.doFinal(data), outputLength);
    }
}
