/*
 * A value type whose instances all hold 0 and compare equal.
 */
package app.ads.internal;

public final class Zero {

    public static final Zero ZERO = new Zero(0);

    public Zero(int value) {
        // The argument is not stored, so value is 0 whatever is passed, which keeps it consistent
        // with equals and hashCode.
        this.value = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Zero.class != other.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public final int value;
}
