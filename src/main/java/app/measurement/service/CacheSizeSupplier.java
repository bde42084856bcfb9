package app.measurement.service;

import vendor.analytics.sdk.common.flags.values.CacheCounters;

/**
 * Singleton whose get() returns CacheCounters.getSize() afresh on every call.
 */
public final class CacheSizeSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new CacheSizeSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return CacheCounters.getSize();
    }

    private CacheSizeSupplier() {}
}
