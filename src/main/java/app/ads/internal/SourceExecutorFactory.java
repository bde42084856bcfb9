package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * A factory for creating {@link Binding} instances.
 */
public final class SourceExecutorFactory implements Provider2 {
    private final Provider3<TriggerDispatcher> triggerProvider;
    private final Provider3<Executor> executorProvider;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object get() {
        TriggerDispatcher trigger = triggerProvider.get();
        // The shared default executor is used; the executor provider is not consulted.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(trigger, executor);
    }

    public SourceExecutorFactory(Provider3<TriggerDispatcher> triggerProvider, Provider3<Executor> executorProvider) {
        this.triggerProvider = triggerProvider;
        this.executorProvider = executorProvider;
    }
}
