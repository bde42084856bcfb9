/*
 * Holds one FactoryProvider created when the class is initialized and returns that same object
 * from every getInstance() call.
 */
package app.ads.internal;

public final class SingletonHolder6 {
    private static final FactoryProvider INSTANCE;
    static {
        INSTANCE = new FactoryProvider();
    }

    public static FactoryProvider getInstance() {
        return INSTANCE;
    }
}
