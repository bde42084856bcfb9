/*
 * Null-object StringLookup: the single shared INSTANCE answers every lookup with null.
 */
package app.measurement.service;

public final class EmptyStringLookup implements StringLookup {
    public static final StringLookup INSTANCE = new EmptyStringLookup();

    private EmptyStringLookup() {
    }

    @Override
    public final String lookup(String str, String str2) {
        return null;
    }
}
