package app.ads.internal;

public final class TaskBuilderProvider
    implements FutureSource<VideoDecodersWriter> {
  private final ListeningExecutor builder;

  public TaskBuilderProvider(ListeningExecutor executor) {
    this.builder = executor;
  }

  @Override
  public final ListenableFuture<VideoDecodersWriter> getResultFuture() {
    return this.builder.submitCallable(FlagMapLoader.INSTANCE);
  }
}
