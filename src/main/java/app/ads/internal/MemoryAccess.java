package app.ads.internal;

import sun.misc.Unsafe;

/** Reads and writes an object field by its offset (RepeatedListSchema's list fields), through Unsafe. */
public final class MemoryAccess {
    private static final Unsafe UNSAFE = loadUnsafe();

    private MemoryAccess() {
    }

    private static Unsafe loadUnsafe() {
        try {
            return UnsafeAccess.getUnsafe();
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    /** The fast path is the big-endian layout: a byte's shift inside its int word counts from the top. */
    public static final boolean useFastPath = java.nio.ByteOrder.nativeOrder() == java.nio.ByteOrder.BIG_ENDIAN;

    // Bytes and booleans are read and written inside the aligned int word that holds them.
    private static byte getByte(Object target, long offset, int shift) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long word = offset & ~3L;
        int old = UNSAFE.getInt(target, word);
        UNSAFE.putInt(target, word, (old & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static void putByteFast(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((~offset) & 3) << 3);
    }

    public static void putByteSlow(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) (offset & 3) << 3);
    }

    public static boolean getBooleanFast(Object target, long offset) {
        return getByte(target, offset, (int) ((~offset) & 3) << 3) != 0;
    }

    public static boolean getBooleanSlow(Object target, long offset) {
        return getByte(target, offset, (int) (offset & 3) << 3) != 0;
    }

    public static void putBooleanFast(Object target, long offset, boolean value) {
        putByteFast(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanSlow(Object target, long offset, boolean value) {
        putByteSlow(target, offset, (byte) (value ? 1 : 0));
    }
}
