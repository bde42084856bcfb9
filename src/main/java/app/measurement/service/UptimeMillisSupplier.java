/*
 * Singleton FlagSupplier whose get returns TimeSource.uptimeMillis() freshly on each call;
 * INSTANCE is the only shared instance of this class.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class UptimeMillisSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new UptimeMillisSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.uptimeMillis();
    }

    private UptimeMillisSupplier() {}
}
