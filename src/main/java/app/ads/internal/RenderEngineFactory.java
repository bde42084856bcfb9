/*
 * Provider that builds a new AdResponseLoader on every get from four injected providers. The first
 * is used through its interface. The other three are cast to RequestBuilderProvider,
 * ValueHolderProvider and ProviderHolder2 and read through typed getters, so other Provider3
 * implementations fail with ClassCastException.
 */
package app.ads.internal;

public final class RenderEngineFactory implements Provider2 {
    private final Provider3<OptionalHolder> clockProvider;
    private final Provider3<ListenerRegistry> configProvider;
    private final Provider3<RequestBuilder8> settingsProvider;
    private final Provider3<AdsComponent> schedulerProvider;

    /**
     * Argument order is components, request builder, optional holder, listener registry, which is
     * the order AdResponseLoader receives them.
     */
    public RenderEngineFactory(Provider3<AdsComponent> provider, Provider3<RequestBuilder8> provider2, Provider3<OptionalHolder> provider3, Provider3<ListenerRegistry> provider4) {
        this.schedulerProvider = provider;
        this.settingsProvider = provider2;
        this.clockProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public final Object get() {
        AdsComponent adsComponent = this.schedulerProvider.get();
        RequestBuilder8 requestBuilder = ((RequestBuilderProvider) this.settingsProvider).getRequestBuilder();
        OptionalHolder optionalHolder = ((ValueHolderProvider) this.clockProvider).getHolder();
        ListenerRegistry dataSource = ((ProviderHolder2) this.configProvider).getListenerRegistry();
        return new AdResponseLoader(adsComponent, requestBuilder, optionalHolder, dataSource);
    }
}
