/*
 * Provider that, on each get call, pulls a MediationAdapterDispatcher and an Executor from its two
 * providers and pairs them in a new Binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorFactory7 implements Provider2 {
    private final Provider3<MediationAdapterDispatcher> dependencyProvider;
    private final Provider3<Executor> executorProvider;

    public ExecutorFactory7(Provider3<MediationAdapterDispatcher> dependencyProvider, Provider3<Executor> executorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }

    @Override   // Provider2
    public final Object get() {
        // Both providers are queried on every get, so each call returns a new Binding object.
        MediationAdapterDispatcher dependency = this.dependencyProvider.get();
        Executor executor = this.executorProvider.get();
        return new Binding<>(dependency, executor);
    }
}
