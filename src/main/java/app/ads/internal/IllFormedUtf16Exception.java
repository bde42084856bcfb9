package app.ads.internal;

/**
 * Thrown when a string holds a surrogate without its partner, so it has no UTF-8 form.
 */
public final class IllFormedUtf16Exception extends IllegalArgumentException {
    public IllFormedUtf16Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
