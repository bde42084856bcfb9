/*
 * Immutable wrapper for a single int fixed at construction.
 */
package app.ads.internal;

public final class IntValue {

    private final int value;

    public IntValue(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
