/*
 * Runs DeviceInfoCallable.INSTANCE on the given executor each time a result is requested and
 * returns that submission's future.
 */
package app.ads.internal;

public final class TaskProvider implements FutureSource<DeviceInfo> {
  private final ListeningExecutor taskSource;

  @Override
  public final ListenableFuture<DeviceInfo> getResultFuture() {
    return this.taskSource.submitCallable(DeviceInfoCallable.INSTANCE);
  }

  public TaskProvider(ListeningExecutor paramListeningExecutor) {
    this.taskSource = paramListeningExecutor;
  }
}
