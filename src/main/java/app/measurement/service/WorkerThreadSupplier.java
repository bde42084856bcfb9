/*
 * Singleton FlagSupplier whose get returns ThreadGuard.isWorkerThread(), evaluated on whichever
 * thread calls get; INSTANCE is the only shared instance.
 */
package app.measurement.service;

import analytics.internal.app.ThreadGuard;

public final class WorkerThreadSupplier implements FlagSupplier {
    public static final FlagSupplier INSTANCE = new WorkerThreadSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ThreadGuard.isWorkerThread();
    }

    private WorkerThreadSupplier() {}
}
