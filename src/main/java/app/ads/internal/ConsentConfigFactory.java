package app.ads.internal;

/** Builds the root's ConsentConfig from the adapter initializer and the adapter creator. */
public final class ConsentConfigFactory implements Provider2<ConsentConfig> {
    private final Provider3<MobileAdsInitializer> initializerProvider;
    private final Provider3<ServiceInterface> adapterCreatorProvider;

    public ConsentConfigFactory(Provider3<MobileAdsInitializer> initializerProvider, Provider3<ServiceInterface> adapterCreatorProvider) {
        this.initializerProvider = initializerProvider;
        this.adapterCreatorProvider = adapterCreatorProvider;
    }

    @Override
    public final ConsentConfig get() {
        return new ConsentConfig(this.initializerProvider.get(), this.adapterCreatorProvider.get());
    }
}
