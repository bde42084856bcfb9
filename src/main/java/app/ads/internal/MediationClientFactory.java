package app.ads.internal;

import android.content.Context;

import java.util.Set;

/**
 * Creates a {@link Logger2} from its provided dependencies.
 */
public final class MediationClientFactory implements ValueFactory {
  /**
   * Each get() builds a new Logger2. The providers are read on every call, not at construction.
   */
  public MediationClientFactory(ValueProvider<Context> contextProvider,
                                ValueProvider<Set<Binding<EventListener2>>> eventHandlersProvider,
                                ValueProvider<NetworkClient> adInfoProvider) {
    this.contextProvider = contextProvider;
    this.eventHandlersProvider = eventHandlersProvider;
    this.adInfoProvider = adInfoProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    // These providers must be a SetFactory and an AdConfigFactory. Any other ValueProvider fails
    // here with ClassCastException.
    Set eventHandlers = ((SetFactory) eventHandlersProvider).get();
    NetworkClient adInfo = ((AdConfigFactory) adInfoProvider).getAdInfo();
    return new Logger2(context, eventHandlers, adInfo);
  }

  private final ValueProvider<Context> contextProvider;
  private final ValueProvider<Set<Binding<EventListener2>>> eventHandlersProvider;
  private final ValueProvider<NetworkClient> adInfoProvider;
}
