/*
 * Singleton FlagSupplier whose get returns TimeSource.nanoCount() cast to int, so each call yields
 * a boxed Integer.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class NanoCountSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new NanoCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return (int) TimeSource.nanoCount();
    }

    private NanoCountSupplier() {}
}
