/*
 * Singleton FlagSupplier whose get returns TimeSource.eventCount() cast to int, so each call
 * yields a boxed Integer.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class EventCountSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new EventCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return (int) TimeSource.eventCount();
    }

    private EventCountSupplier() {}
}
