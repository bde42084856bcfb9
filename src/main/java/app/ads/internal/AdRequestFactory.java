/*
 * Builds a new MediationAdResponse on every get call from three injected providers: the ad
 * settings, a name, and an AdapterResponseSource.
 */
package app.ads.internal;

public final class AdRequestFactory implements Provider2<MediationAdResponse> {
    private final Provider3<NetworkClient> deviceProvider;
    private final Provider3<String> idProvider;
    private final Provider3<AdapterResponseSource> storageProvider;

    @Override
    public final MediationAdResponse get() {
        // The first two providers are cast to AdInfoProvider and EventNameProvider. Any other
        // Provider3 implementation therefore fails with ClassCastException when get runs. The
        // third provider is used only through its interface.
        return new MediationAdResponse(((AdInfoProvider) this.deviceProvider).getAdInfo(), ((EventNameProvider) this.idProvider).getName(), this.storageProvider.get());
    }

    public AdRequestFactory(Provider3<NetworkClient> provider, Provider3<String> provider2, Provider3<AdapterResponseSource> provider3) {
        this.deviceProvider = provider;
        this.idProvider = provider2;
        this.storageProvider = provider3;
    }
}
