/*
 * Holds one InterstitialTypeSupplier, created once when the class initializes and returned by
 * every getInstance call.
 */
package app.ads.internal;

/**
 * The singleton instance of {@link InterstitialTypeSupplier}
 */
public final class SingletonHolder4 {

    private static final InterstitialTypeSupplier INSTANCE =
            new InterstitialTypeSupplier();

    public static InterstitialTypeSupplier getInstance() {
        return INSTANCE;
    }
}
