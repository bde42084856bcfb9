/*
 * Reads and writes primitive fields at raw offsets. Floats and doubles go through their int and
 * long bit patterns, while booleans and bytes go to a fast or slow MemoryAccess routine chosen by
 * MemoryAccess.useFastPath.
 */
package app.ads.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    @Override
    public final float getFloat(Object target, long offset) {
        // Reinterprets the 32 stored bits; for example, the bits 0x3F800000 read back as 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Float.floatToIntBits maps every NaN to one canonical bit pattern, so a stored NaN
        // payload is not kept.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // The flag is checked on each call instead of once at construction, so whatever value it
        // has at that moment picks the routine.
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putBooleanFast(target, offset, value);
        } else {
            MemoryAccess.putBooleanSlow(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return MemoryAccess.useFastPath ? MemoryAccess.getBooleanFast(target, offset) : MemoryAccess.getBooleanSlow(target, offset);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putByteFast(target, offset, value);
        } else {
            MemoryAccess.putByteSlow(target, offset, value);
        }
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
