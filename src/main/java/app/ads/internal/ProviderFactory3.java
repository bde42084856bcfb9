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
        // The executor is read from ExecutorHolder, and checkNotNullProvided rejects a null one.
        ListeningExecutor executor2 = ExecutorHolder.executor;
        Checks.checkNotNullProvided(executor2);
        SignalsHelper signalsHelper = this.configProvider.get();
        // clockProvider must be a LoaderParamsFactory. Each create gets fresh params from
        // newParams.
        AdAdapter adLoaderParams = ((LoaderParamsFactory) this.clockProvider).newParams();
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
