package app.ads.internal;

import java.util.concurrent.Executor;

public final class SchedulerFactory2 implements Provider2 {
  private final Provider3<SourceProvider> sourceProvider;
  private final Provider3<Executor> executorProvider;

  public SchedulerFactory2(
      Provider3<SourceProvider> sourceProvider, Provider3<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Pairs the source with the shared default executor on every call. The null check fails fast
   * rather than building an Binding without an executor.
   */
  @Override
  public final Object get() {
    SourceProvider source = this.sourceProvider.get();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    return new Binding<>(source, executor);
  }
}
