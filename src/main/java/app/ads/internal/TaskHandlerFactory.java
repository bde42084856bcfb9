/*
 * Provider that assembles a new KeyedScheduledOperation on each get, from the default executor, a
 * scheduled executor and a listener dispatcher.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskHandlerFactory implements Provider2<KeyedScheduledOperation> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<ScheduledExecutorService> storeProvider;
    private final Provider3<ListenerDispatcher2> queueProvider;

    @Override // app.ads.internal.Provider2
    public final KeyedScheduledOperation get() {
        // Every KeyedScheduledOperation built here shares the process-wide default executor, with a store and
        // queue created per call.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // The store provider must be a ScheduledExecutorProvider and the queue provider must be a
        // StageMonitorFactory; any other Provider3 implementation fails here with a
        // ClassCastException.
        ScheduledExecutorService store = ((ScheduledExecutorProvider) this.storeProvider).get();
        ListenerDispatcher2 queue = ((StageMonitorFactory) this.queueProvider).get();
        return new KeyedScheduledOperation(executor, store, queue);
    }

    public TaskHandlerFactory(Provider3<ListeningExecutor> executorProvider, Provider3<ScheduledExecutorService> storeProvider, Provider3<ListenerDispatcher2> queueProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.queueProvider = queueProvider;
    }
}
