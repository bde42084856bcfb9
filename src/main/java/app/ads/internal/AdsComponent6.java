/*
 * Builds, in its constructor, a graph of Provider3 objects that turn the BannerComponent module,
 * the AppModule, the SignalModule and the module's appComponent into listener sets, broadcasters
 * and the objects the accessors return. Listener sets are gathered with Providers.builder from
 * bindings the module supplies plus bindings made here, often a component paired with an executor
 * factory, and each finished set is passed to a provider of one consuming object. A few
 * components, such as the mediation dispatcher, the event reporter and the impression reporter,
 * are bound into many of these sets at once. The accessors call get() on the finished providers.
 * buildSignalSet and getPrefs instead rebuild a request signal set and an ad view container by
 * direct calls that take their arguments in the same order as the matching providers.
 */
package app.ads.internal;

import ads.client.api.VideoController;
import ads.client.api.loader.Dispatcher;
import app.ads.overlay.OverlayLifecycleListener;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbbq;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Implements ComponentHolder2's accessors on top of the providers held in the fields below. The
 * four objects that are not providers (scheduler, cache, loader, parser) are created once per
 * instance and shared by every provider that takes them.
 */
public final class AdsComponent6 extends ComponentHolder2 {

  /**
   * The module whose appComponent field is the source of every ModuleFactory lookup and whose
   * static BannerComponent helpers supply the module-side providers and bindings. It is the only
   * public field, and the constructor assigns it before any helper reads it.
   */
  public final BannerComponent module;
  /**
   * Shared by configAdLoadListenerProvider, configRequestListenerProvider and
   * relayDispatcherListenerProvider, so those three bindings are built against one RegistryCache
   * object.
   */
  private final RegistryCache scheduler = new RegistryCache();
  /**
   * Only webViewAdLoadListenerProvider takes this marker.
   */
  private final PlaceholderMarker cache = new PlaceholderMarker();
  /**
   * Used both by providers built in the constructor (GlProvider, ViewProvider, the request, log
   * and report listener factories) and directly by buildSignalSet and getPrefs, which call its
   * methods without going through a provider.
   */
  private final SignalModule factory;
  /**
   * Backs networkClientProvider, signalResultProvider, adSpecProvider and osVersionProvider.
   * buildSignalSet and getPrefs also read its settings, ad request and adapter class name
   * directly.
   */
  private final AppModule appInfo;
  /**
   * loader goes only to ContextServiceFactory3 and parser only to WebViewBridgeFactory, each as
   * the first argument of a cached provider.
   */
  private final EmptyHolder10 loader;
  private final EmptyHolder7 parser;
  /**
   * Not wrapped in Providers.cached. It is a direct input to many providers below, so it is the
   * first field the constructor assigns after the two holders.
   */
  private final Provider3<NetworkClient> networkClientProvider;
  /**
   * Raw-typed. configAdLoadListenerProvider and configRequestListenerProvider both take this same
   * provider together with scheduler, and wrap it for two different listener types.
   */
  private final Provider3 adConfigProvider;
  private final Provider3<Binding<AdLifecycleListener>> configAdLoadListenerProvider;
  private final Provider3<Messenger> adContainerProvider;
  private final Provider3<JSONObject> jsonConfigProvider;
  private final Provider3<AdConfigRequest> adConfigRequestProvider;
  private final Provider3<ActiveViewSerializer> configCacheProvider;
  private final Provider3<ActiveViewTracker2> configLoaderProvider;
  private final Provider3<ActiveViewTracker3> loggerFactoryProvider;
  /**
   * One of three sets that SingletonSetFactory builds from loggerFactoryProvider and
   * jsonConfigProvider, each with its own executor factory. The other two are
   * loggerLifecycleListenersProvider and loggerLogListenersProvider.
   */
  private final Provider3<Set<Binding<AdLifecycleListener>>> loggerAdLoadListenersProvider;
  private final Provider3<AdWebView2> adWebViewProvider;
  private final Provider3<AdViewLifecycleAdapter> webViewObserverProvider;
  private final Provider3<Binding<AdLifecycleListener>> webViewAdLoadListenerProvider;
  private final Provider3<Set<Binding<AdLifecycleListener>>> adLoadListenersProvider;
  private final Provider3<AdLifecycleBroadcaster> adLoadBroadcasterProvider;
  /**
   * One cached dispatcher that ExecutorProvider3 binds into seven listener sets: overlay, click,
   * pausable, status, playback, overlay-lifecycle and failure. AdRequestComponents also receives
   * it, both from the provider graph and in getPrefs.
   */
  private final Provider3<MediationAdapterDispatcher> mediationDispatcherProvider;
  private final Provider3<Binding<AdOverlayListener>> mediationEventListenerProvider;
  private final Provider3<AdRefPair> signalResultProvider;
  private final Provider3<AdResponse> adSpecProvider;
  private final Provider3<EventLogger> requestSpecProvider;
  private final Provider3<View> adViewProvider;
  /**
   * Cached reporter bound into five sets through different wrappers: TaskRunnerFactory2,
   * TaskRunnerFactory, ExecutorCacheFactory twice, and ClientProvider. buildSignalSet binds it a
   * sixth time itself, with ThreadPools.defaultExecutor.
   */
  private final Provider3<AdEventReporter> adEventReporterProvider;
  private final Provider3<Binding<AdOverlayListener>> reporterEventListenerProvider;
  private final Provider3<Set<Binding<AdOverlayListener>>> dispatchedEventListenersProvider;
  private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
  /**
   * Paired with signalUploaderProvider by ReporterBindingProvider four times, once each for the
   * click, pausable, lifecycle-callback and failure sets.
   */
  private final Provider3<ImpressionReporter> signalCollectorProvider;
  private final Provider3<AdEventReporter2> signalUploaderProvider;
  private final Provider3<Binding<ClickListener>> collectorSignalListenerProvider;
  private final Provider3<Binding<ClickListener>> mediationSignalListenerProvider;
  private final Provider3<Binding<ClickListener>> reporterSignalListenerProvider;
  private final Provider3<Set<Binding<ClickListener>>> signalListenersProvider;
  private final Provider3<ClickListenerBroadcaster> signalNotifierProvider;
  private final Provider3<WebViewAdSession> lifecycleTrackerProvider;
  private final Provider3<Binding<Pausable>> trackerLifecycleListenerProvider;
  private final Provider3<Binding<Pausable>> collectorLifecycleListenerProvider;
  private final Provider3<Binding<Pausable>> mediationLifecycleListenerProvider;
  private final Provider3<Binding<StatusCallback>> mediationImpressionListenerProvider;
  private final Provider3<Set<Binding<StatusCallback>>> impressionListenersProvider;
  /**
   * Consumes the StatusCallback set, and is itself bound back into the pausable set and the
   * playback set through two more wrappers.
   */
  private final Provider3<TriggerDispatcher> impressionBroadcasterProvider;
  private final Provider3<Binding<Pausable>> impressionLifecycleListenerProvider;
  private final Provider3<Binding<Pausable>> reporterLifecycleListenerProvider;
  private final Provider3<Set<Binding<Pausable>>> loggerLifecycleListenersProvider;
  private final Provider3<Set<Binding<Pausable>>> lifecycleListenersProvider;
  private final Provider3<LifecycleNotifier> lifecycleNotifierProvider;
  private final Provider3<OnceLoader> clickListenerProvider;
  private final Provider3<Binding<OnceLoader>> clickListenerBindingProvider;
  private final Provider3<Set<Binding<OnceLoader>>> clickListenersProvider;
  private final Provider3<SignalNotifier> clickBroadcasterProvider;
  private final Provider3<Binding<PlaybackEventListener>> mediationVisibilityListenerProvider;
  private final Provider3<Binding<PlaybackEventListener>> impressionVisibilityListenerProvider;
  private final Provider3<Set<Binding<PlaybackEventListener>>> visibilityListenersProvider;
  private final Provider3<PlaybackBroadcaster> visibilityBroadcasterProvider;
  private final Provider3<OnceAdCompleter> adStateMonitorProvider;
  private final Provider3<Binding<CloseCallback>> configRequestListenerProvider;
  private final Provider3<StateListener> dispatchRelayProvider;
  private final Provider3<Binding<OverlayLifecycleListener>> relayDispatcherListenerProvider;
  private final Provider3<Binding<OverlayLifecycleListener>> mediationDispatcherListenerProvider;
  private final Provider3<Set<Binding<OverlayLifecycleListener>>> dispatcherListenersProvider;
  private final Provider3<ListenerSetBroadcaster> listenerSetBroadcasterProvider;
  private final Provider3<Set<Binding<VideoController.VideoLifecycleCallbacks>>> overlayListenersProvider;
  private final Provider3<LifecycleBroadcaster> lifecycleBroadcasterProvider;
  private final Provider3<Binding<LifecycleCallbacks>> collectorPolicyListenerProvider;
  private final Provider3<Set<Binding<LifecycleCallbacks>>> policyListenersProvider;
  private final Provider3<SetSource> policyBroadcasterProvider;
  private final Provider3<Binding<AdFailureListener>> mediationAdOpenListenerProvider;
  private final Provider3<Binding<AdFailureListener>> reporterAdOpenListenerProvider;
  private final Provider3<Set<Binding<AdFailureListener>>> adOpenListenersProvider;
  private final Provider3<AdEventBroadcaster2> adOpenBroadcasterProvider;
  private final Provider3<Binding<AdFailureListener>> collectorAdCloseListenerProvider;
  private final Provider3<Set<Binding<AdFailureListener>>> adCloseListenersProvider;
  private final Provider3<AdEventBroadcaster3> adCloseBroadcasterProvider;
  private final Provider3<Set<Binding<CloseCallback>>> monitorRequestListenersProvider;
  private final Provider3<Binding<CloseCallback>> trackerRequestListenerProvider;
  private final Provider3<Binding<CloseCallback>> viewRequestListenerProvider;
  private final Provider3<Binding<CloseCallback>> reporterRequestListenerProvider;
  private final Provider3<Set<Binding<CloseCallback>>> requestListenersProvider;
  private final Provider3<EventListenerCollection> requestSignalSetProvider;
  private final Provider3<String> osVersionProvider;
  private final Provider3<MediationAdResponse> mediationAdResponseProvider;
  private final Provider3<Set<Binding<EventListener>>> resultListenersProvider;
  private final Provider3<EventListenerSet> eventListenerSetProvider;
  private final Provider3<AdRequestComponents> adRequestComponentsProvider;
  private final Provider3<ThrowingSupplier> webViewDataProvider;
  private final Provider3<AdSizeRequest> interactionTrackerProvider;
  private final Provider3<AdViewWrapper> adViewLoaderProvider;
  /**
   * Raw-typed and not cached. Only adViewContainerProvider wraps it, and getPrefs calls
   * AdViewContainerFactory.create directly with the same ten arguments in the same order.
   */
  private final Provider3 adViewContainerFactory;
  private final Provider3<AdViewContainer> adViewContainerProvider;
  private final Provider3<Set<Binding<EventListener2>>> monitorLogListenersProvider;
  private final Provider3<ConsentToggle> displayInfoProvider;
  private final Provider3<DisplayLogger> displayLoggerProvider;
  private final Provider3<Binding<EventListener2>> displayLogListenerProvider;
  private final Provider3<Set<Binding<EventListener2>>> loggerLogListenersProvider;
  private final Provider3<Set<Binding<EventListener2>>> logListenersProvider;
  private final Provider3<Logger2> logger2Provider;
  private final Provider3<WebViewBridge> adSessionProvider;
  private final Provider3<Dispatcher> videoControllerProvider;
  private final Provider3<Binding<SignalListener>> reportListenerProvider;
  private final Provider3<Set<Binding<SignalListener>>> reportListenersProvider;
  private final Provider3<SignalListenerSet> reportBroadcasterProvider;
  /**
   * Built last from sixteen inputs, and returned by getClock.
   */
  private final Provider3<ConfiguredEngine> configuredEngineProvider;

  /**
   * Builds every provider in dependency order. No get() call happens here, so the constructor only
   * wires providers together, and the component objects are produced later when accessors ask for
   * them.
   */
  public AdsComponent6(
      BannerComponent module,
      AppModule appModule,
      SignalModule factory,
      PlaceholderHolder holder) {
    super();
    this.module = module;
    this.factory = factory;
    this.appInfo = appModule;
    // Created once and never replaced. Both are passed only into cached providers further down.
    this.loader = new EmptyHolder10();
    this.parser = new EmptyHolder7();
    // Built first because a great many later providers take it. Java's definite-assignment rule
    // rejects reading a blank final field by its simple name before it is assigned, so each field
    // below must come after every field it takes.
    this.networkClientProvider = new AdInfoProvider(appModule);
    // Context, ad label and app id are fetched from the module here as locals rather than fields,
    // because only the providers built next need them.
    Provider3 contextProvider = BannerComponent.getContextProvider2(module);
    Provider3 sdkConfigProvider = ModuleFactory.provideAdLabel(module.appComponent);
    // The same cached adConfigProvider object later goes to both config listener bindings, so both
    // bindings share one source.
    this.adConfigProvider =
        Providers.cached(new ServiceFactoryProvider(contextProvider, networkClientProvider, sdkConfigProvider));
    this.configAdLoadListenerProvider =
        Providers.cached(new AdLifecycleBindingProvider(scheduler, adConfigProvider));
    Provider3 adContainerSource = ModuleFactory.appIdProviderOf(module.appComponent);
    this.adContainerProvider = Providers.cached(new BridgeProvider(adContainerSource));
    this.jsonConfigProvider = Providers.cached(new JsonObjectFactory(networkClientProvider));
    Provider3 requestScheduler = ModuleFactory.schedulerProvider(module.appComponent);
    // Each create() call on these factory types builds a fresh object that is passed straight into
    // one consumer and not kept.
    FormatNameProvider clockFactory = FormatNameProvider.create();
    this.adConfigRequestProvider =
        Providers.cached(
            new AdConfigRequestFactory(networkClientProvider, requestScheduler, jsonConfigProvider, clockFactory));
    Provider3 cacheAppContext = BannerComponent.getAppContextProvider(module);
    this.configCacheProvider =
        Providers.cached(new ConfigCacheFactory(cacheAppContext, adConfigRequestProvider));
    ListeningExecutorProvider executorServiceFactory = ListeningExecutorProvider.create();
    // The (Provider3) casts on factory objects here and below adapt their declared types to the
    // Provider3 parameters these constructors take.
    this.configLoaderProvider =
        Providers.cached(
            new ConfigLoaderFactory(adConfigRequestProvider, adContainerProvider, (Provider3) executorServiceFactory));
    Provider3 loggerExecutor = ModuleFactory.executorServiceOf(module.appComponent);
    Provider3 loggerConfig = ModuleFactory.loggerConfigProvider(module.appComponent);
    // Combines container, config cache, executor, config loader and logger config. The result
    // feeds three logger listener sets, the engine and getLogger.
    this.loggerFactoryProvider =
        Providers.cached(
            new SignalSourceProvider(
                adContainerProvider, configCacheProvider, loggerExecutor, configLoaderProvider, loggerConfig));
    // Every SingletonFactory.create() in this constructor is stored in its own local and used
    // once, so no two bindings share an executor factory object.
    SingletonFactory loggerListenerExecutor = SingletonFactory.create();
    this.loggerAdLoadListenersProvider =
        Providers.cached(
            new SingletonSetFactory(
                loggerFactoryProvider, (Provider3) loggerListenerExecutor, jsonConfigProvider));
    // Uncached chain. GlProvider reads the SignalModule, and AdViewLifecycleProvider wraps that
    // web view for the binding made with cache. adWebViewProvider is used again by
    // lifecycleTrackerProvider and by the ad view container.
    this.adWebViewProvider = new GlProvider(factory);
    this.webViewObserverProvider = new AdViewLifecycleProvider(adWebViewProvider);
    this.webViewAdLoadListenerProvider = new SnapshotProvider(cache, webViewObserverProvider);
    // The two numbers match the calls that follow: two addProvider and three
    // addCollectionProvider. Every builder in this constructor keeps that pattern, for example
    // builder(9, 4) for the thirteen request listener contributors, so change the numbers along
    // with the calls.
    SetBuilder adLoadListeners = Providers.builder(2, 3);
    adLoadListeners.addCollectionProvider(BannerComponent.adLoadListenersProvider(module));
    adLoadListeners.addCollectionProvider(BannerComponent.mediationAdLoadListenersProvider(module));
    adLoadListeners.addProvider(configAdLoadListenerProvider);
    adLoadListeners.addCollectionProvider(loggerAdLoadListenersProvider);
    adLoadListeners.addProvider(webViewAdLoadListenerProvider);
    this.adLoadListenersProvider = adLoadListeners.build();
    // The broadcaster is returned by getListenerBroadcaster and is also an input to
    // adRequestComponentsProvider, while getPrefs fetches it for its own AdRequestComponents.
    this.adLoadBroadcasterProvider =
        Providers.cached(new SetFactory(adLoadListenersProvider));
    this.mediationDispatcherProvider = Providers.cached(InstanceFactory2.create());
    // Each mediation binding below makes its own executorServiceOf call instead of sharing this
    // local, and each is separately cached.
    Provider3 mediationEventExecutor = ModuleFactory.executorServiceOf(module.appComponent);
    this.mediationEventListenerProvider =
        Providers.cached(new ExecutorProvider3(mediationDispatcherProvider, mediationEventExecutor));
    // Both wrap AppModule without caching. signalResultProvider is reused under two more local
    // names further down.
    this.signalResultProvider = new SignalResultProvider(appModule);
    this.adSpecProvider = new ProviderWrapper(appModule);
    Provider3 specRequestQueue = ModuleFactory.databaseWriterProviderOf(module.appComponent);
    Provider3 specNetworkConfig = ModuleFactory.provideSessionInfo(module.appComponent);
    // Combines database writer, session info, network client and ad spec. adEventReporterProvider
    // is its only consumer.
    this.requestSpecProvider =
        Providers.cached(
            new SignalSessionFactory(specRequestQueue, specNetworkConfig, networkClientProvider, adSpecProvider));
    this.adViewProvider = new ViewProvider(factory);
    Provider3 reporterAppContext = BannerComponent.getAppContextProvider(module);
    SingletonFactory reporterExecutor = SingletonFactory.create();
    Provider3 reporterEndpoint = ModuleFactory.provideExecutorSource(module.appComponent);
    Provider3 reporterConfig = BannerComponent.reporterConfigProvider(module);
    Provider3 appVersionProvider = ModuleFactory.clockProvider2Of(module.appComponent);
    Provider3 reporterSettings = BannerComponent.reporterSettingsProvider(module);
    Provider3 packageNameProvider = ModuleFactory.provideLoadingStateSource(module.appComponent);
    // These locals only alias fields under other names. webViewSource feeds ViewEngineFactory, and
    // signalResult and signalResultSource are set inside the SessionFactory2 argument list.
    Provider3<AdWebView2> webViewSource = adWebViewProvider;
    Provider3<AdRefPair> signalResult;
    Provider3 signalResultSource;
    // Eleven inputs. The chained assignment inside the argument list stores signalResultProvider
    // in both locals before it is passed, so ImpressionReporterFactory and AdEventReporter2Factory
    // later receive that same provider.
    this.adEventReporterProvider =
        Providers.cached(
            new SessionFactory2(
                reporterAppContext,
                (Provider3) reporterExecutor,
                reporterEndpoint,
                signalResultSource = signalResult = signalResultProvider,
                networkClientProvider,
                reporterConfig,
                requestSpecProvider,
                adViewProvider,
                appVersionProvider,
                reporterSettings,
                packageNameProvider));
    SingletonFactory reporterEventExecutor = SingletonFactory.create();
    // Not cached, unlike the mediation binding it is listed next to in the overlay set.
    this.reporterEventListenerProvider =
        new TaskRunnerFactory2(adEventReporterProvider, (Provider3) reporterEventExecutor);
    // Three single bindings (one from the module, the mediation binding and the reporter binding)
    // and two module collections. eventDispatcherProvider then feeds the state relay, the engine
    // and both forwarder accessors.
    SetBuilder dispatchedEventListeners = Providers.builder(3, 2);
    dispatchedEventListeners.addProvider(BannerComponent.dispatchedEventListenerProvider(module));
    dispatchedEventListeners.addCollectionProvider(BannerComponent.dispatchedEventListenersProvider(module));
    dispatchedEventListeners.addCollectionProvider(
        BannerComponent.mediationDispatchedEventListenersProvider(module));
    dispatchedEventListeners.addProvider(mediationEventListenerProvider);
    dispatchedEventListeners.addProvider(reporterEventListenerProvider);
    this.dispatchedEventListenersProvider = dispatchedEventListeners.build();
    this.eventDispatcherProvider =
        Providers.cached(new EventDispatcherFactory(dispatchedEventListenersProvider));
    Provider3 collectorAppContext = BannerComponent.getAppContextProvider(module);
    Provider3 collectorSignalConfig = ModuleFactory.patternMatcherProviderOf(module.appComponent);
    Provider3 collectorSignalSettings = ModuleFactory.appIdHolderOf(module.appComponent);
    Provider3 collectorRequestQueue = ModuleFactory.databaseWriterProviderOf(module.appComponent);
    // Alias used by the TaskRunnerFactory and the two ExecutorCacheFactory bindings below.
    Provider3<AdEventReporter> adEventReporter = adEventReporterProvider;
    // Takes the shared signal result and network client plus four app-wide lookups, but not the
    // event reporter.
    this.signalCollectorProvider =
        Providers.cached(
            new ImpressionReporterFactory(
                collectorAppContext,
                collectorSignalConfig,
                collectorSignalSettings,
                signalResultSource,
                networkClientProvider,
                collectorRequestQueue));
    Provider3 uploaderAppContext = BannerComponent.getAppContextProvider(module);
    Provider3 uploaderSignalConfig = ModuleFactory.patternMatcherProviderOf(module.appComponent);
    Provider3 uploaderRequestQueue = ModuleFactory.databaseWriterProviderOf(module.appComponent);
    Provider3 uploaderSettings = ModuleFactory.adRequestProviderOf(module.appComponent);
    Provider3 uploaderConfig = BannerComponent.uploaderConfigProvider(module);
    // Alias passed to every ReporterBindingProvider below.
    Provider3<ImpressionReporter> signalCollector = signalCollectorProvider;
    // Seven inputs, including the same signalResultProvider through its alias. All four
    // ReporterBindingProvider instances below take this provider.
    this.signalUploaderProvider =
        Providers.cached(
            new AdEventReporter2Factory(
                uploaderAppContext,
                uploaderSignalConfig,
                signalResult,
                networkClientProvider,
                uploaderRequestQueue,
                uploaderSettings,
                uploaderConfig));
    SingletonFactory collectorSignalExecutor = SingletonFactory.create();
    // First of four ReporterBindingProvider instances. Each gets its own executor factory and its
    // own Providers.cached wrapper, so the four bindings are separate objects even though their
    // inputs are shared.
    this.collectorSignalListenerProvider =
        Providers.cached(
            new ReporterBindingProvider(
                signalCollector, (Provider3) collectorSignalExecutor, signalUploaderProvider));
    Provider3 mediationSignalExecutor = ModuleFactory.executorServiceOf(module.appComponent);
    this.mediationSignalListenerProvider =
        Providers.cached(new ExecutorProvider3(mediationDispatcherProvider, mediationSignalExecutor));
    SingletonFactory reporterSignalExecutor = SingletonFactory.create();
    this.reporterSignalListenerProvider =
        new TaskRunnerFactory(adEventReporter, (Provider3) reporterSignalExecutor);
    // Five single bindings and two module collections. The resulting notifier is used by the
    // engine, both forwarders and getLogger.
    SetBuilder signalListeners = Providers.builder(5, 2);
    signalListeners.addProvider(BannerComponent.adSignalListenerProvider(module));
    signalListeners.addProvider(BannerComponent.mediationSignalListenerProvider(module));
    signalListeners.addCollectionProvider(BannerComponent.adSignalListenersProvider(module));
    signalListeners.addCollectionProvider(BannerComponent.mediationSignalListenersProvider(module));
    signalListeners.addProvider(collectorSignalListenerProvider);
    signalListeners.addProvider(mediationSignalListenerProvider);
    signalListeners.addProvider(reporterSignalListenerProvider);
    this.signalListenersProvider = signalListeners.build();
    this.signalNotifierProvider = Providers.cached(new ClickListenerBroadcasterFactory(signalListenersProvider));
    Provider3 trackerAppContext = BannerComponent.getAppContextProvider(module);
    Provider3 trackerScheduler = ModuleFactory.schedulerProvider(module.appComponent);
    // Combines context, the shared web view, network client and scheduler. The tracker is bound
    // into the pausable set and the close-callback set, and buildSignalSet fetches it directly.
    this.lifecycleTrackerProvider =
        Providers.cached(
            new ViewEngineFactory(trackerAppContext, webViewSource, networkClientProvider, trackerScheduler));
    // Not cached, so the binding is not wrapped here even though the tracker it binds is.
    this.trackerLifecycleListenerProvider = new TrackerLifecycleListenerFactory(factory, lifecycleTrackerProvider);
    SingletonFactory collectorLifecycleExecutor = SingletonFactory.create();
    this.collectorLifecycleListenerProvider =
        Providers.cached(
            new ReporterBindingProvider(
                signalCollector, (Provider3) collectorLifecycleExecutor, signalUploaderProvider));
    Provider3 mediationLifecycleExecutor = ModuleFactory.executorServiceOf(module.appComponent);
    this.mediationLifecycleListenerProvider =
        Providers.cached(
            new ExecutorProvider3(mediationDispatcherProvider, mediationLifecycleExecutor));
    Provider3 mediationImpressionExecutor = ModuleFactory.executorServiceOf(module.appComponent);
    this.mediationImpressionListenerProvider =
        Providers.cached(
            new ExecutorProvider3(mediationDispatcherProvider, mediationImpressionExecutor));
    // Alias used for the close-callback binding made with ViewabilitySessionProvider.
    Provider3<WebViewAdSession> lifecycleTracker = lifecycleTrackerProvider;
    // One module collection plus the mediation binding. TriggerDispatcherProvider also takes the
    // network client.
    SetBuilder impressionListeners = Providers.builder(1, 1);
    impressionListeners.addCollectionProvider(BannerComponent.getPlaybackListenersProvider(module));
    impressionListeners.addProvider(mediationImpressionListenerProvider);
    this.impressionListenersProvider = impressionListeners.build();
    this.impressionBroadcasterProvider =
        Providers.cached(new TriggerDispatcherProvider(impressionListenersProvider, networkClientProvider));
    SingletonFactory impressionLifecycleExecutor = SingletonFactory.create();
    // Wraps the impression broadcaster as a Pausable binding. SourceExecutorFactory below wraps
    // the same broadcaster as a playback binding.
    this.impressionLifecycleListenerProvider =
        new TriggerPausableBindingProvider(impressionBroadcasterProvider, (Provider3) impressionLifecycleExecutor);
    SingletonFactory reporterLifecycleExecutor = SingletonFactory.create();
    this.reporterLifecycleListenerProvider =
        new ExecutorCacheFactory(adEventReporter, (Provider3) reporterLifecycleExecutor);
    SingletonFactory loggerLifecycleExecutor = SingletonFactory.create();
    this.loggerLifecycleListenersProvider =
        Providers.cached(
            new SingletonSetFactory(
                loggerFactoryProvider, (Provider3) loggerLifecycleExecutor, jsonConfigProvider));
    // Seven single and three collection contributors. The resulting notifier is passed to
    // adStateMonitorProvider and is returned from getLifecycleNotifier, the forwarders and
    // getLogger.
    SetBuilder lifecycleListeners = Providers.builder(7, 3);
    lifecycleListeners.addProvider(BannerComponent.getUserAgentDisplayListenerProvider(module));
    lifecycleListeners.addProvider(BannerComponent.getSourceDisplayListenerProvider(module));
    // The banner's open (display) group: ModuleHolder's open block, the Pausable set LifecycleNotifierProvider takes.
    lifecycleListeners.addCollectionProvider(BannerComponent.getLoggedDisplayListenersProvider(module));
    lifecycleListeners.addCollectionProvider(BannerComponent.getDisplayListenersProvider(module));
    lifecycleListeners.addProvider(trackerLifecycleListenerProvider);
    lifecycleListeners.addProvider(collectorLifecycleListenerProvider);
    lifecycleListeners.addProvider(mediationLifecycleListenerProvider);
    lifecycleListeners.addProvider(impressionLifecycleListenerProvider);
    lifecycleListeners.addProvider(reporterLifecycleListenerProvider);
    lifecycleListeners.addCollectionProvider(loggerLifecycleListenersProvider);
    this.lifecycleListenersProvider = lifecycleListeners.build();
    this.lifecycleNotifierProvider =
        Providers.cached(new LifecycleNotifierProvider(lifecycleListenersProvider));
    Provider3 clickNetworkConfig = ModuleFactory.provideSessionInfo(this.module.appComponent);
    // The OnceLoader is built from network client and session info, then bound with its own
    // executor for the click set.
    this.clickListenerProvider =
        Providers.cached(new ConfigFactory4(networkClientProvider, clickNetworkConfig));
    SingletonFactory clickExecutor = SingletonFactory.create();
    this.clickListenerBindingProvider =
        new OnceLoaderBindingProvider(clickListenerProvider, (Provider3) clickExecutor);
    SetBuilder clickListeners = Providers.builder(1, 1);
    // The module's metadata provider is wrapped in ImpressionEventListenersFactory to supply the
    // collection half of this set.
    clickListeners.addCollectionProvider(new app.sdk.platform.services.internal.ads.ImpressionEventListenersFactory(BannerComponent.getMetadataProvider(this.module)));
    clickListeners.addProvider(clickListenerBindingProvider);
    this.clickListenersProvider = clickListeners.build();
    // clickBroadcasterProvider feeds the ad view container, both on the provider path and in
    // getPrefs, and getLogger.
    this.clickBroadcasterProvider =
        Providers.cached(new AdManagerSetProvider2(clickListenersProvider));
    Provider3 mediationVisibilityExecutor = ModuleFactory.executorServiceOf(this.module.appComponent);
    this.mediationVisibilityListenerProvider =
        Providers.cached(
            new ExecutorProvider3(mediationDispatcherProvider, mediationVisibilityExecutor));
    SingletonFactory impressionVisibilityExecutor = SingletonFactory.create();
    // Not cached, like the impression binding in the pausable set.
    this.impressionVisibilityListenerProvider =
        new SourceExecutorFactory(impressionBroadcasterProvider, (Provider3) impressionVisibilityExecutor);
    SetBuilder visibilityListeners = Providers.builder(2, 1);
    visibilityListeners.addCollectionProvider(BannerComponent.getVisibilityListenersProvider(this.module));
    visibilityListeners.addProvider(mediationVisibilityListenerProvider);
    visibilityListeners.addProvider(impressionVisibilityListenerProvider);
    this.visibilityListenersProvider = visibilityListeners.build();
    // The playback broadcaster's only consumer is adStateMonitorProvider.
    this.visibilityBroadcasterProvider =
        Providers.cached(new VisibilityBroadcasterFactory(visibilityListenersProvider));
    // Combines network client, lifecycle notifier and visibility broadcaster. The monitor
    // contributes to the close-callback set and the log listener set, and buildSignalSet fetches
    // it directly.
    this.adStateMonitorProvider =
        Providers.cached(
            new ComponentFactory(networkClientProvider, lifecycleNotifierProvider, visibilityBroadcasterProvider));
    // Uses the same scheduler and adConfigProvider as configAdLoadListenerProvider, but binds them
    // as a CloseCallback.
    this.configRequestListenerProvider =
        Providers.cached(new SignalSpecBindingProvider(scheduler, adConfigProvider));
    // Relays the overlay event dispatcher. The relay is then bound with scheduler into the
    // overlay-lifecycle set.
    this.dispatchRelayProvider = Providers.cached(new StateListenerProvider(eventDispatcherProvider));
    this.relayDispatcherListenerProvider = new StateListenerPairFactory(scheduler, dispatchRelayProvider);
    Provider3 mediationDispatcherExecutor = ModuleFactory.executorServiceOf(this.module.appComponent);
    this.mediationDispatcherListenerProvider =
        Providers.cached(
            new ExecutorProvider3(mediationDispatcherProvider, mediationDispatcherExecutor));
    SetBuilder dispatcherListeners = Providers.builder(2, 1);
    dispatcherListeners.addCollectionProvider(BannerComponent.dispatcherListenersProvider(this.module));
    dispatcherListeners.addProvider(relayDispatcherListenerProvider);
    dispatcherListeners.addProvider(mediationDispatcherListenerProvider);
    this.dispatcherListenersProvider = dispatcherListeners.build();
    Provider3 listenerSetBroadcaster;
    // The chained local lets the engine take this provider under a shorter name. It is the same
    // object as the field.
    this.listenerSetBroadcasterProvider =
        listenerSetBroadcaster =
            Providers.cached(new SetProviderFactory(dispatcherListenersProvider));
    // Zero single bindings; the set is only the module's mute listeners.
    SetBuilder overlayListeners = Providers.builder(0, 1);
    overlayListeners.addCollectionProvider(BannerComponent.getMuteListenersProvider(this.module));
    this.overlayListenersProvider = overlayListeners.build();
    this.lifecycleBroadcasterProvider =
        Providers.cached(new SignalSetFactory(overlayListenersProvider));
    SingletonFactory collectorPolicyExecutor = SingletonFactory.create();
    this.collectorPolicyListenerProvider =
        Providers.cached(
            new ReporterBindingProvider(
                signalCollector, (Provider3) collectorPolicyExecutor, signalUploaderProvider));
    // One single binding and no collections: the set contains only the impression reporter
    // binding.
    SetBuilder policyListeners = Providers.builder(1, 0);
    policyListeners.addProvider(collectorPolicyListenerProvider);
    this.policyListenersProvider = policyListeners.build();
    this.policyBroadcasterProvider = Providers.cached(new SetSourceProvider(policyListenersProvider));
    Provider3 mediationAdOpenExecutor = ModuleFactory.executorServiceOf(this.module.appComponent);
    this.mediationAdOpenListenerProvider =
        Providers.cached(new ExecutorProvider3(mediationDispatcherProvider, mediationAdOpenExecutor));
    SingletonFactory reporterAdOpenExecutor = SingletonFactory.create();
    this.reporterAdOpenListenerProvider =
        new ExecutorCacheFactory(adEventReporter, (Provider3) reporterAdOpenExecutor);
    SetBuilder adOpenListeners = Providers.builder(2, 1);
    adOpenListeners.addCollectionProvider(BannerComponent.adOpenListenersProvider(this.module));
    adOpenListeners.addProvider(mediationAdOpenListenerProvider);
    adOpenListeners.addProvider(reporterAdOpenListenerProvider);
    this.adOpenListenersProvider = adOpenListeners.build();
    // Not cached. Its only consumer is the cached close broadcaster below, which receives this
    // provider rather than a value.
    this.adOpenBroadcasterProvider = new AdEventBroadcasterFactory(adOpenListenersProvider);
    SingletonFactory collectorAdCloseExecutor = SingletonFactory.create();
    this.collectorAdCloseListenerProvider =
        Providers.cached(
            new ReporterBindingProvider(
                signalCollector, (Provider3) collectorAdCloseExecutor, signalUploaderProvider));
    SetBuilder adCloseListeners = Providers.builder(1, 0);
    adCloseListeners.addProvider(collectorAdCloseListenerProvider);
    this.adCloseListenersProvider = adCloseListeners.build();
    SingletonFactory adCloseExecutor = SingletonFactory.create();
    // The close broadcaster takes the open broadcaster, the close set and its own executor
    // factory, so both failure sets end up in one object.
    this.adCloseBroadcasterProvider =
        Providers.cached(
            new NativeAdLoaderFactory(adOpenBroadcasterProvider, adCloseListenersProvider, (Provider3) adCloseExecutor));
    // The monitor is added as a collection here, while the tracker, view tracker, config and
    // reporter are added as single bindings.
    this.monitorRequestListenersProvider = new SetModuleProvider(factory, adStateMonitorProvider);
    this.trackerRequestListenerProvider = new ViewabilitySessionProvider(factory, lifecycleTracker);
    Provider3 viewContext = BannerComponent.getContextProvider2(this.module);
    Provider3 viewScheduler = ModuleFactory.schedulerProvider(this.module.appComponent);
    Provider3 viewSettings = BannerComponent.getAdAdapterProvider(this.module);
    // Uncached binding built from the SignalModule, context, scheduler, network client and ad
    // adapter.
    this.viewRequestListenerProvider =
        new ViewTrackerProvider(factory, viewContext, viewScheduler, networkClientProvider, viewSettings);
    SingletonFactory reporterRequestExecutor = SingletonFactory.create();
    this.reporterRequestListenerProvider =
        new ClientProvider(adEventReporterProvider, (Provider3) reporterRequestExecutor);
    // Thirteen contributors, the same count buildSignalSet reserves. The last five contributions
    // (monitor, tracker, view tracker, config and reporter) come in the same order in both.
    SetBuilder requestListeners = Providers.builder(9, 4);
    requestListeners.addProvider(ModuleFactory.requestListenerProvider(this.module.appComponent));
    requestListeners.addProvider(BannerComponent.getUserAgentOverlayListenerProvider(this.module));
    requestListeners.addProvider(BannerComponent.getSourceOverlayListenerProvider(this.module));
    requestListeners.addProvider(BannerComponent.getResultOverlayListenerProvider(this.module));
    requestListeners.addCollectionProvider(BannerComponent.getLoggedOverlayListenersProvider(this.module));
    requestListeners.addCollectionProvider(BannerComponent.getOverlayListenersProvider(this.module));
    requestListeners.addCollectionProvider(BannerComponent.getExtraOverlayListenersProvider(this.module));
    requestListeners.addProvider(BannerComponent.getQueueOverlayListenerProvider(this.module));
    requestListeners.addCollectionProvider(monitorRequestListenersProvider);
    requestListeners.addProvider(trackerRequestListenerProvider);
    requestListeners.addProvider(viewRequestListenerProvider);
    requestListeners.addProvider(configRequestListenerProvider);
    requestListeners.addProvider(reporterRequestListenerProvider);
    this.requestListenersProvider = requestListeners.build();
    // requestSignalSetProvider goes into adRequestComponentsProvider, while the accessors use
    // buildSignalSet instead.
    this.requestSignalSetProvider = new ListenerSetFactory6(factory, requestListenersProvider);
    this.osVersionProvider = new EventNameProvider(appModule);
    Provider3 responseMetadata = BannerComponent.responseMetadataProvider(this.module);
    // Network client, adapter class name and response metadata, in the same order getPrefs uses to
    // construct MediationAdResponse directly.
    this.mediationAdResponseProvider =
        new AdRequestFactory(networkClientProvider, osVersionProvider, responseMetadata);
    SetBuilder resultListeners = Providers.builder(1, 1);
    resultListeners.addCollectionProvider(BannerComponent.resultListenersProvider(this.module));
    resultListeners.addProvider(BannerComponent.resultListenerProvider(this.module));
    this.resultListenersProvider = resultListeners.build();
    // The module's result collection plus its single result binding. getPrefs builds the same
    // two-part set through ResultSetProvider.create.
    this.eventListenerSetProvider = new ResultSetProvider(resultListenersProvider);
    Provider3 environmentProvider = BannerComponent.environmentProvider(this.module);
    // Eight inputs. getPrefs constructs AdRequestComponents with values in exactly this order.
    this.adRequestComponentsProvider =
        new AdRequestComponentsFactory(
            signalResultProvider,
            networkClientProvider,
            adLoadBroadcasterProvider,
            requestSignalSetProvider,
            environmentProvider,
            mediationAdResponseProvider,
            mediationDispatcherProvider,
            eventListenerSetProvider);
    this.webViewDataProvider = new SignalModuleProvider(factory);
    this.interactionTrackerProvider = new InteractionTrackerFactory(factory);
    // Created empty so that it can be handed to AdViewContainerFactory before the loader it will
    // point to exists.
    this.adViewLoaderProvider = new DelegateFactory<>();
    Provider3 containerContext = BannerComponent.getContextProvider2(this.module);
    Provider3 serviceConfig = BannerComponent.serviceConfigProvider(this.module);
    Provider3 containerExecutor = ModuleFactory.executorServiceOf(this.module.appComponent);
    // Ten inputs. adViewLoaderProvider is passed here while it still has no delegate.
    this.adViewContainerFactory =
        new AdViewContainerFactory(
            adRequestComponentsProvider,
            containerContext,
            webViewDataProvider,
            adViewProvider,
            adWebViewProvider,
            interactionTrackerProvider,
            serviceConfig,
            clickBroadcasterProvider,
            adViewLoaderProvider,
            containerExecutor);
    this.adViewContainerProvider = new AdViewContainerModuleFactory(factory, adViewContainerFactory);
    // These three lookups are used only by AdServiceFactory, which also takes the container
    // provider built just above.
    Provider3 loaderContext = BannerComponent.getContextProvider2(this.module);
    Provider3 loaderConfig = BannerComponent.adViewLoaderConfigProvider(this.module);
    Provider3 loaderSettings = BannerComponent.getAdAdapterProvider(this.module);
    // The loader and the container depend on each other, so the loader is bound late.
    DelegateFactory.setDelegate(
        adViewLoaderProvider,
        new AdServiceFactory(loaderContext, loaderConfig, loaderSettings, adViewContainerProvider));
    // The monitor contributes to the log set as a collection, alongside the display logger binding
    // and the logger collection.
    this.monitorLogListenersProvider = new MonitorLogListenersFactory(factory, adStateMonitorProvider);
    Provider3 displayAppContext = BannerComponent.getAppContextProvider(this.module);
    Provider3 displaySettings = BannerComponent.getAdAdapterProvider(this.module);
    // Uncached config from SignalModule, app context and ad adapter. It is the only input to the
    // cached display logger.
    this.displayInfoProvider = new ConfigFactory2(factory, displayAppContext, displaySettings);
    this.displayLoggerProvider = Providers.cached(new DisplayLoggerFactory(displayInfoProvider));
    SingletonFactory displayLogExecutor = SingletonFactory.create();
    this.displayLogListenerProvider =
        new DisplayLogListenerFactory(factory, displayLoggerProvider, (Provider3) displayLogExecutor);
    SingletonFactory loggerLogExecutor = SingletonFactory.create();
    this.loggerLogListenersProvider =
        Providers.cached(
            new SingletonSetFactory(loggerFactoryProvider, (Provider3) loggerLogExecutor, jsonConfigProvider));
    // One single binding and three collections. The set goes to MediationClientFactory, which also
    // takes context and network client.
    SetBuilder logListeners = Providers.builder(1, 3);
    logListeners.addCollectionProvider(BannerComponent.logListenersProvider(this.module));
    logListeners.addCollectionProvider(monitorLogListenersProvider);
    logListeners.addProvider(displayLogListenerProvider);
    logListeners.addCollectionProvider(loggerLogListenersProvider);
    this.logListenersProvider = logListeners.build();
    Provider3 loggerContext = BannerComponent.getContextProvider2(this.module);
    Provider3 logger2;
    // logger2Provider is returned by getTransport, used by getLogger and passed to the engine as
    // logger2.
    this.logger2Provider =
        logger2 = Providers.cached(new MediationClientFactory(loggerContext, logListenersProvider, networkClientProvider));
    Provider3 sessionContext = BannerComponent.getContextProvider2(this.module);
    Provider3 sessionScheduler = ModuleFactory.schedulerProvider(this.module.appComponent);
    Provider3 sessionConfig = ModuleFactory.sessionConfigProvider(this.module.appComponent);
    Provider3 adSession;
    // Takes parser plus context, scheduler, network client and session config. adSessionProvider
    // then feeds the video controller and the engine.
    this.adSessionProvider =
        adSession =
            Providers.cached(
                new WebViewBridgeFactory(parser, sessionContext, sessionScheduler, networkClientProvider, sessionConfig));
    Provider3 videoContext = BannerComponent.getContextProvider2(this.module);
    Provider3 videoController;
    // Built after adSessionProvider because it takes it, and is passed to the engine as
    // videoController.
    this.videoControllerProvider =
        videoController = Providers.cached(new ContextServiceFactory3(loader, videoContext, adSessionProvider));
    Provider3 reportConfig = ModuleFactory.executorServiceOf(this.module.appComponent);
    // The executorServiceOf lookup is what ReportListenerBindingFactory receives alongside the
    // SignalModule.
    this.reportListenerProvider = new ReportListenerBindingFactory(factory, reportConfig);
    SetBuilder reportListeners = Providers.builder(1, 1);
    reportListeners.addCollectionProvider(BannerComponent.getReportListenersProvider(this.module));
    reportListeners.addProvider(reportListenerProvider);
    this.reportListenersProvider = reportListeners.build();
    Provider3 reportBroadcaster;
    // reportBroadcaster is the same object as the field, kept under a local name for the engine's
    // argument list.
    this.reportBroadcasterProvider =
        reportBroadcaster = Providers.cached(new RewardListenerSetFactory(reportListenersProvider));
    // Eight app-wide and module lookups made only for the engine.
    Provider3 engineConfig = BannerComponent.engineConfigProvider(this.module);
    Provider3 engineEventBroadcaster = BannerComponent.eventBroadcasterProvider(this.module);
    Provider3 engineExecutor = ModuleFactory.executorServiceOf(this.module.appComponent);
    Provider3 engineAppVersion = ModuleFactory.clockProvider2Of(this.module.appComponent);
    Provider3 engineRequestQueue = ModuleFactory.databaseWriterProviderOf(this.module.appComponent);
    Provider3 engineNetworkConfig = ModuleFactory.provideSessionInfo(this.module.appComponent);
    Provider3 engineSignalSettings = ModuleFactory.appIdHolderOf(this.module.appComponent);
    Provider3 engineUploadSettings = ModuleFactory.adRequestProviderOf(this.module.appComponent);
    // Sixteen inputs combining the signal notifier, overlay dispatcher, overlay-lifecycle
    // broadcaster, logger, video controller, session, report broadcaster and app-wide lookups. It
    // is cached and returned by getClock.
    this.configuredEngineProvider =
        Providers.cached(
            new ComponentFactory3(
                signalNotifierProvider,
                eventDispatcherProvider,
                engineConfig,
                listenerSetBroadcaster,
                engineEventBroadcaster,
                engineExecutor,
                logger2,
                loggerFactoryProvider,
                videoController,
                adSession,
                engineAppVersion,
                reportBroadcaster,
                engineRequestQueue,
                engineNetworkConfig,
                engineSignalSettings,
                engineUploadSettings));
  }

  /**
   * Builds a new request signal set on every call by calling each contributor directly instead of
   * going through requestListenersProvider. Objects from cached providers (monitor, tracker,
   * config binding, reporter) are shared across calls, but the set and the hand-built bindings are
   * new each time.
   */
  private final EventListenerCollection buildSignalSet() {
    SignalModule signalModule = this.factory;
    // Thirteen entries are expected, one per contributor of the requestListeners builder.
    CompactSetBuilder builder = CompactSets.builderWithExpectedSize(13);
    // The first four entries follow the same order as the first four single bindings of
    // requestListeners.
    builder.add(ModuleFactory.listenerFor(module.appComponent));
    builder.add((Binding) BannerComponent.getUserAgentOverlayListenerProvider(module).get());
    builder.add((Binding) BannerComponent.getSourceOverlayListenerProvider(module).get());
    builder.add((Binding) BannerComponent.getResultOverlayListenerProvider(module).get());
    builder.addAll(BannerComponent.createOverlayListeners(module));
    builder.addAll(BannerComponent.getMetadataProvider(module).getCloseCallbacks());
    // Adding an empty set contributes no elements. It goes through the same null check as the
    // other collections.
    Set emptySet = Collections.emptySet();
    Checks.checkNotNullProvided(emptySet);
    builder.addAll(emptySet);
    builder.add((Binding) BannerComponent.sessionRequestListenerProvider(module).get());
    // SignalModule turns the cached monitor into a set of close-callback bindings, which is added
    // as a collection.
    Set<Binding<CloseCallback>> monitorListeners =
        SignalModule.createCloseCallbacks(adStateMonitorProvider.get());
    Checks.checkNotNullProvided(monitorListeners);
    builder.addAll(monitorListeners);
    builder.add(SignalModule.bindSession(lifecycleTrackerProvider.get()));
    // The view tracker binding is assembled here from context, the appComponent config, settings
    // and the ad core taken from the module's ad request context, each checked before use.
    Context context = (Context) BannerComponent.getContextProvider2(module).get();
    zzbbq sdkInfo = ModuleFactory.appModuleOf(module.appComponent).getConfig();
    Checks.checkNotNullProvided(sdkInfo);
    NetworkClient networkClient = appInfo.getSettings();
    Checks.checkNotNullProvided(networkClient);
    builder.add(
        SignalModule.createViewTracker(
            context, sdkInfo, networkClient, ContextProvider.provideAdCoreFrom(BannerComponent.getAdRequestContext(module))));
    builder.add((Binding<CloseCallback>) configRequestListenerProvider.get());
    AdEventReporter adEventReporter = adEventReporterProvider.get();
    // The reporter is paired with ThreadPools.defaultExecutor, where the constructor path uses
    // ClientProvider with a SingletonFactory.
    ListeningExecutor defaultExecutor = ThreadPools.defaultExecutor;
    Checks.checkNotNullProvided(defaultExecutor);
    builder.add(new Binding<>(adEventReporter, defaultExecutor));
    // The SignalModule wraps the finished compact set into the EventListenerCollection returned.
    return signalModule.createRequestSignalSet(builder.build());
  }

  @Override
  public final ConfiguredEngine getClock() {
    return configuredEngineProvider.get();
  }

  @Override
  public final AdLifecycleBroadcaster getListenerBroadcaster() {
    return adLoadBroadcasterProvider.get();
  }

  @Override
  public final LifecycleNotifier getLifecycleNotifier() {
    return lifecycleNotifierProvider.get();
  }

  /**
   * Builds a new forwarder on every call from nine values. Eight come from providers, and the
   * request signal set is rebuilt by buildSignalSet each time.
   */
  @Override
  public final AdListenerForwarder3 getAdListenerForwarder() {
    return new AdListenerForwarder3(
        signalNotifierProvider.get(),
        lifecycleNotifierProvider.get(),
        eventDispatcherProvider.get(),
        buildSignalSet(),
        (EventBroadcaster) BannerComponent.eventBroadcasterProvider(module).get(),
        listenerSetBroadcasterProvider.get(),
        lifecycleBroadcasterProvider.get(),
        policyBroadcasterProvider.get(),
        adCloseBroadcasterProvider.get());
  }

  /**
   * Takes the same nine arguments in the same order as getAdListenerForwarder, for a different type. It
   * also builds a fresh request signal set per call.
   */
  @Override
  public final VideoAdHelper getVideoAdHelper() {
    return new VideoAdHelper(
        signalNotifierProvider.get(),
        lifecycleNotifierProvider.get(),
        eventDispatcherProvider.get(),
        buildSignalSet(),
        (EventBroadcaster) BannerComponent.eventBroadcasterProvider(module).get(),
        listenerSetBroadcasterProvider.get(),
        lifecycleBroadcasterProvider.get(),
        policyBroadcasterProvider.get(),
        adCloseBroadcasterProvider.get());
  }

  /**
   * Builds an ad view container by direct calls. First it assembles AdRequestComponents in the
   * same argument order as adRequestComponentsProvider, then it passes the same ten arguments as
   * adViewContainerFactory to AdViewContainerFactory.create. A new container, request signal set,
   * response and result set are made on each call.
   */
  @Override
  public final AdViewContainer getPrefs() {
    AdRefPair adInfo = appInfo.getAdRequest();
    Checks.checkNotNullProvided(adInfo);
    // appInfo.getSettings() is called twice, once for AdRequestComponents and once for
    // MediationAdResponse, and each result is checked separately.
    NetworkClient apiClient = appInfo.getSettings();
    Checks.checkNotNullProvided(apiClient);
    AdLifecycleBroadcaster aead = adLoadBroadcasterProvider.get();
    EventListenerCollection requestAttributes = buildSignalSet();
    ResultCallback9 environment = BannerComponent.getMetadataProvider(module).getResultCallback();
    NetworkClient clientPackage = appInfo.getSettings();
    Checks.checkNotNullProvided(clientPackage);
    String osVersion = appInfo.getAdapterClassName();
    AdapterResponseSource securityState = (AdapterResponseSource) BannerComponent.responseMetadataProvider(module).get();
    MediationAdResponse applicationArtifact = new MediationAdResponse(clientPackage, osVersion, securityState);
    MediationAdapterDispatcher registry = mediationDispatcherProvider.get();
    // The result listener set is rebuilt here from the metadata provider's listeners plus the
    // single result binding, matching resultListenersProvider.
    CompactSetBuilder builder = CompactSets.builderWithExpectedSize(2);
    builder.addAll(ListenerSetFactory.provideListeners(BannerComponent.getMetadataProvider(module)));
    builder.add(BannerComponent.resultListenerBinding(module));
    EventListenerSet eventListenerSet = ResultSetProvider.create(builder.build());
    AdRequestComponents components =
        new AdRequestComponents(
            adInfo, apiClient, aead, requestAttributes, environment, applicationArtifact, registry, eventListenerSet);
    Context context = (Context) BannerComponent.getContextProvider2(module).get();
    // The SignalModule is asked directly for the web view data, view, web view and size request
    // that the constructor's providers would otherwise supply. The web view is the only one of
    // these not passed through a null check.
    ThrowingSupplier webViewData = factory.provideThrowingSupplier();
    Checks.checkNotNullProvided(webViewData);
    View impressionAreaView = factory.provideView();
    Checks.checkNotNullProvided(impressionAreaView);
    AdWebView2 viewabilityVerification = factory.getListener();
    AdSizeRequest iwTracker = factory.getSignalSource();
    Checks.checkNotNullProvided(iwTracker);
    ServiceConfig serviceConfig = BannerComponent.resolvedServiceConfigProvider(module).get();
    Checks.checkNotNullProvided(serviceConfig);
    return AdViewContainerFactory.create(
        components,
        context,
        webViewData,
        impressionAreaView,
        viewabilityVerification,
        iwTracker,
        serviceConfig,
        clickBroadcasterProvider.get(),
        Providers.lazy(adViewLoaderProvider),
        (Executor) ModuleFactory.executorServiceOf(module.appComponent).get());
  }

  @Override
  public final Logger2 getTransport() {
    // Returns the cached logger built from the log listener set.
    return logger2Provider.get();
  }

  @Override
  public final AdClickHandler getLogger() {
    return new AdClickHandler(
        signalNotifierProvider.get(),
        lifecycleNotifierProvider.get(),
        clickBroadcasterProvider.get(),
        logger2Provider.get(),
        loggerFactoryProvider.get());
  }

  @Override
  public final OverlayEventBroadcaster getEventDispatcher() {
    throw null;
  }

  @Override
  public final SignalNotifier getSignalNotifier() {
    throw null;
  }

  @Override
  public final ClickListenerBroadcaster getClickListenerBroadcaster() {
    throw null;
  }
}
