/*
 * Singleton FlagSupplier whose get returns ThreadGuard.isMainThread(), evaluated on whichever
 * thread calls get; INSTANCE is the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.ThreadGuard;

public final class MainThreadSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new MainThreadSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ThreadGuard.isMainThread();
    }

    private MainThreadSupplier() {}
}
