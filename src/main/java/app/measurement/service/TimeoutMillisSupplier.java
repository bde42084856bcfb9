package app.measurement.service;

import analytics.internal.app.TimeSource;

/**
 * Singleton whose get() returns TimeSource.timeoutMillis() afresh on every call.
 */
public final class TimeoutMillisSupplier implements Supplier {
    public static final Supplier INSTANCE = new TimeoutMillisSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return TimeSource.timeoutMillis();
    }

    private TimeoutMillisSupplier() {}
}
