/*
 * Singleton FlagSupplier whose get returns TimeSource.timeoutMillis() on each call; the private
 * constructor leaves INSTANCE as the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class TimeoutMillisSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new TimeoutMillisSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.timeoutMillis();
    }

    private TimeoutMillisSupplier() {}
}
