package app.ads.internal;

/**
 * Each create call builds a new SignalSupplier.
 */
public final class ProviderFactory3 implements Provider2 {
    private final Provider3<ListeningExecutor> contextProvider;
    private final Provider3<SignalsHelper> configProvider;
    private final Provider3<AdAdapter> clockProvider;
    private final Provider3<String> urlProvider;

    @Override
    public final Object get() {
        // The executor is read from ThreadPools, and checkNotNullProvided rejects a null one.
        ListeningExecutor executor2 = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor2);
        SignalsHelper signalsHelper = this.configProvider.get();
        // clockProvider must be a ContextProvider. Each create reads the ad params from
        // getAdCore.
        AdAdapter adLoaderParams = ((ContextProvider) this.clockProvider).getAdCore();
        String str = this.urlProvider.get();
        return new SignalSupplier(executor2, signalsHelper, adLoaderParams, str);
    }

    public ProviderFactory3(Provider3<ListeningExecutor> provider3, Provider3<SignalsHelper> provider32, Provider3<AdAdapter> provider33, Provider3<String> provider34) {
        this.contextProvider = provider3;
        this.configProvider = provider32;
        this.clockProvider = provider33;
        this.urlProvider = provider34;
    }
}
