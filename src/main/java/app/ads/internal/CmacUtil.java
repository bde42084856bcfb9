/*
 * Provides 16-byte block helpers in the CMAC style. One doubles a block in GF(2^128) and the other
 * pads a short final block.
 */
package app.ads.internal;

import java.util.Arrays;

public final class CmacUtil {
    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            byte b = block[i];
            // Each byte is shifted left by one. The high bit of the following byte is carried into
            // its low bit, except for the last byte, which has no following byte.
            byte b2 = (byte) ((b + b) & 254);
            doubled[i] = b2;
            if (i < 15) {
                doubled[i] = (byte) (b2 | ((block[i + 1] >> 7) & 1));
            }
        }
        byte b3 = doubled[15];
        // Reduce with the block polynomial when the top bit was set.
        doubled[15] = (byte) (((byte) ((block[0] >> 7) & 0x87)) ^ b3);
        return doubled;
    }

    public static byte[] padBlock(byte[] data) {
        int length = data.length;
        if (length < 16) {
            byte[] copyOf = Arrays.copyOf(data, 16);
            // Byte.MIN_VALUE is 0x80, a single set bit placed right after the data, and the rest
            // stays zero from copyOf. For example, 3 bytes of input put 0x80 at index 3. An input
            // of 16 or more bytes is rejected, so a full block is never padded here.
            copyOf[length] = Byte.MIN_VALUE;
            return copyOf;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }
}
