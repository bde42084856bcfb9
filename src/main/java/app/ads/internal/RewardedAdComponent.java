package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * The per-ad component of a rewarded ad (RewardedAdComponentBuilder builds it, as AdRequestBuilder10
 * builds AdsComponent7): one RewardedAdLoader, event dispatcher and ClientInfo, shared by the
 * RewardedAdImpl that AdDataProvider builds and the RewardedAdWrapper.
 */
public final class RewardedAdComponent implements AdDataSource {
    public final AppComponent4 component;
    private final Provider3<ClientInfo> clientInfoProvider;
    private final Provider3<AdEventDispatcher> dispatcherProvider;
    private final Provider3<RewardedAdLoader> loaderProvider;
    private final Provider3<RewardedAdImpl> adProvider;

    public RewardedAdComponent(AppComponent4 component, Context context, @Nullable String adUnitId) {
        this.component = component;
        ModuleFactory root = (ModuleFactory) component;
        Provider3<Context> contextProvider = InstanceFactory.of(context);
        // Chosen: one ClientInfo per ad, which setParameters/setUserId write and the loader's requests carry.
        this.clientInfoProvider = InstanceFactory.of(new ClientInfo());
        this.dispatcherProvider = Providers.cached(new SingleFactory(ModuleFactory.listenerHolderProviderOf(root)));
        // The loader's arguments come from where BannerAdManagerFactory/AdServiceFactory2 take theirs.
        RewardedAdProvider requestLoader = new RewardedAdProvider(contextProvider,
                ModuleFactory.listenerHolderProviderOf(root), ModuleFactory.componentRegistryProviderOf(root));
        Provider3<Executor> executor = ModuleFactory.executorServiceOf(root);
        this.loaderProvider = Providers.cached(() -> new RewardedAdLoader(context, executor.get(), root,
                requestLoader.get(), dispatcherProvider.get(), new AdRequestBuilder9(), clientInfoProvider.get()));
        this.adProvider = Providers.cached(new AdDataProvider(InstanceFactory.ofNullable(adUnitId), loaderProvider,
                contextProvider, dispatcherProvider, clientInfoProvider));
    }

    @Override
    public final RewardedAdImpl getAdConfig() {
        return this.adProvider.get();
    }

    @Override
    public final RewardedAdWrapper getAdData() {
        return new RewardedAdWrapper(this.loaderProvider.get(), this.dispatcherProvider.get(), this.clientInfoProvider.get());
    }
}
