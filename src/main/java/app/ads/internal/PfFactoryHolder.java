/*
 * Holds one PfFactory created at class load and returns that same instance from every getInstance
 * call.
 */
package app.ads.internal;

public final class PfFactoryHolder {
    private static final PfFactory instance = new PfFactory();

    public static PfFactory getInstance() {
        return instance;
    }
}
