/*
 * Provider2 that pairs a VideoEventAdapter with an Executor in a new Binding on each get().
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider2 implements Provider2 {

    private final AdResultHolder serviceModule;

    private final Provider3<VideoEventAdapter> taskSchedulerProvider;

    private final Provider3<Executor> executorProvider;

    @Override
    public final Object get() {
        // The cast requires taskSchedulerProvider to be a SignalGeneratorFactory2; any other
        // Provider3 makes get() throw ClassCastException.
        VideoEventAdapter videoEventAdapter = ((SignalGeneratorFactory2) taskSchedulerProvider).get();
        Executor executor = executorProvider.get();
        return new Binding<>(videoEventAdapter, executor);
    }

    public ExecutorBoundProvider2(AdResultHolder serviceModule, Provider3<VideoEventAdapter> taskSchedulerProvider, Provider3<Executor> executorProvider) {
        this.serviceModule = serviceModule;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.executorProvider = executorProvider;
    }
}
