package app.ads.internal;

public final class TaskBuilderProvider
    implements FutureSource<TaskResult> {
  private final ListeningExecutor builder;

  public TaskBuilderProvider(ListeningExecutor executor) {
    this.builder = executor;
  }

  @Override
  public final ListenableFuture<TaskResult> getResultFuture() {
    return this.builder.submitCallable(ResultTask.INSTANCE);
  }
}
