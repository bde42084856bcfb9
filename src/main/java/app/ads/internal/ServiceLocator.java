/*
 * Holds one AppOpenTypeFactory created when the class loads and returns it on every call.
 */
package app.ads.internal;

public final class ServiceLocator {
    private static final AppOpenTypeFactory instance = new AppOpenTypeFactory();

    public static AppOpenTypeFactory getInstance() {
        return instance;
    }
}
