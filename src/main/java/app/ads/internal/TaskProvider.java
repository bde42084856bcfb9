package app.ads.internal;

public final class TaskProvider implements FutureSource<DeviceInfoSignal> {
  private final ListeningExecutor taskSource;

  @Override
  public final ResultFuture<DeviceInfoSignal> getResultFuture() {
    return this.taskSource.submitCallable(DeviceInfoCallable.INSTANCE);
  }

  public TaskProvider(ListeningExecutor paramListeningExecutor) {
    this.taskSource = paramListeningExecutor;
  }
}
