package app.measurement.service;

import analytics.internal.app.TimeSource;

/**
 * Stateless singleton. get returns the current time boxed as a Long, never cached.
 */
public final class ClockSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ClockSupplier();

    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        FlagDefinition<Long> flag = Flags.BASE_FLAG;
        return Long.valueOf(TimeSource.getTime());
    }

    private ClockSupplier() {
    }
}
