package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.CacheCounters;

/**
 * Singleton whose get() returns CacheCounters.getValue() afresh on every call.
 */
public final class CacheValueSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new CacheValueSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return CacheCounters.getValue();
    }

    private CacheValueSupplier() {}
}
