package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class MaxBatchSizeFlagSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new MaxBatchSizeFlagSupplier();

    @Override
    public final Object get() {
        final ConfigFlag<Long> flag = Flags.longFlag;
        // The cast narrows the source value to int, so get yields an Integer.
        return (int)TimeSource.getMaxBatchSize();
    }

    private MaxBatchSizeFlagSupplier() {}
}
