/*
 * Holds one EventRecorderSupplier, created when the class initializes, and returns it to every
 * caller.
 */
package app.ads.internal;

public final class SingletonHolder7 {

    private static final EventRecorderSupplier INSTANCE = new EventRecorderSupplier();

    public static EventRecorderSupplier getInstance() {
        return INSTANCE;
    }
}
