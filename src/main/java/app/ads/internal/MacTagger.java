/*
 * Builds a tag from the hashed key followed by the ByteTransform output over the data, the hashed
 * key and the data's bit length as eight big-endian bytes.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class MacTagger implements MacComputer {
    private final KeyHasher hasher;
    private final ByteTransform mac;

    public MacTagger(KeyHasher hasher, ByteTransform mac, int keySizeInBytes) {
        this.hasher = hasher;
        this.mac = mac;
    }

    @Override
    public final byte[] computeMac(byte[] key, byte[] data) throws GeneralSecurityException {
        byte[] hashedKey = this.hasher.hash(key);
        // Multiplying by 8L makes the product a long, so large arrays can't overflow int; 3 bytes
        // of data give 24, written as 00 00 00 00 00 00 00 18.
        byte[] array = ByteBuffer.allocate(8).putLong(data.length * 8L).array();
        return MacUtil.concat(hashedKey, this.mac.transform(MacUtil.concat(data, hashedKey, Arrays.copyOf(array, 8))));
    }
}
