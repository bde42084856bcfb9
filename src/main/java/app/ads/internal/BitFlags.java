/*
 * Holds one int bit set and tests masks against it.
 */
package app.ads.internal;

public class BitFlags {

    private int flags;

    public void clear() {
        this.flags = 0;
    }

    public final boolean hasHighBitFlag() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean hasBit2Flag() {
        return hasFlags(4);
    }

    public final boolean hasBit0Flag() {
        return hasFlags(1);
    }

    public final void setHighBitFlag(int i) {
        this.flags |= 0x80000000;
    }

    /**
     * Replaces every bit at once, including the high bit.
     */
    public final void setFlags(int i) {
        this.flags = i;
    }

    /**
     * True only when every bit of the mask is set: with flags 5, mask 4 gives true and mask 6
     * gives false, and mask 0 is always true.
     */
    public final boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }
}
