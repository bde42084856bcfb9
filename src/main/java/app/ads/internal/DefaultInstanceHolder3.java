/*
 * Holds one SharedAdState created at class load and returns that same instance on every call.
 */
package app.ads.internal;

public final class DefaultInstanceHolder3 {
    private static final SharedAdState instance = new SharedAdState();

    public static SharedAdState getInstance() {
        return instance;
    }
}
