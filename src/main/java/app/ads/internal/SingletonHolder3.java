/*
 * Holds one UuidProvider, created at class initialization and returned on every call.
 */
package app.ads.internal;

public final class SingletonHolder3 {
    private static final UuidProvider INSTANCE = new UuidProvider();

    public static UuidProvider getInstance() {
        return INSTANCE;
    }
}
