/*
 * Pairs a throttled dispatcher from its provider with an executor in a new Binding on each get.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorPairProvider implements Provider2 {
  private final Provider3<ThrottledDispatcher> dispatcherProvider;
  private final Provider3<Executor> executorProvider;

  @Override
  public Object get() {
    ThrottledDispatcher dispatcher = this.dispatcherProvider.get();
    // The executor comes from the static ThreadPools.defaultExecutor and is passed through
    // Checks.checkNotNullProvided before it is paired, not from the executor provider.
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);
    return new Binding<>(dispatcher, executor);
  }

  public ExecutorPairProvider(Provider3<ThrottledDispatcher> dispatcherProvider2, Provider3<Executor> executorProvider2) {
    this.dispatcherProvider = dispatcherProvider2;
    this.executorProvider = executorProvider2;
  }
}
