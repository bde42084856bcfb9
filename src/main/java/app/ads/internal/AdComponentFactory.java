/*
 * Assembles a new AdComponents from injected providers each time get() runs, and keeps no result
 * between calls. Most dependencies come from a provider's get(). The ad adapter and the native ad
 * delegate are read by casting their providers to ContextProvider and ValueSupplier. The listening
 * executor comes from the static ThreadPools.defaultExecutor.
 */
package app.ads.internal;

import ads.compat.BundleStore;
import java.util.concurrent.Executor;

public final class AdComponentFactory implements Provider2<AdComponents> {
    private final Provider3<BundleStore> storeProvider;
    private final Provider3<AdAdapter> networkProvider;
    private final Provider3<AccountStore> prefsProvider;
    private final Provider3<NativeAdDelegateImpl> loggerProvider;
    private final Provider3<DataComponent> dataProvider;
    private final Provider3<SignalsComponent> signalsProvider;
    private final Provider3<Executor> mainExecutorProvider;
    private final Provider3<Executor> backgroundExecutorProvider;
    private final Provider3<ContentHolder2> configProvider;

    @Override
    public final AdComponents get() {
        BundleStore store = storeProvider.get();
        // The cast requires the adapter provider to also implement ContextProvider; any other
        // provider type throws ClassCastException here.
        AdAdapter adAdapter = ((ContextProvider) networkProvider).getAdCore();
        AccountStore accountStore = prefsProvider.get();
        // Same cast requirement as above, with ValueSupplier for the delegate provider.
        NativeAdDelegateImpl nativeAdDelegate = ((ValueSupplier) loggerProvider).getValue();
        DataComponent data = dataProvider.get();
        SignalsComponent signals = signalsProvider.get();
        Executor executor = mainExecutorProvider.get();
        ListeningExecutor listeningExecutor = ThreadPools.defaultExecutor;
        // The static executor is not supplied through a provider, so it is checked here before it
        // reaches the AdComponents constructor.
        Checks.checkNotNullProvided(listeningExecutor);
        ContentHolder2 contentHolder = configProvider.get();
        return new AdComponents(store, adAdapter, accountStore, nativeAdDelegate, data, signals, executor, listeningExecutor, contentHolder);
    }

    public AdComponentFactory(Provider3<BundleStore> store, Provider3<AdAdapter> adAdapter, Provider3<AccountStore> accountStore, Provider3<NativeAdDelegateImpl> nativeAdDelegate, Provider3<DataComponent> data, Provider3<SignalsComponent> signals, Provider3<Executor> mainExecutor, Provider3<Executor> backgroundExecutor, Provider3<ContentHolder2> config) {
        this.storeProvider = store;
        this.networkProvider = adAdapter;
        this.prefsProvider = accountStore;
        this.loggerProvider = nativeAdDelegate;
        this.dataProvider = data;
        this.signalsProvider = signals;
        this.mainExecutorProvider = mainExecutor;
        this.backgroundExecutorProvider = backgroundExecutor;
        this.configProvider = config;
    }
}
