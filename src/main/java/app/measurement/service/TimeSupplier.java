package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class TimeSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new TimeSupplier();
    @Override // app.measurement.service.ValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = Flags.BASE_FLAG;
        // The long interval is cast to int, so values beyond Integer.MAX_VALUE wrap around.
        return Integer.valueOf((int) TimeSource.getInterval());
    }

    private TimeSupplier() {
    }
}
