package app.ads.internal;

import java.util.concurrent.Executor;

public final class BackendFactory implements Provider2 {
    private final Provider3<SourceProvider> storeProvider;
    private final Provider3<Executor> executorProvider;

    /**
     * Each call returns a new Binding of a freshly provided store and the shared
     * ThreadPools.defaultExecutor. A null executor fails the precondition check.
     */
    @Override
    public final Object get() {
        SourceProvider store = storeProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;

        Checks.checkNotNullProvided(executor);

        return new Binding<>(store, executor);
    }

    public BackendFactory(Provider3<SourceProvider> storeProvider, Provider3<Executor> executorProvider) {
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
    }
}
