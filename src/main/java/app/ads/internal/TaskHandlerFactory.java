package app.ads.internal;

public final class TaskHandlerFactory implements Provider2<TaskHandler> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<TaskStore> storeProvider;
    private final Provider3<TaskQueue> queueProvider;

    @Override // app.ads.internal.Provider2
    public final TaskHandler get() {
        // Every TaskHandler built here shares the process-wide default executor, with a store and
        // queue created per call.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // The providers are cast to their concrete factories, so any other Provider3
        // implementation throws ClassCastException here.
        TaskStore store = ((TaskStoreFactory) this.storeProvider).get();
        TaskQueue queue = ((TaskQueueFactory) this.queueProvider).get();
        return new TaskHandler(executor, store, queue);
    }

    public TaskHandlerFactory(Provider3<ListeningExecutor> executorProvider, Provider3<TaskStore> storeProvider, Provider3<TaskQueue> queueProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.queueProvider = queueProvider;
    }
}
