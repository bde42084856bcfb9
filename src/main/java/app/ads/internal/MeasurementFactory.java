/*
 * getInstance returns the shared instance held by ServiceHolder3, and get returns the
 * ConfigManager singleton instead of creating anything.
 */
package app.ads.internal;

public final class MeasurementFactory implements Provider2 {

    public static MeasurementFactory getInstance() {
        return ServiceHolder3.getInstance();
    }

    /** The ads flag store. */
    @Override
    public final Object get() {
        return ConfigManager.getInstance();
    }
}
