package app.ads.internal;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The pipeline's task listener set of one request: one listener, on the given executor, that tells
 * the stage listener of a task's stage (if the map has one) that the task was queued, started,
 * failed or finished. The context is not used.
 */
public final class StageListenerSetProvider implements Provider2<Set<Binding<TaskListener<TaskStage>>>> {
    private final Provider3<String> requestNameProvider;
    private final Provider3<? extends ListeningExecutor> executorProvider;
    private final Provider3<Map<TaskStage, StageListener>> mapProvider;

    public StageListenerSetProvider(Provider3<String> requestNameProvider, Provider3<?> contextProvider, Provider3<? extends ListeningExecutor> executorProvider,
            Provider3<Map<TaskStage, StageListener>> mapProvider) {
        this.requestNameProvider = requestNameProvider;
        this.executorProvider = executorProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Set<Binding<TaskListener<TaskStage>>> get() {
        String requestName = requestNameProvider.get();
        Map<TaskStage, StageListener> listeners = mapProvider.get();
        TaskListener<TaskStage> listener = new TaskListener<TaskStage>() {
            private void tell(TaggedFuture<TaskStage, ?> task, String event) {
                StageListener stageListener = listeners.get(task.getValue());
                if (stageListener != null) {
                    stageListener.onEvent(requestName, event);
                }
            }

            @Override
            public void onQueued(TaggedFuture<TaskStage, ?> task) {
                tell(task, "queued");
            }

            @Override
            public void onStarted(TaggedFuture<TaskStage, ?> task) {
                tell(task, "started");
            }

            @Override
            public void onFailed(TaggedFuture<TaskStage, ?> task, Throwable error) {
                tell(task, "failed: " + error);
            }

            @Override
            public void onFinished(TaggedFuture<TaskStage, ?> task) {
                tell(task, "finished");
            }
        };
        return Collections.singleton(new Binding<>(listener, executorProvider.get()));
    }
}
