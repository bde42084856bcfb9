package app.util.core;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

/**
 * An implementation of the Murmur3 32-bit hash function.
 */
@PublicApi
public class Murmur3Hasher {
  private Murmur3Hasher() {}

  /**
   * Byte buffer version of murmur3Hash32.
   *
   * @param bytes The buffer to be hashed.
   * @param offset The starting position to be hashed.
   * @param length The number of bytes to be hashed.
   * @param seed The initial value used to seed the hash.
   */
  @PublicApi
  public static int murmur3Hash32(
      @RecentlyNonNull byte[] bytes, int offset, int length, int seed) {
    final int blockMultiplier1 = 0xcc9e2d51;
    final int blockMultiplier2 = 0x1b873593;
    final int hashAddend = 0xe6546b64;
    final int finalMultiplier1 = 0x85ebca6b;
    final int finalMultiplier2 = 0xc2b2ae35;
    // Rounds length down to a multiple of four: for length 11, reads is 8 and the last 3 bytes go
    // through the tail switch.
    final int reads = length & 0xfffffffc;
    final int readEnd = reads + offset;
    int hash = seed;

    int rotateBits = 15;
    for (int i = offset; i < readEnd; i += 4) {
      // Bytes are assembled little-endian; masking with 0xFF stops sign extension, and the top
      // byte needs no mask because its extra bits shift out.
      int block =
          (bytes[i] & 0xFF)
              | ((bytes[i + 1] & 0xFF) << 8)
              | ((bytes[i + 2] & 0xFF) << 16)
              | (bytes[i + 3] << 24);
      block = block * blockMultiplier1;
      block = (block << rotateBits) | (block >>> (32 - rotateBits));
      block = block * blockMultiplier2;
      hash ^= block;
      hash = hash << 13 | hash >>> 19;
      hash = hash * 5 + hashAddend;
    }
    int block = 0;
    // Cases fall through so a 3-byte tail mixes all three bytes; a tail of 0 adds nothing.
    switch (length & 3) {
      case 3:
        block ^= (bytes[readEnd + 2] & 0xFF) << 16;
        // fall through
      case 2:
        block ^= (bytes[readEnd + 1] & 0xFF) << 8;
        // fall through
      case 1:
        block ^= (bytes[readEnd] & 0xFF);
        block *= blockMultiplier1;
        block = block << 15 | block >>> 17;
        block *= blockMultiplier2;
        hash ^= block;
    }

    hash ^= length;
    hash ^= hash >>> 16;
    hash *= finalMultiplier1;
    hash ^= hash >>> 13;
    hash *= finalMultiplier2;
    hash ^= hash >>> 16;
    return hash;
  }
}
