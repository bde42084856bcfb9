/*
 * Creates a new TriggerDispatcher on each get call from the current listener set and the ad info
 * obtained through the config provider.
 */
package app.ads.internal;

import java.util.Set;

public final class ListenerSetFactory5 implements Provider2 {
  private final Provider3<Set<Binding<StatusCallback>>> listenersProvider;
  private final Provider3<NetworkClient> configProvider;

  @Override
  public final Object get() {
    // The providers must be a SetProvider and an AdInfoProvider; other types make these casts
    // throw ClassCastException.
    return new TriggerDispatcher(((SetProvider) listenersProvider).get(),
        ((AdInfoProvider) configProvider).getAdInfo());
  }

  public ListenerSetFactory5(
      Provider3<Set<Binding<StatusCallback>>> paramProvider,
      Provider3<NetworkClient> paramProvider2)
  {
    this.listenersProvider = paramProvider;
    this.configProvider = paramProvider2;
  }
}
