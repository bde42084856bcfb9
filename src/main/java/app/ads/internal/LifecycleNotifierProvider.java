/*
 * Builds a new LifecycleNotifier on each get, from the set of Pausable bindings the provider
 * returns at that moment.
 */
package app.ads.internal;

import java.util.Set;

public final class LifecycleNotifierProvider implements Provider2 {
  private final Provider3<Set<Binding<Pausable>>> setProvider;

  @Override
  public final Object get() {
    return new LifecycleNotifier(this.setProvider.get());
  }

  public LifecycleNotifierProvider(Provider3<Set<Binding<Pausable>>> provider) {
    this.setProvider = provider;
  }
}
