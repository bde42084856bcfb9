/*
 * Holds one AdLoaderTypeProvider, created when the class is initialised, and returns it on every
 * call.
 */
package app.ads.internal;

public final class SingletonHolder2 {
    private static final AdLoaderTypeProvider instance = new AdLoaderTypeProvider();

    public static AdLoaderTypeProvider getInstance() {
        return instance;
    }
}
