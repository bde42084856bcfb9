/*
 * Future source that submits the shared ResultTask to the given executor on each request.
 */
package app.ads.internal;

public final class TaskBuilderProvider
    implements FutureSource<BundleCallbackSource> {
  private final ListeningExecutor builder;

  public TaskBuilderProvider(ListeningExecutor executor) {
    this.builder = executor;
  }

  @Override
  public final ListenableFuture<BundleCallbackSource> getResultFuture() {
    // Every call schedules a new run and returns a new future.
    return this.builder.submitCallable(ResultTask.INSTANCE);
  }
}
