/*
 * Holds one ProviderFactory, created when the class initializes.
 */
package app.ads.internal;

public final class SingletonHolder {
    private static final ProviderFactory INSTANCE = new ProviderFactory();

    public static ProviderFactory getInstance() {
        return INSTANCE;
    }

}
