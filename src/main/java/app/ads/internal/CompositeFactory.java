/*
 * Assembles an RtbSignalsProvider from four injected providers, asking each one for a fresh value
 * on every get call, so no instance is cached here.
 */
package app.ads.internal;

public final class CompositeFactory implements Provider2 {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<AdapterFactory> adapterFactoryProvider;
    private final Provider3<MobileAdsInitializer> initializerProvider;
    private final Provider3<OneShotFlag> flagProvider;

    @Override
    public final Object get() {
        ListeningExecutor blockingExecutor = this.executorProvider.get();
        AdapterFactory adapterFactory = this.adapterFactoryProvider.get();
        MobileAdsInitializer mobileAdsInitializer = this.initializerProvider.get();
        OneShotFlag oneShotFlag = this.flagProvider.get();
        // The four values are passed by position as executor, adapter factory, initializer and
        // flag, so their order must match the RtbSignalsProvider constructor.
        return new RtbSignalsProvider(blockingExecutor, adapterFactory, mobileAdsInitializer, oneShotFlag);
    }

    /**
     * All four providers are stored as given; none is called until get runs.
     */
    public CompositeFactory(Provider3<ListeningExecutor> executorProvider, Provider3<AdapterFactory> adapterFactoryProvider, Provider3<MobileAdsInitializer> initializerProvider, Provider3<OneShotFlag> flagProvider) {
        this.executorProvider = executorProvider;
        this.adapterFactoryProvider = adapterFactoryProvider;
        this.initializerProvider = initializerProvider;
        this.flagProvider = flagProvider;
    }
}
