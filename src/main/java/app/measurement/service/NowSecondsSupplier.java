/*
 * Singleton FlagSupplier whose get returns TimeSource.nowSeconds() freshly on each call; INSTANCE
 * is the only shared instance of this class.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class NowSecondsSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new NowSecondsSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.nowSeconds();
    }

    private NowSecondsSupplier() {}
}
