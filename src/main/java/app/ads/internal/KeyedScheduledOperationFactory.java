package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a {@link KeyedScheduledOperation} (the request's task chain) from the current executors
 * and task listener dispatcher on each get().
 */
public final class KeyedScheduledOperationFactory implements Provider2<KeyedScheduledOperation> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<ScheduledExecutorService> schedulerProvider;
    private final Provider3<ListenerDispatcher2> dispatcherProvider;

    public KeyedScheduledOperationFactory(Provider3<ListeningExecutor> executorProvider,
            Provider3<ScheduledExecutorService> schedulerProvider, Provider3<ListenerDispatcher2> dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final KeyedScheduledOperation get() {
        return new KeyedScheduledOperation(executorProvider.get(), schedulerProvider.get(), dispatcherProvider.get());
    }
}
