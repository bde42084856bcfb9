package app.measurement.service;

import analytics.internal.app.ThreadGuard;

/**
 * Singleton whose get() reports ThreadGuard.isMainThread() for the calling thread each time.
 */
public final class MainThreadSupplier implements Supplier {
    public static final Supplier INSTANCE = new MainThreadSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.RUNTIME_TIME_MS;
        return ThreadGuard.isMainThread();
    }

    private MainThreadSupplier() {}
}
