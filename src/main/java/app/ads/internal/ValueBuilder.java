/*
 * Mutable int holder with a fluent setter. The value starts at 2 and is read through the static
 * getValue.
 */
package app.ads.internal;

public final class ValueBuilder {
    private int value;

    public ValueBuilder() {
        this.value = 2;
    }

    public static int getValue(final ValueBuilder builder) {
        return builder.value;
    }

    public final ValueBuilder setValue(final int value) {
        this.value = value;
        return this;
    }
}
