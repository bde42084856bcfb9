package app.ads.internal;

/** Builds the ad task's InterstitialCallbackAdapter over its ten broadcasters, in the adapter's argument order. */
public final class ListenerProvider19 implements Provider2<InterstitialCallbackAdapter> {
    private final Provider3<ClickListenerBroadcaster> clickBroadcasterProvider;
    private final Provider3<LifecycleNotifier> lifecycleNotifierProvider;
    private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
    private final Provider3<EventListenerCollection> listenerCollectionProvider;
    private final Provider3<AdEventBroadcaster3> adEventBroadcasterProvider;
    private final Provider3<EventBroadcaster> eventBroadcasterProvider;
    private final Provider3<LifecycleBroadcaster> lifecycleBroadcasterProvider;
    private final Provider3<ListenerSetBroadcaster> listenerSetBroadcasterProvider;
    private final Provider3<EventSet> eventSetProvider;
    private final Provider3<SetSource> listenerGroupProvider;

    public ListenerProvider19(Provider3<ClickListenerBroadcaster> clickBroadcasterProvider, Provider3<LifecycleNotifier> lifecycleNotifierProvider,
            Provider3<OverlayEventBroadcaster> eventDispatcherProvider, Provider3<EventListenerCollection> listenerCollectionProvider,
            Provider3<AdEventBroadcaster3> adEventBroadcasterProvider, Provider3<EventBroadcaster> eventBroadcasterProvider,
            Provider3<LifecycleBroadcaster> lifecycleBroadcasterProvider, Provider3<ListenerSetBroadcaster> listenerSetBroadcasterProvider,
            Provider3<EventSet> eventSetProvider, Provider3<SetSource> listenerGroupProvider) {
        this.clickBroadcasterProvider = clickBroadcasterProvider;
        this.lifecycleNotifierProvider = lifecycleNotifierProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
        this.listenerCollectionProvider = listenerCollectionProvider;
        this.adEventBroadcasterProvider = adEventBroadcasterProvider;
        this.eventBroadcasterProvider = eventBroadcasterProvider;
        this.lifecycleBroadcasterProvider = lifecycleBroadcasterProvider;
        this.listenerSetBroadcasterProvider = listenerSetBroadcasterProvider;
        this.eventSetProvider = eventSetProvider;
        this.listenerGroupProvider = listenerGroupProvider;
    }

    @Override
    public final InterstitialCallbackAdapter get() {
        return new InterstitialCallbackAdapter(this.clickBroadcasterProvider.get(), this.lifecycleNotifierProvider.get(),
                this.eventDispatcherProvider.get(), this.listenerCollectionProvider.get(), this.adEventBroadcasterProvider.get(),
                this.eventBroadcasterProvider.get(), this.lifecycleBroadcasterProvider.get(), this.listenerSetBroadcasterProvider.get(),
                this.eventSetProvider.get(), this.listenerGroupProvider.get());
    }
}
