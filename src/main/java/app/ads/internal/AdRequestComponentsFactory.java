package app.ads.internal;

/**
 * Builds a new AdRequestComponents from its eight providers on every get (AdsComponent2,
 * AdsComponent6).
 */
public final class AdRequestComponentsFactory implements Provider2<AdRequestComponents> {
    private final Provider3<AdRefPair> signalResultProvider;
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3<AdLifecycleBroadcaster> lifecycleBroadcasterProvider;
    private final Provider3<EventListenerCollection> closeListenersProvider;
    private final Provider3<ResultCallback9> resultCallbackProvider;
    private final Provider3<MediationAdResponse> mediationAdResponseProvider;
    private final Provider3<MediationAdapterDispatcher> dispatcherProvider;
    private final Provider3<EventListenerSet> listenerSetProvider;

    public AdRequestComponentsFactory(Provider3<AdRefPair> signalResultProvider, Provider3<NetworkClient> networkClientProvider,
            Provider3<AdLifecycleBroadcaster> lifecycleBroadcasterProvider, Provider3<EventListenerCollection> closeListenersProvider,
            Provider3<ResultCallback9> resultCallbackProvider, Provider3<MediationAdResponse> mediationAdResponseProvider,
            Provider3<MediationAdapterDispatcher> dispatcherProvider, Provider3<EventListenerSet> listenerSetProvider) {
        this.signalResultProvider = signalResultProvider;
        this.networkClientProvider = networkClientProvider;
        this.lifecycleBroadcasterProvider = lifecycleBroadcasterProvider;
        this.closeListenersProvider = closeListenersProvider;
        this.resultCallbackProvider = resultCallbackProvider;
        this.mediationAdResponseProvider = mediationAdResponseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.listenerSetProvider = listenerSetProvider;
    }

    @Override
    public final AdRequestComponents get() {
        return new AdRequestComponents(signalResultProvider.get(), networkClientProvider.get(), lifecycleBroadcasterProvider.get(),
                closeListenersProvider.get(), resultCallbackProvider.get(), mediationAdResponseProvider.get(),
                dispatcherProvider.get(), listenerSetProvider.get());
    }
}
