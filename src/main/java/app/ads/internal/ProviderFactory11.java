/*
 * Provider that assembles an InterstitialCallbackAdapter from ten injected providers. Each get
 * asks every provider for its current value in field order. It passes the ten results to the
 * adapter's constructor in that same order. The argument order of this constructor and of
 * InterstitialCallbackAdapter must therefore stay aligned. Whether the parts are shared or fresh
 * depends on the providers passed in. This class holds no results, and each call creates a new
 * adapter.
 */
package app.ads.internal;

public final class ProviderFactory11 implements Provider2 {
    /**
     * Field names do not describe their types. Go by the Provider3 type argument, which matches
     * the constructor parameter in the same position, provider1 through provider10.
     */
    private final Provider3<ClickListenerBroadcaster> keyStoreProvider;
    private final Provider3<LifecycleNotifier> listenerSetBroadcasterProvider;
    private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
    private final Provider3<EventListenerCollection> versionProviderProvider;
    private final Provider3<AdEventBroadcaster3> adEventBroadcasterProvider;
    private final Provider3<EventBroadcaster> eventBroadcasterProvider;
    private final Provider3<LifecycleBroadcaster> lifecycleBroadcasterProvider;
    private final Provider3<ListenerSetBroadcaster> eventListenerBroadcasterProvider;
    private final Provider3<EventSet> eventSetProvider;
    private final Provider3<SetSource> versionProvider2Provider;

    public ProviderFactory11(Provider3<ClickListenerBroadcaster> provider1, Provider3<LifecycleNotifier> provider2, Provider3<OverlayEventBroadcaster> provider3, Provider3<EventListenerCollection> provider4, Provider3<AdEventBroadcaster3> provider5, Provider3<EventBroadcaster> provider6, Provider3<LifecycleBroadcaster> provider7, Provider3<ListenerSetBroadcaster> provider8, Provider3<EventSet> provider9, Provider3<SetSource> provider10) {
        this.keyStoreProvider = provider1;
        this.listenerSetBroadcasterProvider = provider2;
        this.eventDispatcherProvider = provider3;
        this.versionProviderProvider = provider4;
        this.adEventBroadcasterProvider = provider5;
        this.eventBroadcasterProvider = provider6;
        this.lifecycleBroadcasterProvider = provider7;
        this.eventListenerBroadcasterProvider = provider8;
        this.eventSetProvider = provider9;
        this.versionProvider2Provider = provider10;
    }

    @Override
    public final Object get() {
        // Values are fetched strictly in this order, which matters if any provider has side
        // effects.
        ClickListenerBroadcaster keyStore = this.keyStoreProvider.get();
        LifecycleNotifier listenerSetBroadcaster = this.listenerSetBroadcasterProvider.get();
        OverlayEventBroadcaster eventDispatcher = this.eventDispatcherProvider.get();
        EventListenerCollection versionProvider = this.versionProviderProvider.get();
        AdEventBroadcaster3 adEventBroadcaster = this.adEventBroadcasterProvider.get();
        EventBroadcaster eventBroadcaster = this.eventBroadcasterProvider.get();
        LifecycleBroadcaster lifecycleBroadcaster = this.lifecycleBroadcasterProvider.get();
        ListenerSetBroadcaster eventListenerBroadcaster = this.eventListenerBroadcasterProvider.get();
        EventSet eventSet = this.eventSetProvider.get();
        SetSource versionProvider2 = this.versionProvider2Provider.get();
        // The argument order mirrors the get calls above; reordering either side would hand a part
        // to the wrong constructor parameter.
        return new InterstitialCallbackAdapter(keyStore, listenerSetBroadcaster, eventDispatcher, versionProvider, adEventBroadcaster, eventBroadcaster, lifecycleBroadcaster, eventListenerBroadcaster, eventSet, versionProvider2);
    }
}
