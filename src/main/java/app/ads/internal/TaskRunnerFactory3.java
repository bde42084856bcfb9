/*
 * On each get, passes the shared ThreadPools.defaultExecutor to Checks.checkNotNullProvided. It
 * then pairs that executor with the TriggerDispatcher from its provider in a new Binding.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class TaskRunnerFactory3 implements Provider2 {

  private final Provider3<TriggerDispatcher> dependency;

  private final Provider3<Executor> executorProvider;

  @Override
  public final Object get() {
    TriggerDispatcher taskFactoryConfig = this.dependency.get();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(executor);

    Binding<TriggerDispatcher> executorPair = new Binding<>(taskFactoryConfig, executor);

    return executorPair;
  }

  public TaskRunnerFactory3(Provider3<TriggerDispatcher> config, Provider3<Executor> executor) {
    this.dependency = config;
    this.executorProvider = executor;
  }
}
