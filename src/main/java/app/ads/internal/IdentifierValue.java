/*
 * Wraps a string so that equality, hashing and toString all come from that string.
 */
package app.ads.internal;

public final class IdentifierValue implements Equatable {
    private final String value;

    public IdentifierValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentifierValue)) {
            return false;
        }
        // The wrapped value must be non-null, because equals and hashCode call methods on it
        // directly.
        return this.value.equals(((IdentifierValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
