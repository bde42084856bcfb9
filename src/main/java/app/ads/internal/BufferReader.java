/*
 * Reads unsigned integers and fixed-point numbers from a ByteBuffer, and each call advances the
 * buffer's position by the bytes it reads.
 */
package app.ads.internal;

import java.nio.ByteBuffer;

public final class BufferReader {
  public static long readUInt32(ByteBuffer data) {
    long value = (long) data.getInt();
    // Adding 2^32 turns a negative int back into its unsigned value, so -1 becomes 4294967295.
    return value < 0 ? value + 4294967296L : value;
  }

  public static int readUInt16(ByteBuffer data) {
    return (toUnsigned(data.get()) << 8) + toUnsigned(data.get());
  }

  public static long readUInt64(ByteBuffer data) {
    long msw = readUInt32(data);
    long value = msw << 32;
    // A set top bit in the high word shifts into the sign, so values of 2^63 and above are
    // rejected rather than returned as negative.
    if (value < 0) {
      throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }
    return value + readUInt32(data);
  }

  public static double readFixed30(ByteBuffer data) {
    byte[] tmp = new byte[4];
    data.get(tmp);
    // The four bytes form a big-endian signed int that is divided by 2^30, so 0x40000000 reads as
    // 1.0.
    return ((double) (((tmp[0] << 24) & -16777216) | ((tmp[1] << 16) & 16711680) | ((tmp[2] << 8) & 65280) | (tmp[3] & 255))) / 1.073741824E9d;
  }

  public static double readFixed16(ByteBuffer data) {
    byte[] tmp = new byte[4];
    data.get(tmp);
    // The same assembly divided by 2^16 gives a 16.16 value, so 0x00010000 reads as 1.0.
    return ((double) (((tmp[0] << 24) & -16777216) | ((tmp[1] << 16) & 16711680) | ((tmp[2] << 8) & 65280) | (tmp[3] & 255))) / 65536.0d;
  }

  public static int toUnsigned(byte b) {
    // Maps the signed byte range onto 0 to 255, so -1 becomes 255.
    return b < 0 ? b + 256 : b;
  }
}
