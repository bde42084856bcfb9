package app.ads.internal;

public final class SchedulerFactory4 implements Provider2 {
  private final Provider3<ListeningExecutor> taskExecutorProvider;

  @Override
  public Object get() {
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    // Every call wraps ThreadPools.defaultExecutor in a new Scheduler, after a null check.
    return new Scheduler(executor);
  }

  public SchedulerFactory4(
      Provider3<ListeningExecutor> taskExecutorProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
  }
}
