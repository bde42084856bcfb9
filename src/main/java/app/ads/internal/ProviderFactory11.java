package app.ads.internal;

public final class ProviderFactory11 implements Factory {
    private final Provider<KeyStore> keyStoreProvider;
    private final Provider<ListenerSetBroadcaster> listenerSetBroadcasterProvider;
    private final Provider<EventDispatcher> eventDispatcherProvider;
    private final Provider<VersionProvider> versionProviderProvider;
    private final Provider<AdEventBroadcaster3> adEventBroadcasterProvider;
    private final Provider<EventBroadcaster> eventBroadcasterProvider;
    private final Provider<LifecycleBroadcaster> lifecycleBroadcasterProvider;
    private final Provider<EventListenerBroadcaster> eventListenerBroadcasterProvider;
    private final Provider<EventSet> eventSetProvider;
    private final Provider<VersionProvider2> versionProvider2Provider;

    public ProviderFactory11(Provider<KeyStore> provider1, Provider<ListenerSetBroadcaster> provider2, Provider<EventDispatcher> provider3, Provider<VersionProvider> provider4, Provider<AdEventBroadcaster3> provider5, Provider<EventBroadcaster> provider6, Provider<LifecycleBroadcaster> provider7, Provider<EventListenerBroadcaster> provider8, Provider<EventSet> provider9, Provider<VersionProvider2> provider10) {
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
        KeyStore keyStore = this.keyStoreProvider.get();
        ListenerSetBroadcaster listenerSetBroadcaster = this.listenerSetBroadcasterProvider.get();
        EventDispatcher eventDispatcher = this.eventDispatcherProvider.get();
        VersionProvider versionProvider = this.versionProviderProvider.get();
        AdEventBroadcaster3 adEventBroadcaster = this.adEventBroadcasterProvider.get();
        EventBroadcaster eventBroadcaster = this.eventBroadcasterProvider.get();
        LifecycleBroadcaster lifecycleBroadcaster = this.lifecycleBroadcasterProvider.get();
        EventListenerBroadcaster eventListenerBroadcaster = this.eventListenerBroadcasterProvider.get();
        EventSet eventSet = this.eventSetProvider.get();
        VersionProvider2 versionProvider2 = this.versionProvider2Provider.get();
        return new ProviderImpl11(keyStore, listenerSetBroadcaster, eventDispatcher, versionProvider, adEventBroadcaster, eventBroadcaster, lifecycleBroadcaster, eventListenerBroadcaster, eventSet, versionProvider2);
    }
}
