/*
 * Builds a ConfiguredEngine from sixteen injected Provider3 sources. The constructor only stores
 * the providers, and nothing is resolved until get runs. Every call to get asks each provider
 * again and returns a new engine.
 */
package app.ads.internal;

import ads.client.api.loader.Dispatcher;

import java.util.concurrent.Executor;

public final class ComponentFactory3 implements Provider2 {

  /**
   * Each field's Provider3 type, not its name, tells what it supplies: configProvider yields a
   * ClickListenerBroadcaster and storeProvider an OverlayEventBroadcaster. Fields keep the
   * constructor's parameter order.
   */
  private final Provider3<ClickListenerBroadcaster> configProvider;
  private final Provider3<OverlayEventBroadcaster> storeProvider;
  private final Provider3<BundleSignalCollector> cacheProvider;
  private final Provider3<ListenerSetBroadcaster> networkProvider;
  private final Provider3<EventBroadcaster> clockProvider;
  private final Provider3<Executor> executorProvider;
  private final Provider3<Logger2> loggerProvider;
  private final Provider3<ActiveViewTracker3> prefsProvider;
  private final Provider3<Dispatcher> dispatcherProvider;
  private final Provider3<WebViewBridge> analyticsProvider;
  private final Provider3<AuthProvider> authProvider;
  private final Provider3<SignalListenerSet> sessionProvider;
  private final Provider3<EventQueue> featureProvider;
  private final Provider3<StringTaskDispatcher> timerProvider;
  private final Provider3<RequestBuilder2> resourceProvider;
  private final Provider3<ResultCallback3> schedulerProvider;

  /**
   * Only stores the providers without calling them, so building this factory resolves no
   * dependency.
   */
  public ComponentFactory3(
      Provider3<ClickListenerBroadcaster> configProvider,
      Provider3<OverlayEventBroadcaster> storeProvider,
      Provider3<BundleSignalCollector> cacheProvider,
      Provider3<ListenerSetBroadcaster> networkProvider,
      Provider3<EventBroadcaster> clockProvider,
      Provider3<Executor> executorProvider,
      Provider3<Logger2> loggerProvider,
      Provider3<ActiveViewTracker3> prefsProvider,
      Provider3<Dispatcher> dispatcherProvider,
      Provider3<WebViewBridge> analyticsProvider,
      Provider3<AuthProvider> authProvider,
      Provider3<SignalListenerSet> sessionProvider,
      Provider3<EventQueue> featureProvider,
      Provider3<StringTaskDispatcher> timerProvider,
      Provider3<RequestBuilder2> resourceProvider,
      Provider3<ResultCallback3> schedulerProvider
  ) {
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.featureProvider = featureProvider;
    this.timerProvider = timerProvider;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * A new engine and fresh provider results come back on each call, since nothing is cached here.
   */
  @Override
  public final Object get() {
    // Arguments are positional and must line up with ConfiguredEngine's constructor. Java
    // evaluates them left to right, so the providers are queried in field order, and any side
    // effects of their get calls happen in that sequence.
    return new ConfiguredEngine(
        this.configProvider.get(),
        this.storeProvider.get(),
        this.cacheProvider.get(),
        this.networkProvider.get(),
        this.clockProvider.get(),
        this.executorProvider.get(),
        this.loggerProvider.get(),
        this.prefsProvider.get(),
        this.dispatcherProvider.get(),
        this.analyticsProvider.get(),
        this.authProvider.get(),
        this.sessionProvider.get(),
        this.featureProvider.get(),
        this.timerProvider.get(),
        this.resourceProvider.get(),
        this.schedulerProvider.get());
  }

}
