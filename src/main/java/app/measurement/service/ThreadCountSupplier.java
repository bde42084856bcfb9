/*
 * Singleton FlagSupplier whose get returns TimeSource.threadCount() cast to int, so each call
 * yields a boxed Integer, read afresh every time.
 */
package app.measurement.service;

import analytics.internal.app.TimeSource;

public final class ThreadCountSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new ThreadCountSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return (int) TimeSource.threadCount();
    }

    private ThreadCountSupplier() {}
}
