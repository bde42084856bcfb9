package app.ads.internal;

import java.nio.ByteBuffer;

/** Reads the big-endian unsigned and fixed-point fields of ISO base media boxes. */
public final class BoxReader {
    private BoxReader() {
    }

    /** Eight bytes; a value above Long.MAX_VALUE reads negative. */
    public static long readUInt64(ByteBuffer data) {
        return data.getLong();
    }

    public static long readUInt32(ByteBuffer data) {
        return data.getInt() & 0xffffffffL;
    }

    public static int readUInt16(ByteBuffer data) {
        return data.getShort() & 0xffff;
    }

    /** A signed 16.16 fixed-point value, e.g. 0x00018000 reads as 1.5. */
    public static double readFixedPoint1616(ByteBuffer data) {
        return data.getInt() / 65536.0;
    }

    /** A signed 2.30 fixed-point value, e.g. 0x40000000 reads as 1.0. */
    public static double readFixedPoint0230(ByteBuffer data) {
        return data.getInt() / 1073741824.0;
    }
}
