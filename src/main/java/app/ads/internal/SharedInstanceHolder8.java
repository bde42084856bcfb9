/*
 * Holds one ComponentProvider, created when the class loads and returned by every getInstance
 * call.
 */
package app.ads.internal;

public final class SharedInstanceHolder8 {
    private static final ComponentProvider instance = new ComponentProvider();

    public static ComponentProvider getInstance() {
        return instance;
    }
}
