/*
 * Builds a fresh signal chain on each get call, pairing the shared default thread pool with a
 * stream loader taken from the injected generator provider.
 */
package ads.provider;

import app.ads.internal.Provider2;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Checks;
import app.ads.internal.Provider3;
import app.ads.internal.StreamLoader;
import app.mobile.sdk.ads.internal.common.StreamLoaderFactory;
import app.ads.internal.ThreadPools;

import java.util.concurrent.Executor;

/**
 * The factory that creates {@link SignalGeneratorChain} on the default executor with a generator
 * from the injected {@link #generatorProvider}.
 */
public final class SignalsFactory implements Provider2<SignalGeneratorChain> {
  private final Provider3<Executor> executorProvider;
  private final Provider3<StreamLoader> generatorProvider;

  @Override
  public SignalGeneratorChain get() {
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    // The default pool must be non-null here, because the chain runs its parsing step on this
    // executor.
    Checks.checkNotNull(executor);
    StreamLoader generator = ((StreamLoaderFactory) generatorProvider).get();
    // A new chain is made on every call, so callers never share one instance.
    return new SignalGeneratorChain(executor, generator);
  }

  public SignalsFactory(
      Provider3<Executor> executorProvider, Provider3<StreamLoader> generatorProvider) {
    this.executorProvider = executorProvider;
    this.generatorProvider = generatorProvider;
  }
}
