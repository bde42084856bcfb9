package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a TaskPipeline from the executor, the scheduler and the task listener of the request's
 * component (SignalsRequestProvider caches it).
 */
public final class TaskPipelineProvider implements Provider2<TaskPipeline> {
    private final Provider3<? extends ListeningExecutor> executorProvider;
    private final Provider3<? extends ScheduledExecutorService> schedulerProvider;
    private final Provider3<? extends TaskListener<TaskStage>> listenerProvider;

    public TaskPipelineProvider(Provider3<? extends ListeningExecutor> executorProvider, Provider3<? extends ScheduledExecutorService> schedulerProvider,
            Provider3<? extends TaskListener<TaskStage>> listenerProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final TaskPipeline get() {
        return new TaskPipeline(executorProvider.get(), schedulerProvider.get(), listenerProvider.get());
    }
}
