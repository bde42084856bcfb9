/*
 * Builds a graph of providers in its constructor and serves three results from it: getOptions
 * returns the configured engine, getLifecycleNotifier the lifecycle notifier, and getSession a
 * NativeAdViewState assembled on each call. Inputs come from the parent AppOpenComponent, the
 * shared context reached through its appComponentContext, the AppModule kept as clientInfoSource
 * and the AdViewHolder kept as contextProvider. Listener bindings are gathered into sets with
 * SetBuilder, and each set feeds a broadcaster or notifier that later providers take as input, so
 * construction order follows the data flow. The six remaining interface methods throw as soon as
 * they are called.
 */
package app.ads.internal;

import ads.client.api.loader.Dispatcher;
import ads.client.api.VideoController;
import app.ads.overlay.OverlayLifecycleListener;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Applies to the whole class, so unchecked conversions anywhere in the wiring below, such as ones
 * involving the raw Provider3 field adSourceProvider, produce no compiler warning.
 */
@SuppressWarnings("unchecked")
public final class AppComponent3 extends BaseConfig {
    /**
     * Same object as the appOpenComponent constructor argument. From the close-callback set
     * onward, the constructor reads parent providers through this field rather than through the
     * parameter, and getSession reads it on every call.
     */
    public final AppOpenComponent dialogHolder;
    /**
     * Its field initializer runs before the constructor body, so it is ready when the three
     * StateListenerPairFactory providers take it, and all three share this one instance.
     */
    private final RegistryCache contextSource = new RegistryCache();
    /**
     * Besides feeding appIdSource, getAdSourceHolder4 and adResponseProvider, it is queried
     * directly in getSession for the ad request, the settings and the adapter class name.
     */
    private final AppModule clientInfoSource;
    /**
     * Backs viewProvider and the two view-scoped set providers, and getSession reads its view, ad
     * source, format, index and visible and clickable flags on each call.
     */
    private final AdViewHolder contextProvider;
    private final EmptyHolder10 sessionProvider;
    private final EmptyHolder7 getAdSourceSource;
    private final Provider3<NetworkClient> appIdSource;
    /**
     * Held as a raw Provider3, so the compiler checks no element type where it is passed to the
     * two StateListenerPairFactory providers.
     */
    private final Provider3 adSourceProvider;
    private final Provider3<Binding<AdLifecycleListener>> getAdSourceSource3;
    private final Provider3<Messenger> serviceProvider;
    private final Provider3<JSONObject> jsonProvider;
    private final Provider3<AdConfigRequest> appContextProvider;
    private final Provider3<ActiveViewSerializer> appNameProvider;
    private final Provider3<ActiveViewTracker2> transporterProvider;
    private final Provider3<ActiveViewTracker3> adRequestProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> singletonListenersProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> adLifecycleListenersProvider;
    private final Provider3<AdLifecycleBroadcaster> getAdSourceSet3;
    private final Provider3<MediationAdapterDispatcher> getAdSourceProvider2;
    private final Provider3<Binding<AdOverlayListener>> adEventListenerProvider;
    private final Provider3<AdRefPair> getAdSourceHolder4;
    private final Provider3<AdResponse> adResponseProvider;
    private final Provider3<EventLogger> getAdSourceHolder5;
    private final Provider3<View> viewProvider;
    private final Provider3<AdEventReporter> adEventReporterProvider;
    private final Provider3<Binding<AdOverlayListener>> taskRunnerListenerProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> adEventListenersProvider;
    private final Provider3<OverlayEventBroadcaster> getApplicationInfo;
    private final Provider3<ImpressionReporter> getNativeAssetNames;
    private final Provider3<AdEventReporter2> getAdSourceStore4;
    private final Provider3<Binding<ClickListener>> selectingClickListenerProvider;
    private final Provider3<Binding<ClickListener>> executorClickListenerProvider;
    private final Provider3<Binding<ClickListener>> taskRunnerClickListenerProvider;
    private final Provider3<Set<Binding<ClickListener>>> clickListenersProvider;
    private final Provider3<ClickListenerBroadcaster> clickBroadcasterProvider;
    private final Provider3<Binding<Pausable>> conditionalLifecycleListenerProvider;
    private final Provider3<Binding<Pausable>> executorLifecycleListenerProvider;
    private final Provider3<Binding<StatusCallback>> networkListenerProvider;
    private final Provider3<Set<Binding<StatusCallback>>> networkListenersProvider;
    private final Provider3<TriggerDispatcher> networkBroadcasterProvider;
    private final Provider3<Binding<Pausable>> networkLifecycleListenerProvider;
    private final Provider3<Binding<Pausable>> reporterLifecycleListenerProvider;
    private final Provider3<Set<Binding<Pausable>>> singletonLifecycleListenersProvider;
    private final Provider3<Set<Binding<Pausable>>> lifecycleListenersProvider;
    private final Provider3<LifecycleNotifier> appIdHolder;
    private final Provider3<OnceLoader> trackingOptionsProvider;
    private final Provider3<Binding<OnceLoader>> trackingListenerProvider;
    private final Provider3<Set<Binding<OnceLoader>>> trackingListenersProvider;
    private final Provider3<SignalNotifier> signalNotifierProvider;
    private final Provider3<Binding<PlaybackEventListener>> executorComponentListenerProvider;
    private final Provider3<Binding<PlaybackEventListener>> networkComponentListenerProvider;
    private final Provider3<Set<Binding<PlaybackEventListener>>> componentListenersProvider;
    private final Provider3<PlaybackBroadcaster> componentBroadcasterProvider;
    private final Provider3<OnceAdCompleter> ssaidRepositoryProvider;
    private final Provider3<Set<Binding<CloseCallback>>> viewCloseCallbacksProvider;
    private final Provider3<Binding<CloseCallback>> contextCloseCallbackProvider;
    private final Provider3<Binding<CloseCallback>> packageInfoProvider;
    private final Provider3<Set<Binding<CloseCallback>>> closeCallbacksProvider;
    private final Provider3<EventListenerCollection> eventListenerCollectionProvider;
    private final Provider3<StateListener> stateListenerProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> stateVideoControllerProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> executorVideoControllerProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> videoControllersProvider;
    private final Provider3<ListenerSetBroadcaster> videoControllerBroadcasterProvider;
    private final Provider3<Set<Binding<VideoController.VideoLifecycleCallbacks>>> overlayListenersProvider;
    private final Provider3<LifecycleBroadcaster> overlayBroadcasterProvider;
    private final Provider3<Binding<LifecycleCallbacks>> appEventListenerProvider;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> appEventListenersProvider;
    private final Provider3<ProviderSet> appEventBroadcasterProvider;
    private final Provider3<Binding<AdFailureListener>> executorSdkEventListenerProvider;
    private final Provider3<Binding<AdFailureListener>> reporterSdkEventListenerProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> sdkEventListenersProvider;
    private final Provider3<AdEventBroadcaster2> pixelCollectionProvider;
    private final Provider3<Binding<AdFailureListener>> nativeAdListenerProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> nativeAdListenersProvider;
    private final Provider3<AdEventBroadcaster3> bundleLoader;
    private final Provider3<Set<Binding<EventListener2>>> viewEventListenersProvider;
    private final Provider3<Set<Binding<EventListener2>>> singletonEventListenersProvider;
    private final Provider3<Set<Binding<EventListener2>>> eventListenersProvider;
    private final Provider3<Logger2> mediationClientProvider;
    private final Provider3<WebViewBridge> webViewBridgeProvider;
    private final Provider3<Dispatcher> bundleSourceProvider;
    private final Provider3<Set<Binding<SignalListener>>> rewardListenersProvider;
    private final Provider3<SignalListenerSet> signalListenerSetProvider;
    private final Provider3<ConfiguredEngine> dialogProvider;

    public AppComponent3(
            AppOpenComponent appOpenComponent,
            AppModule adModule,
            AdViewHolder adViewHolder,
            PlaceholderHolder placeholderHolder) {
        super();
        this.dialogHolder = appOpenComponent;
        this.clientInfoSource = adModule;
        this.contextProvider = adViewHolder;
        // Both holders are created here rather than taken from a module; sessionProvider is read
        // only by the bundle source factory and getAdSourceSource only by the web-view bridge
        // factory.
        this.sessionProvider = new EmptyHolder10();
        this.getAdSourceSource = new EmptyHolder7();
        // Left bare rather than wrapped in Providers.cached. Twelve factories below read it by
        // simple name, and Java will not compile a read of a blank final field before its
        // assignment, so this assignment must stay ahead of all of them; the same ordering rule
        // holds for every provider field below.
        this.appIdSource = new AdInfoProvider(adModule);
        // Combines the parent context holder, appIdSource and a source provider from the shared
        // context; the result is paired with contextSource twice, once for an AdLifecycleListener
        // binding and once for a CloseCallback binding.
        this.adSourceProvider =
                Providers.cached(
                        new ServiceFactoryProvider(
                                AppOpenComponent.getContextHolder(appOpenComponent),
                                appIdSource,
                                AppComponent4.getSourceProvider(appOpenComponent.appComponentContext)));
        // An identical factory is built again for contextCloseCallbackProvider as its own cached
        // wrapper, so the two fields do not share a wrapper.
        this.getAdSourceSource3 = Providers.cached(new StateListenerPairFactory(contextSource, adSourceProvider));
        // Both the config loader and the signal source below take this Messenger provider.
        this.serviceProvider =
                Providers.cached(
                        new BridgeProvider(AppComponent4.getServiceProvider(appOpenComponent.appComponentContext)));
        // The JSON object built from appIdSource goes to the config request factory and to all
        // three singleton set factories.
        this.jsonProvider = Providers.cached(new JsonObjectFactory(appIdSource));
        // Start of the config chain: this request feeds both the config cache (appNameProvider)
        // and the config loader (transporterProvider), and those two, together with
        // serviceProvider, feed adRequestProvider.
        this.appContextProvider =
                Providers.cached(
                        new AdConfigRequestFactory(
                                appIdSource,
                                AppComponent4.getDbProvider(appOpenComponent.appComponentContext),
                                jsonProvider,
                                AppOpenAdKeySupplier.create()));
        this.appNameProvider =
                Providers.cached(
                        new ConfigCacheFactory(
                                AppOpenComponent.getSessionHolder(appOpenComponent), appContextProvider));
        this.transporterProvider =
                Providers.cached(
                        new ConfigLoaderFactory(appContextProvider, serviceProvider, ListeningExecutorProvider.create()));
        // One of the most shared nodes: the three singleton set providers and the final engine
        // factory all take it.
        this.adRequestProvider =
                Providers.cached(
                        new SignalSourceProvider(
                                serviceProvider,
                                appNameProvider,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext),
                                transporterProvider,
                                AppComponent4.getAdsProvider(appOpenComponent.appComponentContext)));
        // The first of two SingletonSetFactory providers with the same three inputs; this one is
        // added whole to the AdLifecycleListener set, and its twin,
        // singletonLifecycleListenersProvider, is added to the Pausable set.
        this.singletonListenersProvider =
                Providers.cached(
                        new SingletonSetFactory(adRequestProvider, SingletonFactory.create(), jsonProvider));
        // Builders take the count of single providers first, then the count of set providers.
        SetBuilder adLifecycleListeners = Providers.builder(1, 3);
        // addProvider adds one element, as its Binding type shows, and addSource adds a whole
        // Set. Here that is 1 addProvider and 3 addSource calls, matching builder(1, 3). Keep both
        // numbers in step whenever a call is added or removed.
        adLifecycleListeners.addCollectionProvider(AppOpenComponent.getConsentProvider(appOpenComponent));
        adLifecycleListeners.addCollectionProvider(AppOpenComponent.getConsentHolder(appOpenComponent));
        adLifecycleListeners.addProvider(getAdSourceSource3);
        adLifecycleListeners.addCollectionProvider(singletonListenersProvider);
        // The built set joins two parent sets, the local singleton set and the one local binding,
        // and it is read only in getSession, through the broadcaster made next.
        this.adLifecycleListenersProvider = adLifecycleListeners.build();
        this.getAdSourceSet3 = Providers.cached(new SetFactory(adLifecycleListenersProvider));
        // One MediationAdapterDispatcher provider is shared by the seven executor bindings built
        // from it below (overlay, click, Pausable, StatusCallback, playback, video controller and
        // failure listener) and by getSession.
        this.getAdSourceProvider2 = Providers.cached(InstanceFactory2.create());
        // Each executor binding pairs the shared dispatcher with the shared context's request
        // provider; the same pattern repeats for every listener type below.
        this.adEventListenerProvider =
                Providers.cached(
                        new ExecutorBoundProvider(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext)));
        // Both wrap adModule directly and are not cached; getAdSourceHolder4 goes to the three
        // reporter factories, and adResponseProvider only to the signal session factory.
        this.getAdSourceHolder4 = new SignalResultProvider(adModule);
        this.adResponseProvider = new ProviderWrapper(adModule);
        this.getAdSourceHolder5 =
                Providers.cached(
                        new SignalSessionFactory(
                                AppComponent4.getConfigProvider(appOpenComponent.appComponentContext),
                                AppComponent4.getStoreProvider(appOpenComponent.appComponentContext),
                                appIdSource,
                                adResponseProvider));
        // Bare wrapper over adViewHolder, read only by SessionFactory2 below.
        this.viewProvider = new DelegatingProvider2(adViewHolder);
        // This reporter is shared by five later bindings: the overlay and click task-runner
        // bindings, the two ExecutorCacheFactory bindings (Pausable and failure listener) and the
        // ClientProvider close callback. Its eleven arguments are positional, so their order must
        // match the SessionFactory2 constructor.
        this.adEventReporterProvider =
                Providers.cached(
                        new SessionFactory2(
                                AppOpenComponent.getSessionHolder(appOpenComponent),
                                SingletonFactory.create(),
                                AppComponent4.getPrefsProvider(appOpenComponent.appComponentContext),
                                getAdSourceHolder4,
                                appIdSource,
                                AppOpenComponent.getMeasurementProvider(appOpenComponent),
                                getAdSourceHolder5,
                                viewProvider,
                                AppComponent4.getClockProvider2(appOpenComponent.appComponentContext),
                                AppOpenComponent.getConsentSet(appOpenComponent),
                                AppComponent4.getCacheProvider2(appOpenComponent.appComponentContext)));
        // Not cached, unlike the executor binding before it; it joins the AdOverlayListener set
        // below.
        this.taskRunnerListenerProvider =
                new TaskRunnerFactory2(adEventReporterProvider, SingletonFactory.create());
        // Three single bindings (the parent placement provider and the two local bindings) plus
        // two parent sets give builder(3, 2).
        SetBuilder adEventListeners = Providers.builder(3, 2);
        adEventListeners.addProvider(AppOpenComponent.getPlacementProvider(appOpenComponent));
        adEventListeners.addCollectionProvider(AppOpenComponent.getStoreProvider(appOpenComponent));
        adEventListeners.addCollectionProvider(AppOpenComponent.getConsentSetProvider2(appOpenComponent));
        adEventListeners.addProvider(adEventListenerProvider);
        adEventListeners.addProvider(taskRunnerListenerProvider);
        this.adEventListenersProvider = adEventListeners.build();
        // This overlay-event broadcaster feeds stateListenerProvider and the final engine factory.
        this.getApplicationInfo = Providers.cached(new EventDispatcherFactory(adEventListenersProvider));
        // getNativeAssetNames and getAdSourceStore4 are always passed together, in that order,
        // with a fresh SingletonFactory between them, to the click, Pausable and two reporter
        // bindings below.
        this.getNativeAssetNames =
                Providers.cached(
                        new ImpressionReporterFactory(
                                AppOpenComponent.getSessionHolder(appOpenComponent),
                                AppComponent4.getSessionProvider2(appOpenComponent.appComponentContext),
                                AppComponent4.getLogProvider(appOpenComponent.appComponentContext),
                                getAdSourceHolder4,
                                appIdSource,
                                AppComponent4.getConfigProvider(appOpenComponent.appComponentContext)));
        this.getAdSourceStore4 =
                Providers.cached(
                        new AdEventReporter2Factory(
                                AppOpenComponent.getSessionHolder(appOpenComponent),
                                AppComponent4.getSessionProvider2(appOpenComponent.appComponentContext),
                                getAdSourceHolder4,
                                appIdSource,
                                AppComponent4.getConfigProvider(appOpenComponent.appComponentContext),
                                AppComponent4.getOrderProvider(appOpenComponent.appComponentContext),
                                AppOpenComponent.getAppIdProvider(appOpenComponent)));
        this.selectingClickListenerProvider =
                Providers.cached(
                        new ExecutorSelectingProvider(
                                getNativeAssetNames, SingletonFactory.create(), getAdSourceStore4));
        // Same factory and inputs as networkListenerProvider and executorSdkEventListenerProvider,
        // but each of the three is its own cached wrapper with its own binding type.
        this.executorClickListenerProvider =
                Providers.cached(
                        new ExecutorProvider3(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext)));
        this.taskRunnerClickListenerProvider =
                new TaskRunnerFactory(adEventReporterProvider, SingletonFactory.create());
        // Two parent bindings and three local ones make the five single entries, and the two
        // parent sets make the rest, giving builder(5, 2); the broadcaster built from this set
        // becomes an input of the engine.
        SetBuilder clickListeners = Providers.builder(5, 2);
        clickListeners.addProvider(AppOpenComponent.getClockProvider(appOpenComponent));
        clickListeners.addProvider(AppOpenComponent.getCacheProvider(appOpenComponent));
        clickListeners.addCollectionProvider(AppOpenComponent.getContentProvider(appOpenComponent));
        clickListeners.addCollectionProvider(AppOpenComponent.getAdViewProvider(appOpenComponent));
        clickListeners.addProvider(selectingClickListenerProvider);
        clickListeners.addProvider(executorClickListenerProvider);
        clickListeners.addProvider(taskRunnerClickListenerProvider);
        this.clickListenersProvider = clickListeners.build();
        this.clickBroadcasterProvider = Providers.cached(new SetInjectingFactory(clickListenersProvider));
        this.conditionalLifecycleListenerProvider =
                Providers.cached(
                        new ConditionalProvider2(
                                getNativeAssetNames, SingletonFactory.create(), getAdSourceStore4));
        this.executorLifecycleListenerProvider =
                Providers.cached(
                        new ExecutorProvider4(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext)));
        this.networkListenerProvider =
                Providers.cached(
                        new ExecutorProvider3(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext)));
        // One parent set plus the single local binding; the TriggerDispatcher made from it, which
        // also takes appIdSource, backs both the network Pausable binding and the network playback
        // binding.
        SetBuilder networkListeners = Providers.builder(1, 1);
        networkListeners.addCollectionProvider(AppOpenComponent.getNetworkListenersProvider(appOpenComponent));
        networkListeners.addProvider(networkListenerProvider);
        this.networkListenersProvider = networkListeners.build();
        this.networkBroadcasterProvider =
                Providers.cached(new ListenerSetFactory5(networkListenersProvider, appIdSource));
        // Both of these bindings are left bare and join the Pausable set below.
        this.networkLifecycleListenerProvider =
                new TriggerPausableBindingProvider(networkBroadcasterProvider, SingletonFactory.create());
        this.reporterLifecycleListenerProvider =
                new ExecutorCacheFactory(adEventReporterProvider, SingletonFactory.create());
        // Same inputs as singletonListenersProvider, in a separate cached wrapper, and added whole
        // to the Pausable set.
        this.singletonLifecycleListenersProvider =
                Providers.cached(
                        new SingletonSetFactory(adRequestProvider, SingletonFactory.create(), jsonProvider));
        // Six single bindings (two parent, four local) and three sets (two parent, one local) give
        // builder(6, 3); the notifier built from this set is what getLifecycleNotifier returns,
        // and ssaidRepositoryProvider consumes it too.
        SetBuilder lifecycleListeners = Providers.builder(6, 3);
        lifecycleListeners.addProvider(AppOpenComponent.getAppConfigProvider(appOpenComponent));
        lifecycleListeners.addProvider(AppOpenComponent.getAppIdHolder(appOpenComponent));
        lifecycleListeners.addCollectionProvider(AppOpenComponent.getNetworkRegistryProvider(appOpenComponent));
        lifecycleListeners.addCollectionProvider(AppOpenComponent.getNetworkRegistry(appOpenComponent));
        lifecycleListeners.addProvider(conditionalLifecycleListenerProvider);
        lifecycleListeners.addProvider(executorLifecycleListenerProvider);
        lifecycleListeners.addProvider(networkLifecycleListenerProvider);
        lifecycleListeners.addProvider(reporterLifecycleListenerProvider);
        lifecycleListeners.addCollectionProvider(singletonLifecycleListenersProvider);
        this.lifecycleListenersProvider = lifecycleListeners.build();
        this.appIdHolder = Providers.cached(new LifecycleNotifierProvider(lifecycleListenersProvider));
        this.trackingOptionsProvider =
                Providers.cached(
                        new ConfigFactory4(
                                appIdSource,
                                AppComponent4.getStoreProvider(appOpenComponent.appComponentContext)));
        this.trackingListenerProvider =
                new OnceLoaderBindingProvider(trackingOptionsProvider, SingletonFactory.create());
        // One parent set and one local binding, giving builder(1, 1).
        SetBuilder trackingListeners = Providers.builder(1, 1);
        trackingListeners.addCollectionProvider(AppOpenComponent.getOnceProvider(appOpenComponent));
        trackingListeners.addProvider(trackingListenerProvider);
        this.trackingListenersProvider = trackingListeners.build();
        this.signalNotifierProvider = Providers.cached(new AdManagerSetProvider2(trackingListenersProvider));
        this.executorComponentListenerProvider =
                Providers.cached(
                        new ExecutorFactory7(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(appOpenComponent.appComponentContext)));
        this.networkComponentListenerProvider =
                new SourceExecutorFactory(networkBroadcasterProvider, SingletonFactory.create());
        // One parent set and two local bindings, giving builder(2, 1); the resulting broadcaster
        // is read by ssaidRepositoryProvider.
        SetBuilder componentListeners = Providers.builder(2, 1);
        componentListeners.addCollectionProvider(AppOpenComponent.getDialogProvider(dialogHolder));
        componentListeners.addProvider(executorComponentListenerProvider);
        componentListeners.addProvider(networkComponentListenerProvider);
        this.componentListenersProvider = componentListeners.build();
        this.componentBroadcasterProvider = Providers.cached(new VisibilityBroadcasterFactory(componentListenersProvider));
        // Depends on the lifecycle notifier and the playback broadcaster, so both of their sets
        // must be complete first; it then feeds the two view-scoped set providers that also take
        // adViewHolder.
        this.ssaidRepositoryProvider =
                Providers.cached(
                        new ComponentFactory(appIdSource, appIdHolder, componentBroadcasterProvider));
        // Bare, and supplies a whole Set, so it is added with addCollectionProvider to the
        // CloseCallback set below.
        this.viewCloseCallbacksProvider = new SetProvider2(adViewHolder, ssaidRepositoryProvider);
        // Same factory and inputs as getAdSourceSource3, in a new cached wrapper typed as a
        // CloseCallback binding.
        this.contextCloseCallbackProvider =
                Providers.cached(new StateListenerPairFactory(contextSource, adSourceProvider));
        this.packageInfoProvider = new ClientProvider(adEventReporterProvider, SingletonFactory.create());
        // Seven single bindings and four sets give builder(7, 4); the first eight additions come
        // from the parent side and the last three are local, and getSession reads the result
        // through eventListenerCollectionProvider.
        SetBuilder closeCallbacks = Providers.builder(7, 4);
        // From here on the parent is read through dialogHolder, which is the same object as
        // appOpenComponent, so results are unchanged.
        closeCallbacks.addProvider(AppComponent4.getAdUnitProvider(dialogHolder.appComponentContext));
        closeCallbacks.addProvider(AppOpenComponent.getContextProvider(dialogHolder));
        closeCallbacks.addProvider(AppOpenComponent.getWebViewProvider(dialogHolder));
        closeCallbacks.addProvider(AppOpenComponent.getSignalProvider(dialogHolder));
        closeCallbacks.addCollectionProvider(AppOpenComponent.getTransportProvider(dialogHolder));
        closeCallbacks.addCollectionProvider(AppOpenComponent.getOptionsProvider(dialogHolder));
        closeCallbacks.addCollectionProvider(AppOpenComponent.getEventsProvider(dialogHolder));
        closeCallbacks.addProvider(AppOpenComponent.getEventSetProvider(dialogHolder));
        closeCallbacks.addCollectionProvider(viewCloseCallbacksProvider);
        closeCallbacks.addProvider(contextCloseCallbackProvider);
        closeCallbacks.addProvider(packageInfoProvider);
        this.closeCallbacksProvider = closeCallbacks.build();
        this.eventListenerCollectionProvider = Providers.cached(new SetProviderFactory2(closeCallbacksProvider));
        // The state listener is built on the overlay-event broadcaster and then paired with
        // contextSource by a bare StateListenerPairFactory for the video controller set.
        this.stateListenerProvider = Providers.cached(new StateListenerProvider(getApplicationInfo));
        this.stateVideoControllerProvider = new StateListenerPairFactory(contextSource, stateListenerProvider);
        this.executorVideoControllerProvider =
                Providers.cached(
                        new ExecutorProvider5(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(dialogHolder.appComponentContext)));
        // One parent set and two local bindings, giving builder(2, 1); the broadcaster made from
        // it goes into the engine.
        SetBuilder videoControllers = Providers.builder(2, 1);
        videoControllers.addCollectionProvider(AppOpenComponent.getPrefsSetProvider(dialogHolder));
        videoControllers.addProvider(stateVideoControllerProvider);
        videoControllers.addProvider(executorVideoControllerProvider);
        this.videoControllersProvider = videoControllers.build();
        this.videoControllerBroadcasterProvider = Providers.cached(new SetProviderFactory(videoControllersProvider));
        // builder(0, 1) holds only the parent tracker set.
        SetBuilder overlayListeners = Providers.builder(0, 1);
        overlayListeners.addCollectionProvider(AppOpenComponent.getTrackerSetProvider(dialogHolder));
        this.overlayListenersProvider = overlayListeners.build();
        this.overlayBroadcasterProvider = Providers.cached(new SignalSetFactory(overlayListenersProvider));
        // Same factory and arguments as nativeAdListenerProvider, each in its own cached wrapper.
        this.appEventListenerProvider =
                Providers.cached(
                        new ReporterBindingProvider(
                                getNativeAssetNames, SingletonFactory.create(), getAdSourceStore4));
        // builder(1, 0) makes a set of exactly one local binding.
        SetBuilder appEventListeners = Providers.builder(1, 0);
        appEventListeners.addProvider(appEventListenerProvider);
        this.appEventListenersProvider = appEventListeners.build();
        this.appEventBroadcasterProvider = Providers.cached(new ProviderSetFactory(appEventListenersProvider));
        this.executorSdkEventListenerProvider =
                Providers.cached(
                        new ExecutorProvider3(
                                getAdSourceProvider2,
                                AppComponent4.getRequestProvider(dialogHolder.appComponentContext)));
        // Same factory and inputs as reporterLifecycleListenerProvider, but typed here as a
        // failure listener binding and left bare.
        this.reporterSdkEventListenerProvider =
                new ExecutorCacheFactory(adEventReporterProvider, SingletonFactory.create());
        // One parent set and two local bindings, giving builder(2, 1).
        SetBuilder sdkEventListeners = Providers.builder(2, 1);
        sdkEventListeners.addCollectionProvider(AppOpenComponent.getAdSetProvider(dialogHolder));
        sdkEventListeners.addProvider(executorSdkEventListenerProvider);
        sdkEventListeners.addProvider(reporterSdkEventListenerProvider);
        this.sdkEventListenersProvider = sdkEventListeners.build();
        // Left bare; the native ad loader takes this broadcaster together with the one-binding
        // native set.
        this.pixelCollectionProvider = new AdEventBroadcasterFactory(sdkEventListenersProvider);
        this.nativeAdListenerProvider =
                Providers.cached(
                        new ReporterBindingProvider(
                                getNativeAssetNames, SingletonFactory.create(), getAdSourceStore4));
        SetBuilder nativeAdListeners = Providers.builder(1, 0);
        nativeAdListeners.addProvider(nativeAdListenerProvider);
        this.nativeAdListenersProvider = nativeAdListeners.build();
        this.bundleLoader =
                Providers.cached(
                        new NativeAdLoaderFactory(
                                pixelCollectionProvider,
                                nativeAdListenersProvider,
                                SingletonFactory.create()));
        // Same inputs as viewCloseCallbacksProvider, through SetProvider3, for the EventListener2
        // set.
        this.viewEventListenersProvider = new SetProvider3(adViewHolder, ssaidRepositoryProvider);
        this.singletonEventListenersProvider =
                Providers.cached(
                        new SingletonSetProvider(adRequestProvider, SingletonFactory.create(), jsonProvider));
        // Three whole sets and no single bindings; the result feeds the mediation client factory.
        SetBuilder eventListeners = Providers.builder(0, 3);
        eventListeners.addCollectionProvider(AppOpenComponent.getPolicyProvider(dialogHolder));
        eventListeners.addCollectionProvider(viewEventListenersProvider);
        eventListeners.addCollectionProvider(singletonEventListenersProvider);
        this.eventListenersProvider = eventListeners.build();
        this.mediationClientProvider =
                Providers.cached(
                        new MediationClientFactory(
                                AppOpenComponent.getContextHolder(dialogHolder),
                                eventListenersProvider,
                                appIdSource));
        // The web-view bridge feeds both the bundle source, together with sessionProvider and the
        // parent context holder, and the engine directly.
        this.webViewBridgeProvider =
                Providers.cached(
                        new WebViewBridgeFactory(
                                getAdSourceSource,
                                AppOpenComponent.getContextHolder(dialogHolder),
                                AppComponent4.getDbProvider(dialogHolder.appComponentContext),
                                appIdSource,
                                AppComponent4.getAdLoaderProvider(dialogHolder.appComponentContext)));
        this.bundleSourceProvider =
                Providers.cached(
                        new ContextServiceFactory3(
                                sessionProvider,
                                AppOpenComponent.getContextHolder(dialogHolder),
                                webViewBridgeProvider));
        // Only the parent settings set, which becomes the reward listener set passed to the
        // engine.
        SetBuilder rewardListeners = Providers.builder(0, 1);
        rewardListeners.addCollectionProvider(AppOpenComponent.getSettingsProvider(dialogHolder));
        this.rewardListenersProvider = rewardListeners.build();
        this.signalListenerSetProvider = Providers.cached(new RewardListenerSetFactory(rewardListenersProvider));
        // Assigned last because it reads sixteen providers built or fetched above; its arguments
        // are positional, so their order must match the ComponentFactory3 constructor.
        this.dialogProvider =
                Providers.cached(
                        new ComponentFactory3(
                                clickBroadcasterProvider,
                                getApplicationInfo,
                                AppOpenComponent.getListenerProvider(dialogHolder),
                                videoControllerBroadcasterProvider,
                                AppOpenComponent.getViewProvider(dialogHolder),
                                AppComponent4.getRequestProvider(dialogHolder.appComponentContext),
                                mediationClientProvider,
                                adRequestProvider,
                                bundleSourceProvider,
                                webViewBridgeProvider,
                                AppComponent4.getClockProvider2(dialogHolder.appComponentContext),
                                signalListenerSetProvider,
                                AppComponent4.getConfigProvider(dialogHolder.appComponentContext),
                                AppComponent4.getStoreProvider(dialogHolder.appComponentContext),
                                AppComponent4.getLogProvider(dialogHolder.appComponentContext),
                                AppComponent4.getOrderProvider(dialogHolder.appComponentContext)));
    }

    @Override
    public final ConfiguredEngine getOptions() {
        // No new wiring happens here: each call goes through the cached engine provider assembled
        // last in the constructor.
        return dialogProvider.get();
    }

    @Override
    public final LifecycleNotifier getLifecycleNotifier() {
        // The notifier comes from the Pausable listener set built in the constructor.
        return appIdHolder.get();
    }

    @Override
    public final NativeAdViewState getSession() {
        // The AppModule is asked twice for the ad request and twice for settings, and each
        // returned value is checked on its own; the first settings value goes straight into
        // AdRequestComponents, and the second into the mediation response.
        AdRefPair adRequest = clientInfoSource.getAdRequest();
        Checks.checkNotNullProvided(adRequest);
        NetworkClient settings = clientInfoSource.getSettings();
        Checks.checkNotNullProvided(settings);
        // These two come from the constructor's AdLifecycleListener set and CloseCallback set.
        AdLifecycleBroadcaster listenerBroadcaster = getAdSourceSet3.get();
        EventListenerCollection eventListenerCollection = eventListenerCollectionProvider.get();
        // getPackageSettings is called twice, here for the result callback and below for its
        // listener set.
        ResultCallback9 requestSettings = AppOpenComponent.getPackageSettings(dialogHolder).getResultCallback();
        NetworkClient reportSettings = clientInfoSource.getSettings();
        Checks.checkNotNullProvided(reportSettings);
        String adapterClassName = clientInfoSource.getAdapterClassName();
        // A cast of the provider's result; an object of any other type makes this statement throw
        // ClassCastException, and the same holds for the RequestBuilder2 and ResultCallback3 casts
        // below.
        AdapterResponseSource sessionInfo = (AdapterResponseSource) AppOpenComponent.getAdSessionProvider(dialogHolder).get();
        MediationAdResponse reportContext = new MediationAdResponse(reportSettings, adapterClassName, sessionInfo);
        MediationAdapterDispatcher adapterDispatcher = getAdSourceProvider2.get();
        // Collects the package-settings listeners and then the single app-open provider, in that
        // order, before ResultSetProvider wraps them.
        CompactSetBuilder paramsBuilder = CompactSets.builderWithExpectedSize(2);
        paramsBuilder.addAll(ListenerSetFactory.provideListeners(AppOpenComponent.getPackageSettings(dialogHolder)));
        paramsBuilder.add(AppOpenComponent.createAppOpenProvider(dialogHolder));
        EventListenerSet adapterResultSet = ResultSetProvider.create(paramsBuilder.build());
        // The eight parts go in constructor order: ad request, settings, listener broadcaster,
        // close-callback collection, result callback, mediation response, adapter dispatcher and
        // result set.
        AdRequestComponents adRequestComponents = new AdRequestComponents(adRequest, settings, listenerBroadcaster, eventListenerCollection, requestSettings, reportContext, adapterDispatcher, adapterResultSet);
        // View state is read fresh from the AdViewHolder on every call, so later changes to the
        // holder show up in the next session.
        View adView = contextProvider.getView();
        AdWebView2 adSource = contextProvider.getAdSource();
        AdSizeRequest adFormat = contextProvider.getAdFormat();
        int index = contextProvider.getIndex();
        boolean visible = contextProvider.isVisible();
        boolean clickable = contextProvider.isClickable();
        // The log and order providers come from the shared context, and together with a freshly
        // checked ad request they form the AdSessionState.
        RequestBuilder2 engine = (RequestBuilder2) AppComponent4.getLogProvider(dialogHolder.appComponentContext).get();
        AdRefPair adRequestBuilder = clientInfoSource.getAdRequest();
        Checks.checkNotNullProvided(adRequestBuilder);
        ResultCallback3 orderResult = (ResultCallback3) AppComponent4.getOrderProvider(dialogHolder.appComponentContext).get();
        // A new NativeAdViewState is built and returned on each call; this component keeps no
        // reference to it.
        return new NativeAdViewState(adRequestComponents, adView, adSource, adFormat, index, visible, clickable, new AdSessionState(engine, adRequestBuilder, orderResult));
    }

    // The methods below are not served by this component.
    @Override
    public final ListenerBroadcaster getListenerBroadcaster() {
        // throw null raises a NullPointerException at the call itself, so each of these six
        // methods fails whenever it is invoked.
        throw null;
    }

    @Override
    public final OverlayEventBroadcaster getEventDispatcher() {
        throw null;
    }

    @Override
    public final ClickListenerBroadcaster getClickListenerBroadcaster() {
        throw null;
    }

    @Override
    public final AdListenerForwarder3 getAdListenerForwarder() {
        throw null;
    }

    @Override
    public final SignalNotifier getSignalNotifier() {
        throw null;
    }

    @Override
    public final VideoAdHelper getVideoAdHelper() {
        throw null;
    }
}
