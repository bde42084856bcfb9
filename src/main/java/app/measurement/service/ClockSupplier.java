/*
 * Singleton FlagSupplier whose get returns TimeSource.getTime() boxed as a Long; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ClockSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ClockSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(TimeSource.getTime());
    }

    private ClockSupplier() {
    }
}
