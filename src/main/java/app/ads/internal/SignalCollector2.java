/*
 * Binds a set of event broadcasters to a JavaScript engine's bridge holder and then dispatches the
 * ad config and ad response to that engine. collectSignals binds the listeners first and only then
 * calls dispatchEvent. The seven collaborators come in through the constructor and do not change.
 */
package app.ads.internal;

public final class SignalCollector2 {
  private final ClickListenerBroadcaster clickBroadcaster;
  private final OverlayEventBroadcaster eventDispatcher;
  private final BundleSignalCollector bundleCollector;
  private final ListenerSetBroadcaster listenerBroadcaster;
  private final EventBroadcaster eventBroadcaster;
  private final NetworkClient adConfig;
  private final AdResponse adResponse;

  public final void collectSignals(NativeJavascriptEngine engine) {
    AdListenerDelegate jsEngineHolder = NativeJavascriptEngine.getBridgeHolder(engine);
    ClickListenerBroadcaster clickBroadcaster = this.clickBroadcaster;
    BundleSignalCollector bundleSignalCollector = bundleCollector;
    ListenerSetBroadcaster listenerBroadcaster = this.listenerBroadcaster;
    EventBroadcaster eventBroadcaster = this.eventBroadcaster;
    OverlayEventBroadcaster eventDispatcher = this.eventDispatcher;
    // getClass() acts as a null check: a null dispatcher throws NullPointerException here, before
    // any listener is bound.
    eventDispatcher.getClass();
    // Unlike the other four, the overlay dispatcher is wrapped by CallbackAdapter.create rather
    // than passed directly.
    AdListenerDelegate.bindListeners(jsEngineHolder, clickBroadcaster, bundleSignalCollector, listenerBroadcaster, eventBroadcaster, CallbackAdapter.create(eventDispatcher));
    engine.dispatchEvent(adConfig, adResponse);
  }

  public SignalCollector2(
    ClickListenerBroadcaster clickBroadcaster,
    OverlayEventBroadcaster eventDispatcher,
    BundleSignalCollector bundleCollector,
    ListenerSetBroadcaster listenerBroadcaster,
    EventBroadcaster eventBroadcaster,
    NetworkClient adConfig,
    AdResponse adResponse) {
    this.clickBroadcaster = clickBroadcaster;
    this.eventDispatcher = eventDispatcher;
    this.bundleCollector = bundleCollector;
    this.listenerBroadcaster = listenerBroadcaster;
    this.eventBroadcaster = eventBroadcaster;
    this.adConfig = adConfig;
    this.adResponse = adResponse;
  }
}
