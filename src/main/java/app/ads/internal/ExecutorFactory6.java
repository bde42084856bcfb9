/*
 * Provider that pairs a SourceProvider with the shared default executor in a new Binding on each
 * get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorFactory6 implements Provider2 {

    private final Provider3<SourceProvider> sourceProvider;

    private final Provider3<Executor> executorProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        SourceProvider source = this.sourceProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        // Null-checks the shared executor before it is wrapped, so every Binding gets a non-null
        // executor.
        Checks.checkNotNullProvided(executor);
        return new Binding<>(source, executor);
    }

    public ExecutorFactory6(Provider3<SourceProvider> provider, Provider3<Executor> provider2) {
        this.sourceProvider = provider;
        this.executorProvider = provider2;
    }
}
