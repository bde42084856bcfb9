package app.ads.internal;

import libcore.io.Memory;

/**
 * Gives access to the libcore {@link Memory} class.
 */
public final class MemoryClassHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        Class<Memory> memoryClass = Memory.class;
    }

    /**
     * Always returns libcore.io.Memory itself, and ZERO is always 0.
     */
    public static Class<?> getMemoryClass() {
        return Memory.class;
    }
}
