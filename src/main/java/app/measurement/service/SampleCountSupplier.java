/*
 * Singleton FlagSupplier whose get returns TimeSource.sampleCount() cast to int, so each call
 * yields a boxed Integer, not the source value's type.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class SampleCountSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new SampleCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return (int) TimeSource.sampleCount();
    }

    private SampleCountSupplier() {}
}
