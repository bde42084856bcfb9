/*
 * Builds an AdLoaderRunner on each get from an ads component, a request builder and a listener
 * registry. Only the first provider is read through get. The other two are cast to
 * RequestBuilderProvider and ProviderHolder2 and read through their own getters, so they must be
 * of those types.
 */
package app.ads.internal;

public final class ServiceBundleFactory implements Provider2 {
    private final Provider3<AdsComponent> adsComponentProvider;
    private final Provider3<RequestBuilder8> requestBuilderProvider;
    private final Provider3<ListenerRegistry> listenerRegistryProvider;

    @Override
    public final Object get() {
        AdsComponent request = this.adsComponentProvider.get();
        RequestBuilder8 requestBuilder = ((RequestBuilderProvider) this.requestBuilderProvider).getRequestBuilder();
        ListenerRegistry id = ((ProviderHolder2) this.listenerRegistryProvider).getListenerRegistry();
        return new AdLoaderRunner(request, requestBuilder, id);
    }

    public ServiceBundleFactory(Provider3<AdsComponent> adsComponentProvider, Provider3<RequestBuilder8> requestBuilderProvider, Provider3<ListenerRegistry> listenerRegistryProvider) {
        this.adsComponentProvider = adsComponentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
    }
}
