/*
 * Each get asks both suppliers again and pairs their current results in a new Binding, and nothing
 * is cached between calls.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Provider that binds the dispatcher to its executor.
 */
public final class ExecutorTaskProvider implements Provider2<Binding<MediationAdapterDispatcher>> {

    /**
     * Both suppliers are queried on every get, so whether the same dispatcher or executor comes
     * back each time depends on them.
     */
    private final Provider3<MediationAdapterDispatcher> dispatcherSupplier;
    private final Provider3<Executor> executorSupplier;

    public ExecutorTaskProvider(final Provider3<MediationAdapterDispatcher> dispatcherSupplier,
            final Provider3<Executor> executorSupplier) {
        this.dispatcherSupplier = dispatcherSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public Binding<MediationAdapterDispatcher> get() {
        MediationAdapterDispatcher dispatcher = dispatcherSupplier.get();
        Executor executor = executorSupplier.get();
        return new Binding<>(dispatcher, executor);
    }
}
