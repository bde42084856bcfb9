/*
 * Supplies a new ExecutorWrapper on each get call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Provider2 {
  private final Provider3<Executor> executorSource;

  @Override
  public final Object get() {
    // The wrapped executor is always ThreadPools.defaultExecutor, checked with
    // Checks.checkNotNullProvided first.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    return new ExecutorWrapper(executor);
  }

  public ExecutorFactory2(Provider3<Executor> executorSource) {
    this.executorSource = executorSource;
  }
}
