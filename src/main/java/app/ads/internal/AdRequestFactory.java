package app.ads.internal;

public final class AdRequestFactory implements Provider2<MediationAdResponse> {
    private final Provider3<AdResponseConfig> deviceProvider;
    private final Provider3<String> idProvider;
    private final Provider3<RequestTracker> storageProvider;

    @Override
    public final MediationAdResponse get() {
        return new MediationAdResponse(((AdInfoProvider) this.deviceProvider).getAdInfo(), ((AdUnitIdProvider) this.idProvider).getAdUnitId(), this.storageProvider.get());
    }

    public AdRequestFactory(Provider3<AdResponseConfig> provider, Provider3<String> provider2, Provider3<RequestTracker> provider3) {
        this.deviceProvider = provider;
        this.idProvider = provider2;
        this.storageProvider = provider3;
    }
}
