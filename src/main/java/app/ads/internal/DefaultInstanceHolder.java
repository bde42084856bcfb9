/*
 * Holds one DefaultValueProvider created at class load and returns that same instance to every
 * caller.
 */
package app.ads.internal;

public final class DefaultInstanceHolder {
    private static final DefaultValueProvider INSTANCE = new DefaultValueProvider();


    public static DefaultValueProvider getInstance() {
        return INSTANCE;
    }
}
