/*
 * Builds a Binding on each get that pairs a MediationAdapterDispatcher with an Executor. Both are
 * fetched from their providers at call time.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider5 implements Provider2 {
    private final Provider3<MediationAdapterDispatcher> dispatcherProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        // Each call returns a new Binding object.
        return new Binding<>(dispatcherProvider.get(), executorProvider.get());
    }

    public ExecutorProvider5(Provider3<MediationAdapterDispatcher> dispatcherProvider, Provider3<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.executorProvider = executorProvider;
    }
}
