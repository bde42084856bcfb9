/*
 * A concrete Flag2 built from a name, a default and an int; createBooleanFlag boxes a boolean
 * default and always passes 1.
 */
package app.ads.internal;

public final class ValueFlag<T> extends Flag2<T> {

    public ValueFlag(String name, T defaultValue, int value) {
        super(name, defaultValue, value);
    }

    public static Flag2<Boolean> createBooleanFlag(String name, boolean value) {
        return new ValueFlag<>(name, Boolean.valueOf(value), 1);
    }
}
