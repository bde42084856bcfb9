/*
 * Eagerly created single NetworkRequestEvents, returned by every getInstance call.
 */
package app.ads.internal;

public final class SharedInstanceHolder3 {
    private static final NetworkRequestEvents instance = new NetworkRequestEvents();

    public static NetworkRequestEvents getInstance() {
        return instance;
    }
}
