/*
 * Holds one eagerly created AppOpenAdKeySupplier that getInstance hands to every caller.
 */
package app.ads.internal;

public final class SharedInstanceHolder7 {
    private static final AppOpenAdKeySupplier instance = new AppOpenAdKeySupplier();

    public static AppOpenAdKeySupplier getInstance() {
        return instance;
    }
}
