package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Each get call builds a new Binding.
 */
public final class ExecutorLoaderProvider implements Provider2 {

    private final Provider3<Loader> loaderProvider;
    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        Loader loader = this.loaderProvider.get();
        // This always uses ThreadPools.defaultExecutor and never the value from executorProvider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(loader, executor);
    }

    public ExecutorLoaderProvider(Provider3<Loader> loaderProvider, Provider3<Executor> executorProvider) {
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
    }
}
