/*
 * Factory provider whose get pulls the current context, executor, signal generator and state
 * machine from its four providers, in that order. It returns a new ServiceImpl on each call.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    /**
     * Despite the field names, clockProvider supplies a SignalGenerator and configProvider
     * supplies a TimedStateMachine.
     */
    private final Provider3<SignalGenerator> clockProvider;
    private final Provider3<TimedStateMachine> configProvider;

  public ServiceProviderFactory(Provider3<Context> contextProvider,
                         Provider3<Executor> executorProvider, Provider3<SignalGenerator> clockProvider, Provider3<TimedStateMachine> configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }
  
  @Override
  public final Object get() {
    Context context = this.contextProvider.get();
    Executor executor = this.executorProvider.get();
    SignalGenerator clock = this.clockProvider.get();

    TimedStateMachine stateMachine = this.configProvider.get();

    return new ServiceImpl(context, executor, clock, stateMachine);
  }
}
