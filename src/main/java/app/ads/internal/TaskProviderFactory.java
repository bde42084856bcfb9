/*
 * Each get creates a new TaskProvider on the default thread pool, after checking that the pool is
 * not null.
 */
package app.ads.internal;

public final class TaskProviderFactory
implements Provider2 {
    private final Provider3<ListeningExecutor> executorProvider;

    @Override
    public final Object get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new TaskProvider(executor);
    }

    public TaskProviderFactory(Provider3<ListeningExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
