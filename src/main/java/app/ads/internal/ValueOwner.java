package app.ads.internal;

/**
 * Turns a response body into a value; ValueTransformer hands it the body with its amount and flag.
 */
public interface ValueOwner {
    Object transform(byte[] data, double amount, boolean enabled);

    static Object transform(ValueOwner owner, byte[] data, double amount, boolean enabled) {
        return owner.transform(data, amount, enabled);
    }
}
