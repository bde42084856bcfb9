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
}
