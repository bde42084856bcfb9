package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides a set holding the {@link Registry2} paired with an executor when {@link
 * SharedRemoteConfig#ENABLE_KEYED_REGISTRY} is enabled, and an empty set otherwise.
 */
public final class SetProvider4 implements Provider2 {

  private final Provider3<Executor> executorProvider;
  private final Provider3<Registry2> configProvider;

  @Override
  public Object get() {
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    // configProvider must be a RegistryFactory, or this cast throws.
    Registry2 registry = ((RegistryFactory) configProvider).get();
    SignalKeys<Boolean> flag = SharedRemoteConfig.ENABLE_KEYED_REGISTRY;
    Set set;
    // The flag is read on every get, so a change applies to the next provision without rebuilding
    // this provider.
    if (ConfigManager.getInstance().get(flag).booleanValue()) {
      // Both branches return immutable sets, so consumers cannot add to the result.
      set = Collections.singleton(new Binding<>(registry, executor));
    } else {
      set = Collections.emptySet();
    }
    Checks.checkNotNull(set);
    return set;
  }

  public SetProvider4(
      Provider3<Executor> executorProvider, Provider3<Registry2> configProvider) {
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

}
