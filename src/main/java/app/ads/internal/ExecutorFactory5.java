/*
 * Supplies an AppStateExecutor, which pairs an executor with an AppStateManager, either through
 * the provider method get or the static create.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorFactory5 implements Provider2 {
    private final Provider3<Executor> executorProvider;
    private final Provider3<AppStateManager> appStateManagerProvider;

    public ExecutorFactory5(Provider3<Executor> executorProvider, Provider3<AppStateManager> appStateManagerProvider) {
        this.executorProvider = executorProvider;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public final Object get() {
        // get uses the shared ThreadPools.defaultExecutor, checked to be non-null, plus the
        // manager from its provider. create instead takes both parts from the caller.
        ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(listeningExecutor);
        return new AppStateExecutor(listeningExecutor, this.appStateManagerProvider.get());
    }

    public static AppStateExecutor create(Executor executor, AppStateManager appStateManager) {
        return new AppStateExecutor(executor, appStateManager);
    }
}
