package app.ads.internal;

/**
 * The root component as its subcomponent builders take it (ComponentBuilder3/6, ComponentBuilderImpl,
 * RequestBuilder3): ModuleFactory, which hands itself to each of them. The accessors give ModuleFactory's
 * providers under the names the subcomponents use, each paired by the one root provider of the type its
 * consumer's slot takes.
 */
public abstract class AppComponent4 extends AdsComponent {

    private static ModuleFactory root(AppComponent4 component) {
        return (ModuleFactory) component;
    }

    /** Provider3&lt;Executor&gt;. */
    public static Provider3 getRequestProvider(AppComponent4 component) {
        return ModuleFactory.executorServiceOf(root(component));
    }

    /** Provider3&lt;Executor&gt;: the banner loader's, whose results put the ad's view in its frame (main thread). */
    public static Provider3 loaderInputProvider(AppComponent4 component) {
        return ModuleFactory.getHandlerProvider(root(component));
    }

    /** Provider3&lt;AdsComponent&gt;: the root itself. */
    public static Provider3 loaderConfigProvider(AppComponent4 component) {
        return ModuleFactory.cacheProviderOf(root(component));
    }

    /** Provider3&lt;ResultCallback3&gt;. */
    public static Provider3 getOrderProvider(AppComponent4 component) {
        return ModuleFactory.adRequestProviderOf(root(component));
    }

    /** Provider3&lt;ResultCallback3&gt;. */
    public static Provider3 relaySourceProvider(AppComponent4 component) {
        return ModuleFactory.adRequestProviderOf(root(component));
    }

    /** Provider3&lt;AuthProvider&gt;. */
    public static Provider3 getClockProvider2(AppComponent4 component) {
        return ModuleFactory.clockProvider2Of(root(component));
    }

    /** Provider3&lt;EventQueue&gt;: the built one, as AdsComponent2's provideSessionHolder. */
    public static Provider3 getConfigProvider(AppComponent4 component) {
        return ModuleFactory.databaseWriterProviderOf(root(component));
    }

    /** Provider3&lt;RequestBuilder2&gt;. */
    public static Provider3 getLogProvider(AppComponent4 component) {
        return ModuleFactory.appIdHolderOf(root(component));
    }

    /** Provider3&lt;ScheduledExecutorService&gt;. */
    public static Provider3 getPrefsProvider(AppComponent4 component) {
        return ModuleFactory.scheduledExecutorProviderOf(root(component));
    }

    /** Provider3&lt;PatternMatcher&gt;. */
    public static Provider3 getSessionProvider2(AppComponent4 component) {
        return ModuleFactory.patternMatcherProviderOf(root(component));
    }

    /** Provider3&lt;StringTaskDispatcher&gt;. */
    public static Provider3 getStoreProvider(AppComponent4 component) {
        return ModuleFactory.networkRegistryOf(root(component));
    }

    /** Provider3&lt;RenderingContext&gt;. */
    public static Provider3 getCacheProvider2(AppComponent4 component) {
        return ModuleFactory.renderingContextProviderOf(root(component));
    }
    /** Provider3&lt;LifecycleHelper&gt; (AdsComponent6 passes provideAdLabel in the same ServiceFactoryProvider slot). */
    public static Provider3 getSourceProvider(AppComponent4 component) {
        return ModuleFactory.provideAdLabel(root(component));
    }

    /** Provider3&lt;ClientFactory&gt;: the messenger's client factory (BridgeProvider). */
    public static Provider3 getServiceProvider(AppComponent4 component) {
        return ModuleFactory.appIdProviderOf(root(component));
    }

    /** Provider3&lt;zzbbq&gt;: the SDK info (AdsComponent3's sdkInfo slots). */
    public static Provider3 getDbProvider(AppComponent4 component) {
        return ModuleFactory.dbProviderOf(root(component));
    }

    /** Provider3&lt;Clock&gt;: the active-view tracker's clock (SignalSourceProvider's last slot). */
    public static Provider3 getAdsProvider(AppComponent4 component) {
        return ModuleFactory.keyProviderOf(root(component));
    }

    /** Provider3&lt;ClientConstants&gt;: the safe-browsing reporter's (WebViewBridgeFactory's last slot). */
    public static Provider3 getAdLoaderProvider(AppComponent4 component) {
        return ModuleFactory.interstitialLoaderOf(root(component));
    }
    /** Provider3&lt;zzbbq&gt;: AdsComponent6's name for the SDK info (AppComponent3 passes getDbProvider in the same slots). */
    public static Provider3 schedulerProvider(AppComponent4 component) {
        return ModuleFactory.dbProviderOf(root(component));
    }

    /** Provider3&lt;ClientConstants&gt;: AdsComponent6's name for getAdLoaderProvider (WebViewBridgeFactory's last slot). */
    public static Provider3 sessionConfigProvider(AppComponent4 component) {
        return ModuleFactory.interstitialLoaderOf(root(component));
    }
    /** Provider3&lt;Clock&gt;: AdsComponent6's name for getAdsProvider (SignalSourceProvider's clock slot). */
    public static Provider3 loggerConfigProvider(AppComponent4 component) {
        return ModuleFactory.keyProviderOf(root(component));
    }
    /** Provider3&lt;zzbbq&gt;: AppComponent2's name for getDbProvider (WebViewBridgeFactory's and the settings factory's slot). */
    public static Provider3 getAdSourceProvider(AppComponent4 component) {
        return ModuleFactory.dbProviderOf(root(component));
    }

    /** Provider3&lt;ClientConstants&gt;: AppComponent2's name for getAdLoaderProvider. */
    public static Provider3 getStorageProvider(AppComponent4 component) {
        return ModuleFactory.interstitialLoaderOf(root(component));
    }

    /** Provider3&lt;LifecycleHelper&gt;: AppComponent2's name for getSourceProvider (ServiceFactoryProvider's last slot). */
    public static Provider3 getContextProvider(AppComponent4 component) {
        return ModuleFactory.provideAdLabel(root(component));
    }

    /** Provider3&lt;Clock&gt;: AppComponent2's name for getAdsProvider (SignalSourceProvider's clock slot). */
    public static Provider3 getHttpProvider(AppComponent4 component) {
        return ModuleFactory.keyProviderOf(root(component));
    }

    /** Provider3&lt;Binding&lt;CloseCallback&gt;&gt;: the close set's first single in AppComponent3 (AdsComponent6's requestListenerProvider). */
    public static Provider3 getAdUnitProvider(AppComponent4 component) {
        return ModuleFactory.requestListenerProvider(root(component));
    }
}
