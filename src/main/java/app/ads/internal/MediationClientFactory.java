package app.ads.internal;

import android.content.Context;

import java.util.Set;

/**
 * Creates a {@link Logger2} from its provided dependencies.
 */
public final class MediationClientFactory implements Provider2 {
  /**
   * Each get() builds a new Logger2. The providers are read on every call, not at construction.
   */
  public MediationClientFactory(Provider3<Context> contextProvider,
                                Provider3<Set<Binding<EventListener2>>> eventHandlersProvider,
                                Provider3<NetworkClient> adInfoProvider) {
    this.contextProvider = contextProvider;
    this.eventHandlersProvider = eventHandlersProvider;
    this.adInfoProvider = adInfoProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // These providers must be a SetProvider and an AdInfoProvider. Any other Provider3 fails
    // here with ClassCastException.
    Set eventHandlers = ((SetProvider<Binding<EventListener2>>) eventHandlersProvider).get();
    NetworkClient adInfo = ((AdInfoProvider) adInfoProvider).getAdInfo();
    return new Logger2(context, eventHandlers, adInfo);
  }

  private final Provider3<Context> contextProvider;
  private final Provider3<Set<Binding<EventListener2>>> eventHandlersProvider;
  private final Provider3<NetworkClient> adInfoProvider;
}
