/*
 * On each get, fetches a MediationAdapterDispatcher and an Executor from its two providers and
 * pairs them in a new Binding, so repeated calls give distinct Binding objects.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider4
    implements Provider2 {
    private final Provider3<MediationAdapterDispatcher> dependencyProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        MediationAdapterDispatcher adapterDispatcher =
                this.dependencyProvider.get();
        // The executor is read after the dispatcher, once per call.
        Executor executor = this.executorProvider.get();
        Binding<MediationAdapterDispatcher> object =
                new Binding<MediationAdapterDispatcher>(adapterDispatcher, executor);
        return object;
    }

    public ExecutorProvider4(Provider3<MediationAdapterDispatcher> dependencyProvider,
            Provider3<Executor> executorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }
}
