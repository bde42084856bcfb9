/*
 * Each get call checks ThreadPools.defaultExecutor with Checks.checkNotNullProvided, then returns
 * a new TaskBuilderProvider wrapping that executor, typed as Object.
 */
package app.ads.internal;

public final class ExecutorFactory4 implements Provider2 {

    private final Provider3<ListeningExecutor> provider;

    public ExecutorFactory4(Provider3<ListeningExecutor> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Uses the shared executor instead of the injected provider.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new TaskBuilderProvider(executor);
    }
}
