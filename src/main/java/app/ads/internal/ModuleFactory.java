package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzcpn;
import com.google.android.gms.internal.ads.zzcqk;

import ads.client.api.loader.LoaderComponents;
import ads.provider.setProvider8;
import ads.provider.SignalsRequestBuilder;
import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ModuleFactory extends AppComponent4 {
  private final AppContextHolder appModule;
  private final Provider3<String> applicationName;
  /**
   * Holds a Token built from applicationName. It is wrapped with SingleProviders.of, not
   * Providers.of, unlike most fields.
   */
  private final Provider3<Token> executorProvider;
  private final Provider3<SafeExecutor> contextProvider;
  private final Provider3<SafeExecutor> contextSupplier;
  private final Provider3<Context> contextHolder;
  private final Provider3<zzbbq> dbProvider;
  private final Provider3<ParamsLogger> schedulerProvider;
  private final Provider3<EventMapSender> bsProvider;
  private final Provider3<EventRecorderPair> adProvider;
  private final Provider3<ThreadFactory> threadFactoryProvider;
  private final Provider3<ScheduledExecutorService> scheduledExecutorProvider;
  private final Provider3<ResultCallback3> adRequestProvider;
  private final Provider3<Executor> executorService;
  /**
   * Holds a ListeningExecutor, not a clock. getListeningExecutor and clockProviderOf return it.
   */
  private final Provider3<ListeningExecutor> clockProvider;
  /**
   * Holds the Clock, despite the field name. It is shared by sqlParserProvider,
   * timedValueProvider, packageNameHolder, stateMachineProvider, the DelayedTrigger factory and
   * getDelayedTrigger.
   */
  private final Provider3<Clock> keyProvider;
  private final Provider3<ServiceInterface> adsConfigProvider;
  /**
   * Holds the AdapterFactory that getAdapterFactory returns. It is built from adsConfigProvider
   * and also feeds listenerProvider, listProvider, consentProvider and contentProvider.
   */
  private final Provider3<AdapterFactory> httpClientProvider;
  private final Provider3<AdapterFactory2<RemoteAdManager, AdEventForwarder3>>
      listenerProvider;
  private final Provider3<ExecutorWrapper> executorSupplierProvider;
  private final Provider3<WeakReference<Context>> weakContextProvider;
  private final Provider3<String> cacheDirProvider;
  private final Provider3<LegacyHeaderRequest> prefsProvider;
  private final Provider3<AdapterDiagnostics> cryptoProvider;
  private final Provider3<SignalSettings> networkProvider;
  private final Provider3<Set<Binding<PlaybackCallbacks>>> listenerSetProvider;
  private final Provider3<Set<Binding<PlaybackCallbacks>>> getNativeAssetNames;
  private final Provider3<ListenerBroadcaster3> getAdSourceStore4;
  private final Provider3<MobileAdsInitializer> consentProvider;
  private final Provider3<AdsFirebaseBridge> consentHolder;
  private final Provider3<ExecutorWrapper> consentSetProvider;
  private final Provider3<AdInspectorController> consentSetProvider2;
  private final Provider3<zzcqk> consentHolder2;
  private final Provider3<zzcpn> measurementProvider;
  private final Provider3<ConsentConfig> contextHolder2;
  private final Provider3<TestModeStore> adViewProvider;
  private final Provider3<ContentComponent> contentProvider;
  private final Provider3<AdsComponent> cacheProvider;
  private final Provider3<AuthProvider> clockProvider2;
  private final Provider3<LoaderComponents> moduleSettingsProvider;
  /**
   * Holds the DatabaseWriter that databaseWriterProviderOf returns.
   */
  private final Provider3<EventQueue> getAdSourceHolder8;
  private final Provider3<StringTaskDispatcher> networkRegistry;
  private final Provider3<RequestBuilder2> appIdHolder;
  private final Provider3<SignalGenerationCallable> signalGenerationProvider;
  /**
   * Holds the NativeJavascriptEngine pool that getNativeJsEnginePool and
   * nativeJsEnginePoolProviderOf return.
   */
  private final Provider3<ObjectPool<NativeJavascriptEngine>> getAdSourceHolder9;
  /**
   * Holds the signal generator that getSignalGenerator returns.
   */
  private final Provider3<ClickUriService> getAdSourceHolder10;
  private final Provider3<OfflineNotificationHandler> offlineNotificationProvider;
  private final Provider3<Binding<EventListener3>> inspectorBindingProvider;
  /**
   * Holds the AppStateManager that appStateManagerProviderOf returns.
   */
  private final Provider3<AppStateManager> getAdSourceSource4;
  private final Provider3<JsonLogger> sqlParserProvider;
  private final Provider3<ListeningExecutor> listeningExecutorProvider2;
  /**
   * Raw type. It is read as a plain Provider3 by timedValueProvider.
   */
  private final Provider3 cacheProvider2;
  private final Provider3<CachingSupplier<TimedValue>> timedValueProvider;
  private final Provider3<PackageInfoHolder> packageInfoProvider;
  private final Provider3<MediumLoader> mediumLoaderProvider;
  private final Provider3<CachingSupplier<MediumResult>> packageNameHolder;
  private final Provider3<TimedStateMachine> stateMachineProvider;
  private final Provider3<PatternMatcher> patternMatcherProvider;
  private final Provider3<RenderingContext> renderingContextProvider;
  private final Provider3<AdapterFactory2<RemoteAdManager, AdListenerProxy>> listProvider;
  private final Provider3<SignalFetcher> signalFetcherProvider;
  private final Provider3<AsyncStarter> adDictionaryProvider;
  private final Provider3<HashMap<String, CachedRequest>> cookieProvider;
  private final Provider3<ResponseProvider> responseProvider;
  private final Provider3<ClientFactory> appIdProvider;
  private final Provider3<Binding<CloseCallback>> bannerLoader;
  private final Provider3<ClientConstants> interstitialLoader;
  private final Provider3<DelayedTrigger> delayedTriggerProvider;
  private final Provider3<EventQueue> eventQueueProvider;
  private final Provider3<LoaderCache> componentRegistryProvider;
  private final Provider3<ListenerHolder> listenerHolderProvider;
  private final Provider3<OneShotFlag> oneShotFlagProvider;
  private final Provider3<BrowserSettings> browserSettingsProvider;
  private final Provider3<RuntimeOptions> runtimeOptions;
  private final Provider3<OpenAdLoader> openAdLoader;
  private final Provider3<ConsentLoader> consentLoader;
  private final Provider3 bundleProvider;
  private final Provider3<AdEventLogger2> measurementNpaProvider;

  /**
   * Every provider is built from providers assigned earlier in this constructor. The steps can
   * only be reordered if each argument is still assigned before it is passed; otherwise a factory
   * receives a null field.
   */
  public ModuleFactory(
      AppContextHolder appModule,
      AdComponentFactory2 cacheModule,
      EmptyHolder16 schedulerModule,
      NetworkModule bundleModule,
      StorageModule storageModule,
      PlaceholderHolder apiholderModule) {
    this.appModule = appModule;
    this.applicationName = Providers.cached(new ApplicationNameHolder(appModule));
    this.executorProvider = Providers.cached(new StringSgProvider(applicationName));
    SingletonFactory eventSettingsCacheProvider = SingletonFactory.create();
    this.contextProvider = new ExecutorModule((Provider3) eventSettingsCacheProvider, executorProvider);
    this.contextSupplier = Providers.cached(contextProvider);
    // contextHolder and dbProvider are used without Providers.of and feed most of the providers
    // below, so they must be assigned early.
    this.contextHolder = new ContextSupplier(appModule);
    this.dbProvider = new AdManagerProvider(appModule);
    // Needs both contextHolder and dbProvider, so it must follow them. bsProvider and adProvider
    // are built on it.
    this.schedulerProvider = new ServiceContextFactory(contextHolder, dbProvider);
    EventRecorderSupplier useOriginFlowKeysProvider = EventRecorderSupplier.create();
    this.bsProvider =
        Providers.cached(new ThreadedTaskFactory(contextSupplier, useOriginFlowKeysProvider, schedulerProvider));
    EventRecorderSupplier batchflushIntervalProvider = EventRecorderSupplier.create();

    this.adProvider =
        new PairProvider(batchflushIntervalProvider, schedulerProvider);
    this.threadFactoryProvider = Providers.cached(ThreadFactories.create());

    // Assigned before adRequestProvider, consentProvider, getAdSourceHolder10 and the
    // DelayedTrigger factory, which all take it.
    Provider3<ScheduledExecutorService> scheduledExecutorServiceProvider =
        Providers.cached(new ScheduledExecutorProvider(threadFactoryProvider));
    this.scheduledExecutorProvider = scheduledExecutorServiceProvider;
    // Combines bsProvider, adProvider and the scheduled executor. signalGenerationProvider,
    // offlineNotificationProvider and networkProvider depend on it.
    this.adRequestProvider =
        Providers.cached(new SignalServiceFactory(bsProvider, adProvider, scheduledExecutorProvider));

    Provider3<Executor> defaultExecutorProvider = Providers.cached(SingletonFactory.create());
    this.executorService = defaultExecutorProvider;

    Provider3<ListeningExecutor> listeningExecutorProvider = Providers.cached(CacheProvider.create());
    this.clockProvider = listeningExecutorProvider;
    Provider3<Clock> defaultClockProvider = Providers.cached(new SessionProvider3(storageModule));
    this.keyProvider = defaultClockProvider;

    Provider3<ServiceInterface> m = Providers.cached(ObjectProvider.getInstance());
    this.adsConfigProvider = m;

    Provider3<AdapterFactory> defaultAdapterFactoryProvider = Providers.cached(new BridgeFactory(m));
    this.httpClientProvider = defaultAdapterFactoryProvider;
    this.listenerProvider =
        Providers.cached(new TrackerFactory3(appModule, defaultAdapterFactoryProvider));
    Provider3<ExecutorWrapper> executorSupplier =
        Providers.cached(new ExecutorFactory2((Provider3) SingletonFactory.create()));
    this.executorSupplierProvider = executorSupplier;
    this.weakContextProvider = new ContextReferenceProvider(appModule);

    // The cache directory feeds both cryptoProvider and networkProvider, so it is kept in a local
    // variable as well as the field.
    Provider3<String> applicationCacheDirectoryProvider = Providers.cached(new CacheDirProvider(appModule));
    this.cacheDirProvider = applicationCacheDirectoryProvider;

    Provider3<LegacyHeaderRequest> crossExecutionSettingDataStorageProvider =
        Providers.cached(
            new SessionFactory3(
                (Provider3) SingletonFactory.create(),
                executorProvider,
                schedulerProvider,
                EventRecorderSupplier.create()));
    this.prefsProvider = crossExecutionSettingDataStorageProvider;
    this.cryptoProvider =
        Providers.cached(new NamedInfoFactory(applicationCacheDirectoryProvider, crossExecutionSettingDataStorageProvider));

    // networkProvider is built from the cache directory and adRequestProvider, and it is the input
    // of the listener set below.
    Provider3<SignalSettings> remoteSettingsDownloadServiceProvider =
        Providers.cached(new InitEventReporterFactory(applicationCacheDirectoryProvider, adRequestProvider));

    this.networkProvider = remoteSettingsDownloadServiceProvider;
    Provider3<Set<Binding<PlaybackCallbacks>>> listenerSet =
        Providers.cached(new InitEventListenersFactory(remoteSettingsDownloadServiceProvider,
            (Provider3) SingletonFactory.create()));
    this.listenerSetProvider = listenerSet;

    // Set of zero individual providers and one collection provider
    SetBuilder builder = Providers.builder(0, 1);
    // listenerSet is the only collection added, which matches the one collection slot and zero
    // individual slots declared above.
    builder.addCollectionProvider(listenerSet);
    this.getNativeAssetNames = builder.build();

    // The broadcaster needs the finished set provider, and consentProvider below needs the
    // broadcaster. These three steps must therefore stay in this order.
    this.getAdSourceStore4 = new PlaybackBroadcasterFactory(getNativeAssetNames);

    this.consentProvider =
        Providers.cached(new ServiceFactory3(
            executorService,
            contextHolder,
            weakContextProvider,
            (Provider3) SingletonFactory.create(),
            httpClientProvider,
            scheduledExecutorProvider,
            cryptoProvider,
            dbProvider,
            getAdSourceStore4));
    this.consentHolder = Providers.cached(new ServiceProvider2(bundleModule));
    this.consentSetProvider = Providers.cached(new ExecutorProvider((Provider3) SingletonFactory.create()));

    Provider3<AdInspectorController> consentSetProvider2Provider =
        Providers.cached(new GmsCacheFactory(contextHolder, dbProvider));
    this.consentSetProvider2 = consentSetProvider2Provider;
    this.consentHolder2 = Providers.cached(new AppContextFactory(contextHolder));
    this.measurementProvider = Providers.cached(new ContextServiceFactory(contextHolder));
    // Depends on consentProvider and adsConfigProvider, so it must follow both. adViewProvider
    // depends on it in turn.
    this.contextHolder2 = Providers.cached(new ConsentConfigFactory(consentProvider, adsConfigProvider));
    this.adViewProvider =
        Providers.cached(new SignalProviderFactory(
            consentSetProvider2Provider,
            consentHolder2,
            measurementProvider,
            contextHolder,
            dbProvider,
            contextHolder2));
    // The last provider that needs most earlier consent and context providers. All nine arguments
    // must already be assigned.
    this.contentProvider =
        Providers.cached(new ContentProviderFactory(
            contextHolder,
            dbProvider,
            httpClientProvider,
            listenerProvider,
            executorSupplier,
            consentProvider,
            consentHolder,
            consentSetProvider,
            adViewProvider));
    // The component passes itself as a dependency, so this must run before getAdSourceHolder10 and
    // signalFetcherProvider are built. Fields assigned after this line are still null until the
    // constructor returns, so nothing may call get() on cacheProvider during construction.
    this.cacheProvider = InstanceFactory.of(this);
    this.clockProvider2 = Providers.cached(new ClockFactory(appModule));
    this.moduleSettingsProvider = new SdkModuleProvider(cacheModule);
    this.getAdSourceHolder8 =
        Providers.cached(new ContextExecutorFactory(contextHolder, SingletonFactory.create()));
    this.networkRegistry =
        Providers.cached(new NetworkRegistryFactory((Provider3) SingletonFactory.create(), executorProvider));
    this.appIdHolder =
        Providers.cached(new ExecutorSessionFactory(prefsProvider, (Provider3) SingletonFactory.create()));
    // Needs clockProvider2, moduleSettingsProvider, getAdSourceHolder8, networkRegistry and
    // appIdHolder, so those are built first. getAdSourceHolder9 depends on the result.
    this.signalGenerationProvider =
        Providers.cached(new SessionManagerFactory(
            contextHolder,
            executorService,
            clockProvider2,
            dbProvider,
            moduleSettingsProvider,
            ContentFetchTaskHolder.getInstance(),
            getAdSourceHolder8,
            networkRegistry,
            appIdHolder,
            adRequestProvider));
    // The engine pool is built on signalGenerationProvider, and getAdSourceHolder10 takes this
    // pool.
    this.getAdSourceHolder9 =
        Providers.cached(new MediaProvider(signalGenerationProvider, SingletonFactory.create()));
    this.getAdSourceHolder10 =
        Providers.cached(new setProvider8(
            cacheProvider,
            contextHolder,
            clockProvider2,
            dbProvider,
            getAdSourceHolder9,
            SingletonFactory.create(),
            scheduledExecutorProvider));
    this.offlineNotificationProvider =
        Providers.cached(new TrackerProviderFactory(
            contextHolder,
            getAdSourceHolder8,
            executorProvider,
            appIdHolder,
            adRequestProvider));
    this.inspectorBindingProvider =
        new InspectorBindingFactory(consentSetProvider2, (Provider3) SingletonFactory.create());
    this.getAdSourceSource4 = Providers.cached(new app.ads.internal.ServiceFactory(appModule));
    this.sqlParserProvider = Providers.cached(new ClockProviderFactory(keyProvider));

    this.listeningExecutorProvider2 = Providers.cached(ConfigSupplier2.create());
    // Stored as a raw Provider3 because its factory is used without a type argument here.
    // timedValueProvider consumes it.
    Provider3 scheduler = new ContextBoundFactory2(SingletonFactory.create(), contextHolder);
    this.cacheProvider2 = scheduler;
    this.timedValueProvider = Providers.cached(new TimeoutTaskFactory(cacheProvider2, keyProvider));
    this.packageInfoProvider = Providers.cached(PackageInfoHolderFactory.getInstance());
    Provider3<MediumLoader> mediumLoader =
        new MediumLoaderFactory(SingletonFactory.create(), contextHolder);
    this.mediumLoaderProvider = mediumLoader;
    // Built from the local mediumLoader and the shared Clock, the same way timedValueProvider
    // pairs cacheProvider2 with the Clock.
    this.packageNameHolder = Providers.cached(new TimeoutFactory(mediumLoader, keyProvider));

    this.stateMachineProvider = Providers.cached(new SessionProvider(keyProvider));
    Provider3<PatternMatcher> patternMatchers = Providers.cached(PatternMatcherSupplier.create());
    this.patternMatcherProvider = patternMatchers;
    this.renderingContextProvider =
        new RenderingContextFactory(cacheModule);
    this.listProvider = Providers.cached(new BridgeFactory2(appModule, httpClientProvider));
    this.signalFetcherProvider = new ProviderFactory8(appModule, cacheProvider);
    this.adDictionaryProvider = new AdDictionaryProvider(contextHolder);
    this.cookieProvider = Providers.cached(HashMapSupplier.create());
    this.responseProvider = new ResponseProvider2(cacheModule);
    // Wrapped with Providers.of only when assigned to the field. The local clientFactory itself is
    // not stored anywhere else.
    Provider3<ClientFactory> clientFactory = new MobileAdsProvider(schedulerModule, contextHolder, dbProvider);
    this.appIdProvider = Providers.cached(clientFactory);
    this.bannerLoader = new BannerLoaderFactory(consentSetProvider2, (Provider3) SingletonFactory.create());
    this.interstitialLoader = new ClientConstantsSupplier(cacheModule);

    SchedulerProvider delayedTriggerFactory = new SchedulerProvider(scheduledExecutorProvider, keyProvider);
    this.delayedTriggerProvider = delayedTriggerFactory;

    this.eventQueueProvider = Providers.cached(EventQueueFactory.create(contextHolder));
    this.componentRegistryProvider = Providers.cached(ComponentProvider.getInstance());
    // ProviderFactory4 (the one ListenerHolder factory); one holder per root, as the loader cache (chosen).
    this.listenerHolderProvider = Providers.cached(ProviderFactory4.getFactory());
    // The RTB signal source's flag (OneShotFlagProvider); one per root (chosen), like the holder above.
    this.oneShotFlagProvider = Providers.cached(OneShotFlagProvider.getInstance());
    // One render-in-browser settings holder per root: the settings map writes it, every request reads it.
    this.browserSettingsProvider = InstanceFactory.of(new BrowserSettings());
    this.runtimeOptions = InstanceFactory.of(new RuntimeOptions());
    this.openAdLoader = Providers.cached(new OpenAdLoaderFactory(contextHolder));
    this.consentLoader = Providers.cached(ConsentLoaderFactory.create());
    this.bundleProvider = Providers.cached(new ContextBoundProvider2(contextHolder));
    // The NPA setting's logger over the consent flow (client-state BundleStore); one per root (chosen).
    this.measurementNpaProvider = Providers.cached(new ResultFactory2(keyProvider,
        new EventTrackerFactory(keyProvider, new ModuleProvider3(null, getAdSourceSource4), consentHolder)));
  }

  /**
   * The context is checked for null before AppInfo.from receives it, so an app module without a
   * context fails here.
   */
  public static AppInfo createAppInfo(ModuleFactory factory) {
    Context context = factory.appModule.getContext();
    Checks.checkNotNull(context);
    return AppInfo.from(context);
  }

  /**
   * The controller comes from the same consentSetProvider2 that inspectorBindingProvider is built
   * on. It is paired with ThreadPools.defaultExecutor rather than with an executor from this
   * component.
   */
  public static Binding createInspectorBinding(ModuleFactory factory) {
    AdInspectorController controller = factory.consentSetProvider2.get();
    ListeningExecutor executor = ThreadPools.defaultExecutor;
    Checks.checkNotNull(executor);
    return new Binding<>(controller, executor);
  }

  /**
   * Returns the same scheduled executor used by adRequestProvider and getDelayedTrigger.
   */
  @Override
  public final ScheduledExecutorService getScheduler() {
    return scheduledExecutorProvider.get();
  }

  /**
   * Each call creates a new request provider bound to this component. The third argument is always
   * null here.
   */
  @Override
  public final SignalsProvider submit(AdResponseInfo adResponse) {
    return new SignalsRequestProvider(this, adResponse, null);
  }

  /**
   * Every builder method below returns a new builder bound to this component, with null as the
   * second argument.
   */
  @Override
  public final AdRequestBuilder3 newConfigBuilder() {
    return new ComponentBuilder6(this, null);
  }

  @Override
  public final ResultCallback3 getResultCallback() {
    return adRequestProvider.get();
  }

  @Override
  public final Executor getExecutor() {
    return executorService.get();
  }

  @Override
  public final ListeningExecutor getListeningExecutor() {
    return clockProvider.get();
  }

  /**
   * Builds a new DelayedTrigger on every call from the current scheduler and Clock. This is
   * separate from delayedTriggerProvider, whose SchedulerProvider is handed out only through
   * delayedTriggerProviderOf.
   */
  @Override
  public final DelayedTrigger getDelayedTrigger() {
    ScheduledExecutorService scheduler = scheduledExecutorProvider.get();
    Clock clock = keyProvider.get();
    return new DelayedTrigger(scheduler, clock);
  }

  @Override
  public final AdapterFactory getAdapterFactory() {
    return httpClientProvider.get();
  }

  @Override
  public final ConfigBuilder6 newConfigBuilder6() {
    return new ComponentBuilder4(this, null);
  }

  @Override
  public final ContentComponent getContentComponent() {
    return contentProvider.get();
  }

  @Override
  public final AdLoaderBuilder2 newAdLoaderBuilder2() {
    return new AdRequestBuilder10(this, null);
  }

  @Override
  public final MessageBuilder5 newMessageBuilder5() {
    return new ComponentBuilderImpl(this, null);
  }

  @Override
  public final AppOpenComponentBuilder createAppOpenBuilder() {
    return new AppOpenComponentBuilderImpl(this, null);
  }

  @Override
  public final AdRequestBuilder12 newRewardedAdBuilder() {
    return new RewardedAdComponentBuilder(this);
  }

  @Override
  public final AdLoaderBuilder newAdLoaderBuilder() {
    return new AdLoaderBuilderImpl(this, null);
  }

  @Override
  public final AdTypeBuilder newAdRequestBuilder4() {
    return new AdRequestBuilderImpl(this, null);
  }

  @Override
  public final AdRequestBuilder newAdRequestBuilder() {
    return new SignalComponentWithQueryBuilder(this, null);
  }

  @Override
  public final SignalsRequestBuilder newSignalsRequestBuilder() {
    return new ComponentBuilder3(this, null);
  }

  @Override
  public final SignalBuilder2 newSignalBuilder() {
    return new SignalComponentBuilder(this, null);
  }

  @Override
  public final NativeAdRequestBuilder newNativeAdRequestBuilder() {
    return new RequestBuilder3(this, null);
  }

  @Override
  public final RequestBuilder6 newRequestBuilder6() {
    return new ComponentBuilder2(this, null);
  }

  @Override
  public final LoaderBuilder newLoaderBuilder() {
    return new LoaderBuilderImpl(this, null);
  }

  @Override
  public final OfflineNotificationHandler getOfflineNotificationHandler() {
    return offlineNotificationProvider.get();
  }

  @Override
  public final ClickUriService getSignalGenerator() {
    return getAdSourceHolder10.get();
  }

  @Override
  public final ObjectPool<NativeJavascriptEngine> getNativeJsEnginePool() {
    return getAdSourceHolder9.get();
  }

  @Override
  public final TestModeStore getTestModeStore() {
    return adViewProvider.get();
  }

  /**
   * These static accessors return raw Provider3 values. Callers must cast the result of get() to
   * the type of the field named in each method.
   */
  public static AppContextHolder appModuleOf(ModuleFactory factory) {
    return factory.appModule;
  }

  public static Provider3 stateMachineProviderOf(ModuleFactory factory) {
    return factory.stateMachineProvider;
  }

  public static Provider3 packageInfoProviderOf(ModuleFactory factory) {
    return factory.packageInfoProvider;
  }

  public static Provider3 scheduledExecutorProviderOf(ModuleFactory factory) {
    return factory.scheduledExecutorProvider;
  }

  public static Provider3 appStateManagerProviderOf(ModuleFactory factory) {
    return factory.getAdSourceSource4;
  }

  public static Provider3 adViewProviderOf(ModuleFactory factory) {
    return factory.adViewProvider;
  }

  public static Provider3 networkRegistryOf(ModuleFactory factory) {
    return factory.networkRegistry;
  }

  public static Provider3 listeningExecutorProvider2Of(ModuleFactory factory) {
    return factory.listeningExecutorProvider2;
  }

  public static Provider3 cacheDirProviderOf(ModuleFactory factory) {
    return factory.cacheDirProvider;
  }

  public static Provider3 keyProviderOf(ModuleFactory factory) {
    return factory.keyProvider;
  }

  public static Provider3 timedValueProviderOf(ModuleFactory factory) {
    return factory.timedValueProvider;
  }

  public static Provider3 httpClientProviderOf(ModuleFactory factory) {
    return factory.httpClientProvider;
  }

  public static Provider3 consentProviderOf(ModuleFactory factory) {
    return factory.consentProvider;
  }

  /** Provider3&lt;MobileAdsInitializer&gt;: AdComponent's preload tracker slot (AdClickTrackerFactory's fifth; ModuleHolder/BannerComponent pass consentProviderOf). */
  /** Provider3&lt;AdsFirebaseBridge&gt;: RootComponent's overlay presenter slot (OverlayPresenterFactory's third; AdComponent casts consentHolderOf to one). */
  public static Provider3 displayMetricsProvider(ModuleFactory factory) {
    return consentHolderOf(factory);
  }

  public static Provider3 signalCacheSource(ModuleFactory factory) {
    return factory.consentProvider;
  }

  /**
   * Provider3&lt;Set&lt;Binding&lt;DeprecatedStub&gt;&gt;&gt;: the root's listeners of AdComponent's click tracker
   * (a BundleSignalCollector). Chosen: the root binds none (a DeprecatedStub only refuses its call).
   */
  public static Provider3 clickTrackerSource(ModuleFactory factory) {
    return java.util.Collections::emptySet;
  }

  /** Provider3&lt;RuntimeOptions&gt;: the one instance RootComponent hands to each rewarded ad it builds. */
  public static Provider3 runtimeOptionsProvider(ModuleFactory factory) {
    return factory.runtimeOptions;
  }

  public static Provider3 packageNameHolderOf(ModuleFactory factory) {
    return factory.packageNameHolder;
  }

  public static Provider3 executorSupplierProviderOf(ModuleFactory factory) {
    return factory.executorSupplierProvider;
  }

  public static Provider3 consentHolderOf(ModuleFactory factory) {
    return factory.consentHolder;
  }

  public static Provider3 consentSetProviderOf(ModuleFactory factory) {
    return factory.consentSetProvider;
  }

  public static Provider3 contextHolderOf(ModuleFactory factory) {
    return factory.contextHolder;
  }

  /** The OS environment the request's environment signal source reads (a new snapshot on each call). */
  public static Provider3 getSignalEnvironmentProvider(ModuleFactory factory) {
    return SignalEnvironment::new;
  }

  /** The component's own request signal source: the SDK version of its version info. */
  public static Provider3 getExtraSignalSourceProvider(ModuleFactory factory) {
    return () -> new JsonSignalSource(Runnable::run) {
      @Override
      void collect(org.json.JSONObject signals) throws org.json.JSONException {
        // Chosen key: the tree names none.
        signals.put("sdk_version", factory.dbProvider.get().OooooOo);
      }
    };
  }

  /**
   * The Bundle signal sets' extra request signal source (AdComponent's first-commit name), the Bundle twin of
   * getExtraSignalSourceProvider: the request signals AdRequestSignals collects are a Bundle.
   */
  public static Provider3 extraSignalSource(ModuleFactory factory) {
    return () -> (FutureSource<ValueCallback2<android.os.Bundle>>) () -> Futures.immediateFuture(
        (ValueCallback2<android.os.Bundle>) signals -> signals.putString("sdk_version", factory.dbProvider.get().OooooOo));
  }

  public static Provider3 prefsProviderOf(ModuleFactory factory) {
    return factory.prefsProvider;
  }

  public static Provider3 adRequestProviderOf(ModuleFactory factory) {
    return factory.adRequestProvider;
  }

  public static Provider3 sqlParserProviderOf(ModuleFactory factory) {
    return factory.sqlParserProvider;
  }

  public static Provider3 cacheProviderOf(ModuleFactory factory) {
    return factory.cacheProvider;
  }

  public static Provider3 bundleProviderOf(ModuleFactory factory) {
    return factory.bundleProvider;
  }

  public static Provider3 clockProvider2Of(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  /** Provider3&lt;AuthProvider&gt;: AdComponent's id-string and request-runner slots (ModuleHolder passes clockProvider2Of to the same AsyncStringFactory/RequestRunnerFactory). */
  public static Provider3 webViewSettingsSource(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  /** BannerComponent's and AdsComponent3's name for clockProvider2Of (ModuleHolder passes it to AsyncStringFactory and RequestRunnerFactory's last slot). */
  public static Provider3 getNetworkManagerProvider(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  public static Provider3 getIdentifierSourceProvider(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  public static Provider3 clockProviderOf(ModuleFactory factory) {
    return factory.clockProvider;
  }

  /** AdsComponent4's ListeningExecutor slots (chosen: the default of the two, as clockProviderOf). */
  public static Provider3 measurement(ModuleFactory factory) {
    return factory.clockProvider;
  }

  public static Provider3 inspectorBindingProviderOf(ModuleFactory factory) {
    return factory.inspectorBindingProvider;
  }

  public static Provider3 patternMatcherProviderOf(ModuleFactory factory) {
    return factory.patternMatcherProvider;
  }

  public static Provider3 adsConfigProviderOf(ModuleFactory factory) {
    return factory.adsConfigProvider;
  }

  public static Provider3 renderingContextProviderOf(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  public static Provider3 appIdHolderOf(ModuleFactory factory) {
    return factory.appIdHolder;
  }

  public static Provider3 moduleSettingsProviderOf(ModuleFactory factory) {
    return factory.moduleSettingsProvider;
  }

  public static Provider3 executorServiceOf(ModuleFactory factory) {
    return factory.executorService;
  }

  public static Provider3 dbProviderOf(ModuleFactory factory) {
    return factory.dbProvider;
  }

  public static Provider3 adDictionaryProviderOf(ModuleFactory factory) {
    return factory.adDictionaryProvider;
  }

  public static Provider3 cookieProviderOf(ModuleFactory factory) {
    return factory.cookieProvider;
  }

  public static Provider3 responseProviderOf(ModuleFactory factory) {
    return factory.responseProvider;
  }

  public static Provider3 interstitialLoaderOf(ModuleFactory factory) {
    return factory.interstitialLoader;
  }

  public static Provider3 bannerLoaderOf(ModuleFactory factory) {
    return factory.bannerLoader;
  }

  public static Provider3 appIdProviderOf(ModuleFactory factory) {
    return factory.appIdProvider;
  }

  public static Provider3 consentLoaderOf(ModuleFactory factory) {
    return factory.consentLoader;
  }

  public static Provider3 openAdLoaderOf(ModuleFactory factory) {
    return factory.openAdLoader;
  }

  public static Provider3 nativeJsEnginePoolProviderOf(ModuleFactory factory) {
    return factory.getAdSourceHolder9;
  }

  public static Provider3 listProviderOf(ModuleFactory factory) {
    return factory.listProvider;
  }

  /** Provider3&lt;AdapterFactory2&gt;: AdComponent's third-party renderer adapter source (the slot ModuleHolder/BannerComponent fill with listProviderOf). */
  public static Provider3 mediationAdapterSource(ModuleFactory factory) {
    return factory.listProvider;
  }

  public static Provider3 delayedTriggerProviderOf(ModuleFactory factory) {
    return factory.delayedTriggerProvider;
  }

  /** Provider3&lt;DelayedTrigger&gt;: ModuleHolder's RenderTaskFactory render timer (the AdLoaderModule a banner component is built with). */
  public static Provider3 browserConfig(ModuleFactory factory) {
    return factory.delayedTriggerProvider;
  }

  /** Provider3&lt;ObjectPool&lt;NativeJavascriptEngine&gt;&gt;: ModuleHolder's FirstPartyRendererFactory slot (chosen: the module's one native-only provider). */
  public static Provider3 firstPartyConfig(ModuleFactory factory) {
    return factory.getAdSourceHolder9;
  }

  public static Provider3 eventQueueProviderOf(ModuleFactory factory) {
    return factory.eventQueueProvider;
  }

  public static Provider3 componentRegistryProviderOf(ModuleFactory factory) {
    return factory.componentRegistryProvider;
  }

  public static Provider3 listenerHolderProviderOf(ModuleFactory factory) {
    return factory.listenerHolderProvider;
  }

  public static Provider3 getBrowserSettingsProvider(ModuleFactory factory) {
    return factory.browserSettingsProvider;
  }

  public static Provider3 getSignalOptionsProvider(ModuleFactory factory) {
    return factory.oneShotFlagProvider;
  }

  public static Provider3 databaseWriterProviderOf(ModuleFactory factory) {
    return factory.getAdSourceHolder8;
  }

  public static Provider3 listenerProviderOf(ModuleFactory factory) {
    return factory.listenerProvider;
  }

  public static Provider3 signalFetcherProviderOf(ModuleFactory factory) {
    return factory.signalFetcherProvider;
  }

  /** Provider3&lt;JsonLogger&gt;: AdEventLogger's logger (PrimaryProviderFactory's first slot). */
  public static Provider3 primary(ModuleFactory factory) {
    return factory.sqlParserProvider;
  }

  /** Provider3&lt;ResultCallback3&gt;: ReportContextProvider's slot, the root's one ResultCallback3. */
  public static Provider3 eventQueue(ModuleFactory factory) {
    return factory.adRequestProvider;
  }

  /** Provider3&lt;Binding&lt;EventListener3&gt;&gt;: the ad inspector bound as an event listener. */
  public static Provider3 defaultListener(ModuleFactory factory) {
    return factory.inspectorBindingProvider;
  }

  /** The same binding, under AdComponent's name (the first single of its 6+2 load set, as ModuleHolder's ad event set). */
  public static Provider3 loadListenerSource(ModuleFactory factory) {
    return factory.inspectorBindingProvider;
  }

  /** Provider3&lt;StringTaskDispatcher&gt;: ModuleHolder's request queue (RenderConfigFetcher's slot), the root's one. */
  public static Provider3 requestQueue(ModuleFactory factory) {
    return factory.networkRegistry;
  }

  /** Provider3&lt;OneShotFlag&gt;: ModuleHolder's RtbSignalsProvider flag, as getSignalOptionsProvider. */
  public static Provider3 uptimeInfo(ModuleFactory factory) {
    return factory.oneShotFlagProvider;
  }

  /** Provider3&lt;BrowserSettings&gt;: what RenderInBrowserSetting takes in ModuleHolder's settings map. */
  public static Provider3 renderConfig(ModuleFactory factory) {
    return factory.browserSettingsProvider;
  }

  /** Provider3&lt;BrowserSettings&gt;: AdsComponent3's name for renderConfig (its settings map's RenderInBrowserSetting). */
  public static Provider3 getRenderConfigProvider(ModuleFactory factory) {
    return factory.browserSettingsProvider;
  }

  /** Provider3&lt;BrowserSettings&gt;: AdComponent's OptionSignalFactory slot and settings map. */
  public static Provider3 browserSettingsSource(ModuleFactory factory) {
    return factory.browserSettingsProvider;
  }

  /** Provider3&lt;BrowserSettings&gt;: AdsComponent4's OptionSignalFactory slot. */
  public static Provider3 options(ModuleFactory factory) {
    return factory.browserSettingsProvider;
  }

  /** Provider3&lt;JsonLogger&gt;: AdComponent's PrimaryProviderFactory slot, as primary. */
  public static Provider3 poolStoreSource(ModuleFactory factory) {
    return factory.sqlParserProvider;
  }

  /** Provider3&lt;OneShotFlag&gt;: AdComponent's CompositeFactory slot (it casts the value to OneShotFlag). */
  public static Provider3 signalConfigSource(ModuleFactory factory) {
    return factory.oneShotFlagProvider;
  }

  /** Provider3&lt;AdsFirebaseBridge&gt;: AdsComponent4's ModuleSignalFactory slot. */
  public static Provider3 moduleConfig(ModuleFactory factory) {
    return factory.consentHolder;
  }

  /** Provider3&lt;AdsFirebaseBridge&gt;: ModuleHolder's ModuleSignalFactory slot. */
  public static Provider3 storage(ModuleFactory factory) {
    return factory.consentHolder;
  }

  /** Provider3&lt;Executor&gt;: RootComponent's binding executors (the root's one Executor provider). */
  public static Provider3 sessionExecutorProvider(ModuleFactory factory) {
    return factory.executorService;
  }

  /** Provider3&lt;ClientFactory&gt;: RootComponent's messenger (BridgeProvider) slot, as AdsComponent6's; the root's one ClientFactory. */
  public static Provider3 clockSourceProvider(ModuleFactory factory) {
    return factory.appIdProvider;
  }

  /** Provider3&lt;SignalBundleSource&gt;: the adapters' initializer settings (AdComponent's AdServiceFactory5 slot). */
  public static Provider3 analyticsBridgeSource(ModuleFactory factory) {
    return AdapterSignalSettings::getInstance;
  }

  /** The same SignalBundleSource, under BannerComponent's and AdsComponent3's name. */
  public static Provider3 getTimeoutConfigProvider(ModuleFactory factory) {
    return AdapterSignalSettings::getInstance;
  }

  /** The same SignalBundleSource, under ModuleHolder's name. */
  public static Provider3 signalStore(ModuleFactory factory) {
    return AdapterSignalSettings::getInstance;
  }

  /** Provider3&lt;SignalsHelper&gt;: the app settings' JSON signals (SignalSupplier's source; AdComponent's name). */
  public static Provider3 responseCacheSource(ModuleFactory factory) {
    return AppSettingsSignals::getInstance;
  }

  /** The same SignalsHelper, under ModuleHolder's name. */
  public static Provider3 formatHelper(ModuleFactory factory) {
    return AppSettingsSignals::getInstance;
  }

  /** The same SignalsHelper, under BannerComponent's name. */
  public static Provider3 getEventTrackerProvider(ModuleFactory factory) {
    return AppSettingsSignals::getInstance;
  }

  /** The same SignalsHelper, under AdsComponent3's name. */
  public static Provider3 getSignalTrackerProvider(ModuleFactory factory) {
    return AppSettingsSignals::getInstance;
  }

  /** Provider3&lt;ListeningExecutor&gt;: AdComponent's offline-ping runner executor (SyncConfigFactory's second slot, as ModuleHolder's clockProviderOf). */
  public static Provider3 remoteConfigSource(ModuleFactory factory) {
    return factory.clockProvider;
  }

  /** Provider3&lt;Clock&gt;: the active-view tracker's clock (SignalSourceProvider's last slot; the root's one Clock provider). */
  public static Provider3 signalTimeoutProvider(ModuleFactory factory) {
    return factory.keyProvider;
  }

  /**
   * Provider3&lt;zzbbq&gt;: the SDK version info. RootComponent's slots take it where their twins do
   * (WebViewBridgeFactory's third, ContextDependentFactory's and ViewTrackerProvider's AdManagerProvider cast).
   */
  public static Provider3 appInfoProvider(ModuleFactory factory) {
    return factory.dbProvider;
  }

  /** Provider3&lt;ClientConstants&gt;: RootComponent's safe-browsing reporter slot (WebViewBridgeFactory's fifth). */
  public static Provider3 mediaSettingsProvider(ModuleFactory factory) {
    return factory.interstitialLoader;
  }

  /** Provider3&lt;ScheduledExecutorService&gt;: RootComponent's AdTimeoutGuard slot (SchedulerExecutorFactory's third; the root's one scheduler). */
  public static Provider3 timeSourceProvider(ModuleFactory factory) {
    return factory.scheduledExecutorProvider;
  }

  /** Provider3&lt;LifecycleHelper&gt;: ServiceFactoryProvider's third slot in AdsComponent2; a new helper each time, as that provider makes its own. */
  public static Provider3 provideAdLabel(ModuleFactory factory) {
    return LifecycleHelper::new;
  }

  /** Provider3&lt;StringTaskDispatcher&gt;: AdsComponent2's SignalSessionFactory and ConfigFactory4 dispatcher slot, the root's one. */
  public static Provider3 provideSessionInfo(ModuleFactory factory) {
    return factory.networkRegistry;
  }

  /** Provider3&lt;ScheduledExecutorService&gt;: SessionFactory2's third slot in AdsComponent2. */
  public static Provider3 provideExecutorSource(ModuleFactory factory) {
    return factory.scheduledExecutorProvider;
  }

  /** Provider3&lt;RenderingContext&gt;: SessionFactory2's last slot in AdsComponent2. */
  public static Provider3 provideLoadingStateSource(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  /** Provider3&lt;Binding&lt;CloseCallback&gt;&gt;: the root's single binding in AdsComponent2's signal-spec (CloseCallback) set. */
  public static Provider3 provideMediaSource(ModuleFactory factory) {
    return factory.bannerLoader;
  }

  /**
   * Provider3&lt;SignalsRequestProvider&gt;: AdServiceFactory4's last slot. Chosen: the root has no
   * AdResponseInfo, so each get() binds a new one to this component without one, as submit() would.
   */
  public static Provider3 provideThrottlerSource(ModuleFactory factory) {
    return () -> new SignalsRequestProvider(factory, null, null);
  }

  /**
   * Provider3&lt;FutureSource&gt;: the app signal source BannerComponent and ModuleHolder put at index 11
   * of their signal arrays and add to their signal sets. Chosen: the cached install/update-time source
   * (the other cached source, the installer package, is left for attribution).
   */
  public static Provider3 appMetadata(ModuleFactory factory) {
    return factory.timedValueProvider;
  }

  /** Provider3&lt;String&gt;: the version string of the root's version info (the one the user agent is built with). */
  public static Provider3 versionString(ModuleFactory factory) {
    return () -> factory.dbProvider.get().OooooOo;
  }

  /** Provider3&lt;String&gt;: ModuleHolder's ClientFactory version (chosen: the root version info's version string). */
  public static Provider3 clientVersion(ModuleFactory factory) {
    return versionString(factory);
  }

  /** Provider3&lt;Integer&gt;: ModuleHolder's ClientFactory SDK number (chosen: the root version info's client version). */
  public static Provider3 clientSdk(ModuleFactory factory) {
    return () -> factory.dbProvider.get().Oooooo;
  }

  /** Provider3&lt;Boolean&gt;: ModuleHolder's ClientFactory flag (chosen: the root version info's client-jar flag). */
  public static Provider3 clientFlags(ModuleFactory factory) {
    return () -> factory.dbProvider.get().OoooooO;
  }

  /** Provider3&lt;LegacyHeaderRequest&gt;: AdComponent's ComposerFactory/PingListenerFactory slot, as prefsProviderOf. */
  public static Provider3 pingClientSource(ModuleFactory factory) {
    return factory.prefsProvider;
  }

  /** The root's AdEventLogger2: AdComponent's "setAppMeasurementNPA" setting (UnsupportedFactory.createFrom). */
  public static AdEventLogger2 npaSettingSource(ModuleFactory factory) {
    return factory.measurementNpaProvider.get();
  }

  /** ModuleHolder's name for npaSettingSource. */
  public static AdEventLogger2 measurementSettings(ModuleFactory factory) {
    return factory.measurementNpaProvider.get();
  }

  /** BannerComponent's name for npaSettingSource. */
  public static AdEventLogger2 getMeasurementSettings(ModuleFactory factory) {
    return factory.measurementNpaProvider.get();
  }

  /** AdsComponent3's name for npaSettingSource. */
  public static AdEventLogger2 getMeasurementNpaProvider(ModuleFactory factory) {
    return factory.measurementNpaProvider.get();
  }

  // RootComponent's names for the slots AdsComponent2 takes from this root (same factories, same
  // positions): ServiceFactoryProvider's helper, SignalSessionFactory's two, ImpressionReporterFactory's
  // and AdEventReporter2Factory's executors/io source/offset source, SessionFactory2's ninth and last.

  public static Provider3 registryConfigProvider(ModuleFactory factory) {
    return provideAdLabel(factory);
  }

  public static Provider3 flagsProvider(ModuleFactory factory) {
    return factory.getAdSourceHolder8;
  }

  public static Provider3 storageProvider(ModuleFactory factory) {
    return factory.networkRegistry;
  }

  public static Provider3 sessionIdProvider(ModuleFactory factory) {
    return factory.patternMatcherProvider;
  }

  public static Provider3 versionInfoProvider(ModuleFactory factory) {
    return factory.appIdHolder;
  }

  public static Provider3 networkStateProvider(ModuleFactory factory) {
    return factory.adRequestProvider;
  }

  public static Provider3 threadPoolProvider(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  public static Provider3 layoutProvider(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  /** AdComponent's TouchEventTrackerFactory slot (ModuleHolder passes renderingContextProviderOf there). */
  public static Provider3 adViewConfigSource(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  /** RootComponent's first load listener: the root's one Binding&lt;CloseCallback&gt; (provideMediaSource in AdsComponent2's same set). */
  public static Provider3 sdkLoadListenerProvider(ModuleFactory factory) {
    return factory.bannerLoader;
  }

  /**
   * Provider3&lt;String&gt;: AdComponent's ConfigFactory3/RequestRunnerFactory slot: the version string, as
   * BannerComponent and ModuleHolder pass in the same IdentifierSignal slot (RequestRunnerFactory names it versionProvider).
   */
  public static Provider3 sessionIdSource(ModuleFactory factory) {
    return versionString(factory);
  }

  /**
   * Provider3&lt;FutureSource&gt;: AdComponent's attribution source, the app signal source BannerComponent
   * and ModuleHolder read as appMetadata at the same places (AdLoaderFactory3's first slot, 18th signal).
   */
  public static Provider3 attributionSource(ModuleFactory factory) {
    return appMetadata(factory);
  }

  /** AdComponent's ReportContextProvider slot: ModuleHolder passes eventQueue (the root's ResultCallback3) at the same place. */
  public static Provider3 traceConfigSource(ModuleFactory factory) {
    return factory.adRequestProvider;
  }

  /** Provider3&lt;AuthProvider&gt;: AdsComponent4's AsyncStringFactory slot (ModuleHolder's and AdsComponent3's same factory take clockProvider2Of). */
  public static Provider3 stringSource(ModuleFactory factory) {
    return factory.clockProvider2;
  }

  /** Provider3&lt;SignalBundleSource&gt;: AdsComponent4's AdServiceFactory5 slot (signalStore's settings at the same place in ModuleHolder). */
  public static Provider3 requestOptions(ModuleFactory factory) {
    return AdapterSignalSettings::getInstance;
  }

  /**
   * AdsComponent4's module signal source beside its bridge signal: appMetadata (AdsComponent3/ModuleHolder add it at the same
   * place, and AdsComponent4's LazyEngineProvider(engineSignals, ad, context, appStateManager) is AdsComponent3's AdLoaderFactory3(appMetadata, ...)).
   */
  public static Provider3 engineSignals(ModuleFactory factory) {
    return appMetadata(factory);
  }

  /** AdsComponent4's second module signal source: extraSignalSource (two entries after appMetadata in AdsComponent3/ModuleHolder too; its set is a Bundle set). */
  public static Provider3 presetSignals(ModuleFactory factory) {
    return extraSignalSource(factory);
  }

  /** BannerComponent's and AdsComponent3's TouchEventTrackerFactory slot (ModuleHolder passes renderingContextProviderOf there). */
  public static Provider3 getStorageDirectoryProvider(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  /** AdsComponent3's name for the same TouchEventTrackerFactory slot. */
  public static Provider3 getTaskConfigProvider(ModuleFactory factory) {
    return factory.renderingContextProvider;
  }

  /** Provider3&lt;LoaderComponents&gt;: BannerComponent's TaskFactory2 slot (ModuleHolder passes moduleSettingsProviderOf there). */
  public static Provider3 getReporterProvider(ModuleFactory factory) {
    return factory.moduleSettingsProvider;
  }

  /** AdsComponent3's name for the same TaskFactory2 slot. */
  public static Provider3 getRequestOptionsProvider(ModuleFactory factory) {
    return factory.moduleSettingsProvider;
  }

  /** Provider3&lt;DelayedTrigger&gt;: AdsComponent3's TaskFactory2 trigger (ModuleHolder passes delayedTriggerProviderOf there). */
  public static Provider3 getCacheConfigProvider(ModuleFactory factory) {
    return factory.delayedTriggerProvider;
  }

  /**
   * Provider3&lt;Executor&gt;: BannerComponent's renderer executor (SdkServiceFactory, ThirdPartyAdapterLoaderFactory,
   * MediationConfigLoaderFactory), AdComponent's first-party renderer and the banner loader (AppComponent4.loaderInputProvider). Chosen: the main thread's
   * executor (ThreadPools.inlineExecutor), since the renderers create the web view on it.
   */
  public static Provider3 getHandlerProvider(ModuleFactory factory) {
    return InstanceFactory.of(ThreadPools.inlineExecutor);
  }

  /** Provider3&lt;Executor&gt;: AdsComponent3's AdServiceFactory3 executor; chosen as getHandlerProvider (AdLoaderFactory2 creates the web view on it). */
  public static Provider3 getRendererConfigProvider(ModuleFactory factory) {
    return getHandlerProvider(factory);
  }

  /** AdSourceFactory's slots 4-6 (signal fetcher, flag storage, key map) under AdsComponent3's names. */
  public static Provider3 getPackageConfigProvider(ModuleFactory factory) {
    return scheduler(factory);
  }

  public static Provider3 getStorageConfigProvider(ModuleFactory factory) {
    return executor(factory);
  }

  public static Provider3 getNetworkConfigProvider(ModuleFactory factory) {
    return keys(factory);
  }

  /** The render event sink's four slots (ModuleHolder's ClientFactory: clientVersion, clientSdk, clientFlags, eventQueue) under BannerComponent's names. */
  public static Provider3 getRendererConfigSourceProvider(ModuleFactory factory) {
    return clientVersion(factory);
  }

  public static Provider3 getRendererCacheProvider(ModuleFactory factory) {
    return clientSdk(factory);
  }

  public static Provider3 getRendererStatsProvider(ModuleFactory factory) {
    return clientFlags(factory);
  }

  public static Provider3 getDatabaseProvider(ModuleFactory factory) {
    return eventQueue(factory);
  }

  /** The same four slots under AdsComponent3's names. */
  public static Provider3 getLoaderSettingProvider(ModuleFactory factory) {
    return clientVersion(factory);
  }

  public static Provider3 getLoaderPolicyProvider(ModuleFactory factory) {
    return clientSdk(factory);
  }

  public static Provider3 getLoaderLimitProvider(ModuleFactory factory) {
    return clientFlags(factory);
  }

  public static Provider3 getLoaderConfigProvider(ModuleFactory factory) {
    return eventQueue(factory);
  }

  /** The same three slots under BannerComponent's names. */
  public static Provider3 getAdapterRegistryProvider(ModuleFactory factory) {
    return scheduler(factory);
  }

  public static Provider3 getAdapterSettingsProvider(ModuleFactory factory) {
    return executor(factory);
  }

  public static Provider3 getAdapterStatsProvider(ModuleFactory factory) {
    return keys(factory);
  }

  /** The same SignalsHelper, under AdsComponent4's name (its ProviderFactory3 slot, as AdComponent's responseCacheSource). */
  public static Provider3 requestIds(ModuleFactory factory) {
    return AppSettingsSignals::getInstance;
  }

  /** Provider3&lt;ScheduledExecutorService&gt;: AdsComponent4's StreamLoaderFactory timeout scheduler slot. */
  public static Provider3 ad(ModuleFactory factory) {
    return factory.scheduledExecutorProvider;
  }

  /**
   * AdSourceFactory's slots (the AdRequestService's constructor, in order): the executor, the signal fetcher (the component
   * itself), the flag storage and the pool-key cache map; AdsComponent4's names.
   */
  public static Provider3 cache(ModuleFactory factory) {
    return factory.executorService;
  }

  public static Provider3 scheduler(ModuleFactory factory) {
    return factory.signalFetcherProvider;
  }

  public static Provider3 executor(ModuleFactory factory) {
    return () -> new FlagStorage(factory.contextHolder.get());
  }

  public static Provider3 keys(ModuleFactory factory) {
    return factory.cookieProvider;
  }

  /** AdSourceFactory's slots under ModuleHolder's names (ReportingConfigFactory there): the executor, signal fetcher, flag storage, key map. */
  public static Provider3 nativeConfig(ModuleFactory factory) {
    return cache(factory);
  }

  public static Provider3 reportHost(ModuleFactory factory) {
    return scheduler(factory);
  }

  public static Provider3 reportPath(ModuleFactory factory) {
    return executor(factory);
  }

  public static Provider3 reportMode(ModuleFactory factory) {
    return keys(factory);
  }

  /** AdComponent's names for the same AdSourceFactory slots (its NetworkRequesterFactory there): executor, signal fetcher, flag storage, key map. */
  public static Provider3 rendererSettingsSource(ModuleFactory factory) {
    return cache(factory);
  }

  public static Provider3 networkSettingsSource(ModuleFactory factory) {
    return scheduler(factory);
  }

  public static Provider3 networkCacheSource(ModuleFactory factory) {
    return executor(factory);
  }

  public static Provider3 networkStatsSource(ModuleFactory factory) {
    return keys(factory);
  }

  /** AdComponent's names for ModuleHolder's ClientFactory slots (its RenderConfigFactory there); the fourth is traceConfigSource (eventQueue). */
  public static Provider3 rendererClientSource(ModuleFactory factory) {
    return clientVersion(factory);
  }

  public static Provider3 rendererCacheSource(ModuleFactory factory) {
    return clientSdk(factory);
  }

  public static Provider3 rendererConfigSource(ModuleFactory factory) {
    return clientFlags(factory);
  }

  /** Provider3&lt;LoaderComponents&gt;: AdComponent's TaskFactory2 slot 6 (ModuleHolder passes moduleSettingsProviderOf there). */
  public static Provider3 webViewClientSource(ModuleFactory factory) {
    return factory.moduleSettingsProvider;
  }

  /** The request (CloseCallback) set's first single in AdsComponent6: the root's one Binding&lt;CloseCallback&gt; (provideMediaSource in AdsComponent2's same set). */
  public static Provider3 requestListenerProvider(ModuleFactory factory) {
    return factory.bannerLoader;
  }

  /** The same binding as a value, for AdsComponent6's hand-built request set. */
  public static Binding<CloseCallback> listenerFor(ModuleFactory factory) {
    return factory.bannerLoader.get();
  }

  /** AppComponent2's signal-spec (CloseCallback) set's first single: the same root binding as provideMediaSource. */
  public static Provider3 getSignalSpecProvider(ModuleFactory factory) {
    return factory.bannerLoader;
  }

  /** Provider3&lt;AdsFirebaseBridge&gt;: AppComponent2's OverlayPresenterFactory slot 3 (RootComponent's displayMetricsProvider there). */
  public static Provider3 getAdEventProvider(ModuleFactory factory) {
    return factory.consentHolder;
  }
}
