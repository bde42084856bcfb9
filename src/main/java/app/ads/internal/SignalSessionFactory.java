/*
 * Provider that builds a new EventLogger on each get call from an event queue, a string task
 * dispatcher, an app module and ad response signals.
 */
package app.ads.internal;

public final class SignalSessionFactory implements Provider2 {
  private final Provider3<EventQueue> eventQueueProvider;
  private final Provider3<StringTaskDispatcher> dispatcherProvider;
  private final Provider3<NetworkClient> adConfigProvider;
  private final Provider3<AdResponse> adResponseProvider;

  @Override
  public final Object get() {
    EventQueue eventQueue = eventQueueProvider.get();
    StringTaskDispatcher stringTaskDispatcher = dispatcherProvider.get();
    // The config and response providers are cast to AdInfoProvider and ProviderWrapper and read
    // through those types' getters. Passing any other Provider3 type makes get throw
    // ClassCastException.
    AppModule adConfig = ((AdInfoProvider) adConfigProvider).getAppModule();
    AdResponse adResponse = ((ProviderWrapper) adResponseProvider).getSignals();
    return new EventLogger(eventQueue, stringTaskDispatcher, adConfig, adResponse);
  }

  public SignalSessionFactory(
    Provider3<EventQueue> provider1,
    Provider3<StringTaskDispatcher> provider2,
    Provider3<NetworkClient> provider3,
    Provider3<AdResponse> provider4) {
    eventQueueProvider = provider1;
    dispatcherProvider = provider2;
    adConfigProvider = provider3;
    adResponseProvider = provider4;
  }
}
