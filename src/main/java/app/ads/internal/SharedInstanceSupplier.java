/*
 * Holds one SharedInstance created at class load and hands the same object to every caller.
 */
package app.ads.internal;

public final class SharedInstanceSupplier {
    private static final SharedInstance instance = new SharedInstance();

    public static SharedInstance getInstance() {
        return instance;
    }
}
