/*
 * Singleton FlagSupplier whose get returns TimeSource.elapsedMillis() freshly on each call; the
 * private constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ElapsedMillisSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ElapsedMillisSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.elapsedMillis();
    }

    private ElapsedMillisSupplier() {}
}
