package app.ads.internal;

/**
 * The extension registry handed to the parsers. Nothing in the app registers an extension, so the
 * one registry there is stays empty and finds none; unknown fields are kept as such.
 */
public final class KeyProvider {
    private static final KeyProvider EMPTY = new KeyProvider();

    private KeyProvider() {
    }

    public static KeyProvider getEmptyRegistry() {
        return EMPTY;
    }

    /** The extension of containingType with this field number, or null when none is registered. */
    public Object findLiteExtensionByNumber(MessageDescriptor containingType, int fieldNumber) {
        return null;
    }
}
