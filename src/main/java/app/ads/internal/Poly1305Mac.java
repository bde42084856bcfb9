/*
 * Computes a 16-byte Poly1305 tag of data under a 32-byte key, using 26-bit limbs held in longs.
 * The first 16 key bytes give the clamped multiplier r, and the last 16 give the value added at
 * the end. Data is processed in 16-byte chunks. Each chunk gets a 1 byte appended, is added to the
 * accumulator, and is multiplied by r modulo 2^130 - 5. After the loop the accumulator is fully
 * reduced, and the key's second half is added modulo 2^128.
 */
package app.ads.internal;

import java.util.Arrays;

public final class Poly1305Mac {
    public static byte[] authenticate(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Clamped r split into 26-bit limbs.
        long r0 = readLimb(key, 0, 0);
        // Each mask clears the bits that must be zero in r, shifted to line up with its limb. r0
        // needs no extra mask, because its clamped bits lie above bit 25, which readLimb already
        // drops.
        long r1 = readLimb(key, 3, 2) & 0x3ffff03L;
        long r2 = readLimb(key, 6, 4) & 0x3ffc0ffL;
        long r3 = readLimb(key, 9, 6) & 0x3f03fffL;
        long r4 = readLimb(key, 12, 8) & 0xfffffL;
        // Multiplying by 5 folds products that pass 2^130 back into the low limbs, since 2^130 is
        // congruent to 5 modulo 2^130 - 5.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h2 = 0L;
        long h1 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        while (true) {
            int length = data.length;
            if (offset >= length) {
                break;
            }
            int min = Math.min(16, length - offset);
            System.arraycopy(data, offset, block, 0, min);
            // The 1 byte goes right after the data. For example, a 5-byte chunk puts it at index
            // 5, and the fill zeroes indexes 6 to 16, which also clears bytes left over from the
            // previous chunk. A full 16-byte chunk puts it at index 16.
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            long d0 = h0 + readLimb(block, 0, 0);
            long d1 = h1 + readLimb(block, 3, 2);
            long d2 = h2 + readLimb(block, 6, 4);
            long d3 = h3 + readLimb(block, 9, 6);
            // Limb 4 starts at bit 104, so block[16] << 24 puts that byte at bit 128 of the
            // chunk's number.
            long d4 = h4 + (readLimb(block, 12, 8) | block[16] << 24);
            // This is the schoolbook product of the accumulator and r. Terms that would fall above
            // the fifth limb use s1 to s4 instead of r1 to r4, and each row adds the carry from
            // the row before.
            long t0 = d0 * r0 + d1 * s4 + d2 * s3 + d3 * s2 + d4 * s1;
            long t1 = d0 * r1 + d1 * r0 + d2 * s4 + d3 * s3 + d4 * s2 + (t0 >> 26);
            long t2 = d0 * r2 + d1 * r1 + d2 * r0 + d3 * s4 + d4 * s3 + (t1 >> 26);
            long t3 = d0 * r3 + d1 * r2 + d2 * r1 + d3 * r0 + d4 * s4 + (t2 >> 26);
            long t4 = d0 * r4 + d1 * r3 + d2 * r2 + d3 * r1 + d4 * r0 + (t3 >> 26);
            h4 = t4 & 0x3ffffffL;
            // The carry out of limb 4 counts multiples of 2^130, so it is multiplied by 5 and
            // added to limb 0. h1 can be left a little above 26 bits, and the carry pass after the
            // loop propagates it.
            long carry = (t0 & 0x3ffffffL) + (t4 >> 26) * 5L;
            h0 = carry & 0x3ffffffL;
            h1 = (t1 & 0x3ffffffL) + (carry >> 26);
            offset += 16;
            h3 = t3 & 0x3ffffffL;
            h2 = t2 & 0x3ffffffL;
        }
        // Fully propagate the carries.
        long g2 = h2 + (h1 >> 26);
        long h2m = g2 & 0x3ffffffL;
        long g3 = h3 + (g2 >> 26);
        long h3m = g3 & 0x3ffffffL;
        long g4 = h4 + (g3 >> 26);
        long h4m = g4 & 0x3ffffffL;
        long g0 = h0 + (g4 >> 26) * 5L;
        long h0m = g0 & 0x3ffffffL;
        long h1m = (h1 & 0x3ffffffL) + (g0 >> 26);
        // Compute h - p and select it when it is not negative.
        long e0 = h0m + 5L;
        long e1 = (e0 >> 26) + h1m;
        long e2 = h2m + (e1 >> 26);
        long e3 = h3m + (e2 >> 26);
        // -67108864 is -2^26, which at limb 4 stands for -2^130. Together with the +5 in e0, this
        // subtracts p = 2^130 - 5.
        long e4 = h4m + (e3 >> 26) + -67108864L;
        // e4 is negative only when h < p. The arithmetic shift by 63 then yields all ones, so mask
        // keeps the h limbs; otherwise notMask keeps the reduced e limbs.
        long mask = e4 >> 63;
        long notMask = ~mask;
        long f1 = h1m & mask | e1 & 0x3ffffffL & notMask;
        long f2 = h2m & mask | e2 & 0x3ffffffL & notMask;
        long f3 = h3m & mask | e3 & 0x3ffffffL & notMask;
        // Add the second half of the key.
        long w0 = ((h0m & mask | e0 & 0x3ffffffL & notMask | f1 << 26) & 0xffffffffL) + readLE32(key, 16);
        // The 26-bit limbs are repacked into four 32-bit words, with limb boundaries at bits 26,
        // 52, 78 and 104. Each word's overflow above bit 31 is carried into the next word.
        long w1 = ((f1 >> 6 | f2 << 20) & 0xffffffffL) + readLE32(key, 20) + (w0 >> 32);
        long w2 = ((f2 >> 12 | f3 << 14) & 0xffffffffL) + readLE32(key, 24) + (w1 >> 32);
        long keyWord = readLE32(key, 28);
        byte[] mac = new byte[16];
        writeLE32(mac, w0 & 0xffffffffL, 0);
        writeLE32(mac, w1 & 0xffffffffL, 4);
        writeLE32(mac, w2 & 0xffffffffL, 8);
        // The top word combines limb 4 shifted left by 8 with the top 8 bits of limb 3 (f3 >> 18).
        // The final & 0xffffffffL drops any carry past 128 bits, which gives the sum modulo 2^128.
        writeLE32(mac, (((e4 & notMask | mask & h4m) << 8 | f3 >> 18) & 0xffffffffL) + keyWord + (w2 >> 32) & 0xffffffffL, 12);
        return mac;
    }

    private static long readLE32(byte[] bytes, int offset) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        // Masking with 0xffffffffL after the int shift keeps the result unsigned. For example,
        // 0x80 at offset + 3 gives 2^31, not a negative value.
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    private static long readLimb(byte[] bytes, int offset, int shift) {
        // Offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4, 6 and 8 start the five limbs at bits 0,
        // 26, 52, 78 and 104. The mask 67108863 is 2^26 - 1, which keeps 26 bits.
        return (readLE32(bytes, offset) >> shift) & 67108863;
    }

    private static void writeLE32(byte[] bytes, long value, int offset) {
        for (int i = 0; i < 4; i++) {
            // Only the low 32 bits of value are written, lowest byte first.
            bytes[offset + i] = (byte) ((int) (255 & value));
            value >>= 8;
        }
    }
}
