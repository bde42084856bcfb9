package app.ads.internal;

import java.util.concurrent.Executor;

/** Provides a {@link SafeExecutor} over the default executor. */
public final class ExecutorModule implements Provider2 {

  private final Provider3<Executor> executorProvider;
  private final Provider3<Token> sgProvider;

    public ExecutorModule(
            Provider3<Executor> executorProvider,
            Provider3<Token> sgProvider) {
    this.executorProvider = executorProvider;
    this.sgProvider = sgProvider;
  }

  @Override
  public final Object get() {
    // Each get wraps ThreadPools.defaultExecutor and a Token taken from sgProvider at that
    // moment in a new SafeExecutor.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    Token sg =
        sgProvider.get();
    return new SafeExecutor(executor, sg);
  }
}
