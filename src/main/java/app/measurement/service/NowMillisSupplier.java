/*
 * Singleton FlagSupplier whose get returns TimeSource.nowMillis() freshly on each call; INSTANCE
 * is the only shared instance of this class.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class NowMillisSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new NowMillisSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.nowMillis();
    }

    private NowMillisSupplier() {}
}
