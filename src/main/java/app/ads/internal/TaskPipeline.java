package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The task chains of one ad request, labelled by their TaskStage (the stage listeners are keyed by
 * it): AdRequestService starts each stage here.
 */
public final class TaskPipeline extends TaskChainBuilder<TaskStage> {
    public TaskPipeline(ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, TaskListener<TaskStage> listener) {
        super(executor, scheduledExecutor, listener);
    }

    @Override
    public final String describeInput(TaskStage stage) {
        return stage.name();
    }
}
