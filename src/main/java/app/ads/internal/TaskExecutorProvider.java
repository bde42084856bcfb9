package app.ads.internal;

/** The executor the signal sources and the task pipeline of an ad request run on. */
public final class TaskExecutorProvider implements Provider2<ListeningExecutor> {
  private static final TaskExecutorProvider INSTANCE = new TaskExecutorProvider();

  public static TaskExecutorProvider instance() {
    return INSTANCE;
  }

  @Override
  public final ListeningExecutor get() {
    // Chosen: the background pool, as for the SDK's other background tasks (AdExecutors -> ThreadPools).
    return ThreadPools.defaultExecutor;
  }
}
