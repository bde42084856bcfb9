/*
 * Builds the provider graph behind AdViewManager and BannerAdManager from a ModuleFactory, a
 * Context and a name, then serves those two objects through the AdapterInfoSource getters. The
 * constructor creates providers in dependency order: first the two RequestResponseLoader providers
 * and loggerProvider, then configProvider and cacheProvider, which consume them, and last
 * storeProvider and signalProvider, which the getters read. Each upstream provider is fetched
 * again from a ModuleFactory accessor right where it is used. The reused local variables therefore
 * hold different providers at different steps.
 */
package app.ads.internal;

import android.content.Context;

public final class AdsComponent5 implements AdapterInfoSource {
    public final ModuleFactory component;
    private final Provider3<Context> contextProvider;
    private final Provider3<RequestHelper> loggerProvider;
    private final Provider3<AdRequestLoader> configProvider;
    private final Provider3<AdRequestBuilder11> cacheProvider;
    private final Provider3<BannerAdManager> storeProvider;
    private final Provider3<AdViewManager> signalProvider;
    private final Provider3<RequestResponseLoader<AbstractRequestFactory, NativeAdViewState>> sourceProvider;
    private final Provider3<RequestResponseLoader<ResultFactory, AppOpenAdVariant>> transportProvider;
    private final Provider3<String> nameProvider;

    @Override
    public final AdViewManager getAdInfo() {
        // Delegates to signalProvider, whose AdViewManagerFactory is fed cacheProvider,
        // loggerProvider and the name.
        return this.signalProvider.get();
    }

    @Override
    public final BannerAdManager getAdapterConfig() {
        // Delegates to storeProvider, whose AdLoaderFactory is fed configProvider, loggerProvider,
        // the name and the dbProviderOf provider.
        return this.storeProvider.get();
    }

    public AdsComponent5(ModuleFactory component, Context context, String name, PlaceholderHolder placeholderHolder) {
        super();
        this.component = component;
        this.contextProvider = InstanceFactory.of(context);
        this.nameProvider = InstanceFactory.of(name);
        Provider3 settingsProvider = ModuleFactory.listenerHolderProviderOf(component);
        Provider3 localeProvider = ModuleFactory.componentRegistryProviderOf(component);
        // Not passed through Providers.cached, unlike the providers built on it. configProvider
        // consumes it, so it must be assigned before configProvider is built.
        this.sourceProvider = new LoaderProvider(this.contextProvider, settingsProvider, localeProvider);
        settingsProvider = ModuleFactory.listenerHolderProviderOf(component);
        this.loggerProvider = Providers.cached(new RequestHelperProvider(settingsProvider));
        Provider3 clockProvider = ModuleFactory.executorServiceOf(component);
        Provider3 loaderProvider = ModuleFactory.cacheProviderOf(component);
        AdEventLoggerProvider eventLoggerProvider = AdEventLoggerProvider.getInstance();
        // Reads sourceProvider and loggerProvider, so both must already be assigned; here
        // clockProvider comes from executorServiceOf.
        this.configProvider = Providers.cached(new ComponentFactory5(this.contextProvider, clockProvider, loaderProvider, this.sourceProvider, this.loggerProvider, eventLoggerProvider));
        loaderProvider = ModuleFactory.cacheProviderOf(component);
        Provider3 networkProvider = ModuleFactory.dbProviderOf(component);
        // Needs configProvider, so it must come after it.
        this.storeProvider = Providers.cached(new AdLoaderFactory(loaderProvider, this.contextProvider, this.nameProvider, this.configProvider, this.loggerProvider, networkProvider));
        settingsProvider = ModuleFactory.listenerHolderProviderOf(component);
        localeProvider = ModuleFactory.componentRegistryProviderOf(component);
        // Takes the same kinds of inputs as sourceProvider but is built by SignalsAdLoaderFactory;
        // cacheProvider below consumes it.
        this.transportProvider = new SignalsAdLoaderFactory(this.contextProvider, settingsProvider, localeProvider);
        // The app-open loader's callbacks reach the app: the main thread's executor.
        clockProvider = ModuleFactory.listeningExecutorProvider2Of(component);
        loaderProvider = ModuleFactory.cacheProviderOf(component);
        eventLoggerProvider = AdEventLoggerProvider.getInstance();
        this.cacheProvider = Providers.cached(new BannerAdManagerFactory(this.contextProvider, clockProvider, loaderProvider, this.transportProvider, this.loggerProvider, eventLoggerProvider));
        loaderProvider = ModuleFactory.cacheProviderOf(component);
        // Last in the chain because it needs cacheProvider.
        this.signalProvider = Providers.cached(new AdViewManagerFactory(loaderProvider, this.contextProvider, this.nameProvider, this.cacheProvider, this.loggerProvider));
    }
}
