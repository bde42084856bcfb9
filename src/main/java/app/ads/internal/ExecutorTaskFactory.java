/*
 * Provider that returns a Binding pairing a freshly obtained SourceProvider with the shared
 * default ListeningExecutor.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorTaskFactory implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<SourceProvider> sourceProvider;

    @Override
    public final Object get() {
        SourceProvider provider = sourceProvider.get();
        // The static default pool is taken as the executor and checked for null before use.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(provider, executor);
    }

    public ExecutorTaskFactory(Provider3<SourceProvider> sourceProvider, Provider3<Executor> executorProvider){
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
    }
}
