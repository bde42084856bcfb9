package app.ads.internal;

import java.util.Set;

/**
 * The task listener of an ad request's pipeline: tells each stage listener of the set (each on its
 * own executor) that a task was queued, started, failed or finished.
 */
public final class TaskListenerProvider implements Provider2<TaskListener<TaskStage>> {
  private final Provider3<? extends Set> listenerSetProvider;

  public TaskListenerProvider(Provider3<? extends Set> listenerSetProvider) {
    this.listenerSetProvider = listenerSetProvider;
  }

  @Override
  public final TaskListener<TaskStage> get() {
    return new StageBroadcaster(listenerSetProvider.get());
  }

  private static final class StageBroadcaster extends ListenerBroadcaster<TaskListener<TaskStage>> implements TaskListener<TaskStage> {
    StageBroadcaster(Set<Binding<TaskListener<TaskStage>>> listeners) {
      super(listeners);
    }

    @Override
    public final void onQueued(TaggedFuture<TaskStage, ?> task) {
      notifyListeners(listener -> listener.onQueued(task));
    }

    @Override
    public final void onStarted(TaggedFuture<TaskStage, ?> task) {
      notifyListeners(listener -> listener.onStarted(task));
    }

    @Override
    public final void onFailed(TaggedFuture<TaskStage, ?> task, Throwable error) {
      notifyListeners(listener -> listener.onFailed(task, error));
    }

    @Override
    public final void onFinished(TaggedFuture<TaskStage, ?> task) {
      notifyListeners(listener -> listener.onFinished(task));
    }
  }
}
