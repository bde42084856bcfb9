/*
 * Builds a one-element set on each get call, binding the guard supplied by guardProvider to the
 * shared UI executor from ThreadPools.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Provides a single-element set that pairs the handler with the UI executor.
 */
public final class ClientSetProvider implements Provider2 {
  public ClientSetProvider(AdsModule module,
                           Provider3<AdTimeoutGuard> guardProvider) {
    this.module = module;
    this.guardProvider = guardProvider;
  }

  @Override
  public final Object get() {
    AdTimeoutGuard guard = guardProvider.get();
    ListeningExecutor executor = ThreadPools.uiExecutor;
    // Collections.singleton gives an immutable set, so receivers cannot add further bindings to
    // it.
    Set set = Collections.singleton(new Binding<>(guard, executor));
    Checks.checkNotNullProvided(set);
    return set;
  }

  private final AdsModule module;
  private final Provider3<AdTimeoutGuard> guardProvider;
}
