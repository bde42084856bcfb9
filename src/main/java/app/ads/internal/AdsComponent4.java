/*
 * Builds a graph of providers in its constructor; the graph ends in a future SignalsResponse, and
 * createSignals asks the last provider for its value. The inputs are the module factory, the
 * SignalConfig, the request config, the holders and the nullable flag and user-agent values. They
 * feed context, package, id and clock providers, which in turn feed twenty-nine signal collectors
 * gathered into one set. An aggregator takes that set, and a request-info provider combines the
 * aggregate with the package, cookie and id providers. A final BundleSourceProvider joins the
 * request info with the registry and stream-loader chains. Each statement reads only fields
 * assigned above it, so moving a line above something it depends on breaks the wiring.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcrz;

import app.ads.internal.AdManagerCreatorProxy;
import app.sdk.platform.services.internal.ads.EventLoggerListenersFactory;
import app.sdk.platform.services.internal.ads.TokenSourceFactory;
import app.ads.signal.AdapterVersionFactory;
import app.ads.signal.ModuleStringFactory;
import ads.provider.SignalsResponse;
import ads.provider.SignalGeneratorChain;
import app.mobile.sdk.ads.internal.common.StreamLoaderFactory;
import app.sdk.platform.services.internal.ads.RequestExtrasFactory;
import ads.provider.SignalSourceFactory;
import ads.provider.SignalsFactory;
import ads.provider.ValueFactory;
import ads.provider.SignalConfig;
import ads.compat.BundleStore;

import java.util.Map;
import java.util.Set;

/**
 * Wires up the provider graph that produces the {@link SignalsResponse}.
 */
public final class AdsComponent4 extends SignalSourceFactory {
  /**
   * Holds the same object as the moduleFactory argument, so later statements reach the module's
   * providers through either name and always get the same module.
   */
  public final ModuleFactory appModule;

  /**
   * Built from eventHolder and the module's context holder; it feeds the package-name provider,
   * the app-context provider and most of the context-based signal factories below.
   */
  private final Provider3<Context> provideContextProvider;

  /**
   * Package name derived from the context provider; it goes into the client config and later into
   * the request-info provider.
   */
  private final Provider3<String> packageInfoFactoryProvider;

  /**
   * Built from the SignalConfig through ValueFactory and read only by the client-config factory.
   */
  private final Provider3<BannerFormat> providesTimeProvider;

  /**
   * One id provider shared by the client config, the event builder, the id signal and the request
   * info; defaultStringProvider is a separate UuidProvider instance.
   */
  private final Provider3<String> providesGuidProvider;

  private final Provider3<ClientConfig> provideClientConfigProvider;

  private final Provider3<SegmentTriple> signalUpdateSupplierProvider;

  private final Provider3<SegmentTriple> renderStateProvider;

  /**
   * Holds the two entries SIGNALS and RENDERER; the registry factory reads it together with the
   * client config.
   */
  private final Provider3<Map<ActionKey, SegmentTriple>> mapOfActionKeyAndProviderProvider;

  private final Provider3<Registry2> registryFactoryProvider;

  /**
   * The first of the two collections merged into the listener-event set.
   */
  private final Provider3<Set<Binding<LogSink>>> providesSetProvider;

  private final Provider3<SessionTracker> configProvider;

  private final Provider3<PageData> adapterProvider;

  private final Provider3 providesProcessorsProvider;

  private final Provider3<TaskTimingTracker> clientComposerProvider;

  private final Provider3 providesObserverProvider;

  private final Provider3<AdEventBuilder> adEventBuilderProvider;

  private final Provider3<EventProcessor> processorsProvider;

  private final Provider3<Binding<LogSink>> executorSelectingFactoryProvider;

  private final Provider3<AdEventLogger> primaryProviderFactoryProvider;

  private final Provider3<Set<Binding<LogSink>>> setOfInterceptorProvider;

  private final Provider3<SyncState> syncStateProvider;

  private final Provider3<RenderLatencyListener> syncListenerProvider;

  private final Provider3<Binding<LogSink>> urlListenerProvider;

  /**
   * Union of two collections and two single bindings; the stage monitor wraps it for the
   * token-source registry.
   */
  private final Provider3<Set<Binding<LogSink>>> setOfListenerEventProvider;

  private final Provider3 processorUtilityProvider;

  /**
   * The registry from TokenSourceFactory, shared by the cookie provider, the request-info provider
   * and the final bundle source, so all three depend on the listener chain above.
   */
  private final Provider3<KeyedScheduledOperation> providesRegistryProvider;

  private final Provider3<zzcrz> formatUtilsProvider;

  private final Provider3<AdRequestService> loadStoreProvider;

  private final Provider3<StreamLoader> bridgeProvider;

  /**
   * End of the stream-loader chain; only the final bundle source reads it.
   */
  private final Provider3<SignalGeneratorChain> adapterSupplierSetSupplierProvider;

  /**
   * Application context resolved from the request config; ApplicationInfo, PackageInfo, cookies,
   * the app-context signal and the ad-request signal all come from it.
   */
  private final Provider3<Context> factoryProvider;

  private final Provider3<ApplicationInfo> factoryProvider2;

  private final Provider3<PackageInfo> packageInfoProvider;

  private final Provider3<ListenableFuture<String>> cookieProvider;

  private final Provider3<BundleStore> adStateProvider;

  private final Provider3<AdAdapter> requestInfoProvider;

  private final Provider3<AdTimingTracker2> adConfigProvider;

  private final Provider3<AdIdentity> dependencyPairProvider;

  private final Provider3<String> tokenProvider;

  private final Provider3<AdSignalsCollector> requestContextProvider;

  private final Provider3<IdentifierSignal> networkSignalProvider;

  private final Provider3<AdSizeProvider> lazyEngineProvider;

  private final Provider3<ClockSignalSource> serviceCacheProvider;

  private final Provider3<Set<String>> providesAdapterVersionProvider;

  private final Provider3<AdFormatInfoLoader> hardwareAccelerationProvider;

  private final Provider3<RtbSignalsProvider> compositeSignalProvider;

  private final Provider3<AppContextSignal> appContextSignalProvider;

  private final Provider3 adapterVersionSignalProvider;

  private final Provider3<Bundle> bundleProvider;

  private final Provider3<BundleSignalSource> bundleSignalProvider;

  private final Provider3<SignalProvider3> contextSignalProvider;

  private final Provider3<PackageInfoSignal> packageSignalProvider;

  private final Provider3<FlagHolder> flagHolderProvider;

  private final Provider3<ConditionalSignal> flagSignalProvider;

  private final Provider3<RequestSignal> requestSignalProvider;

  private final Provider3<NetworkInfoProvider> deviceSignalProvider;

  private final Provider3<ListenableFuture<String>> asyncStringProvider;

  private final Provider3<UrlFutureSource> asyncStringSignalProvider;

  private final Provider3<AdSignalsProvider2> bridgeSignalProvider;

  private final Provider3<AudioStateProvider> contextStateSignalProvider;

  private final Provider3<TaskProvider> plainSignalProvider;

  private final Provider3<SignalsSupplier> moduleSignalProvider;

  private final Provider3<TaskBuilderProvider> basicSignalProvider;

  private final Provider3<LazyEngineProvider> optionSignalProvider;

  private final Provider3<ConfigSignal> configSignalProvider;

  private final Provider3<String> moduleStringProvider;

  private final Provider3<RtbAdapterCache> clockStateProvider;

  private final Provider3<AdSignalCollector> adRequestSignalProvider;

  private final Provider3<SignalsBundleSource> contextInfoSignalProvider;

  /**
   * May hold null, since InstanceFactory.ofNullable builds it from the userAgent argument.
   */
  private final Provider3<NullableValue> nullableValueProvider;

  private final Provider3<SchemaBundleSupplier> valueSignalProvider;

  private final Provider3<String> defaultStringProvider;

  private final Provider3<IdSignal> idSignalProvider;

  private final Provider3<SignalSupplier> requestIdSignalProvider;

  private final Provider3<LazyProvider> measurementSignalProvider;

  /**
   * The set of twenty-nine collector providers added in the constructor; the aggregator consumes
   * it.
   */
  private final Provider3<Set<FutureSource<? extends ValueCallback2<Bundle>>>> signalCollectorsProvider;

  private final Provider3<SignalCollector3<Bundle>> signalAggregatorProvider;

  private final Provider3<AdRequestSignals> adRequestProvider;

  /**
   * Last node of the graph, and the value createSignals returns.
   */
  private final Provider3<ListenableFuture<SignalsResponse>> preconditionsProvider;

  public AdsComponent4(ModuleFactory moduleFactory, SignalConfig adManagerCreator, SchedulerFactory6 schedulerFactory6, ListenerSetFactory4 listenerSetFactory, RequestConfig requestConfig, EmptyHolder15 eventHolder, FlagHolder flagHolder, NullableValue userAgent, PlaceholderHolder placeholderHolder) {

    this.appModule = moduleFactory;

    // Assigned first because the package-name, app-context and many signal factories below take it
    // as input.
    this.provideContextProvider = new ContextProvider2(eventHolder, ModuleFactory.contextHolderOf(moduleFactory));
    this.packageInfoFactoryProvider = new PackageNameFactory(provideContextProvider);
    this.providesTimeProvider = Providers.cached(new ValueFactory(adManagerCreator));
    this.providesGuidProvider = Providers.cached(UuidProvider.newInstance());
    this.provideClientConfigProvider = Providers.cached(new ClientFactory2(ModuleFactory.contextHolderOf(moduleFactory), packageInfoFactoryProvider, ModuleFactory.dbProviderOf(moduleFactory), providesTimeProvider, providesGuidProvider));
    this.signalUpdateSupplierProvider = Providers.cached(SignalUpdateSupplier.create());
    this.renderStateProvider = Providers.cached(RenderStateProvider.create());
    // The expected size of 2 matches the two putProvider calls that follow.
    MapBuilder actionKeyMapBuilder = MapProducer.builderWithExpectedSize(2);
    actionKeyMapBuilder.putProvider(ActionKey.SIGNALS, signalUpdateSupplierProvider);
    actionKeyMapBuilder.putProvider(ActionKey.RENDERER, renderStateProvider);
    this.mapOfActionKeyAndProviderProvider = actionKeyMapBuilder.build();
    // Reads the client config and the two-entry action map, then feeds providesSetProvider.
    this.registryFactoryProvider = new RegistryFactory(provideClientConfigProvider, mapOfActionKeyAndProviderProvider);
    this.providesSetProvider = Providers.cached(new SetProvider4(SingletonFactory.create(), registryFactoryProvider));
    this.configProvider = new ConfigProvider(eventHolder, ModuleFactory.appStateManagerProviderOf(moduleFactory));
    this.adapterProvider = Providers.cached(new ComposerFactory(ModuleFactory.prefsProviderOf(moduleFactory), configProvider));
    // The two counts given to Providers.builder match the addProvider and addCollectionProvider
    // calls made on that builder, here one and none. Keep them in step when adding entries.
    SetBuilder processorsBuilder = Providers.builder(1, 0);
    processorsBuilder.addProvider(TtcProvider.getInstance());
    this.providesProcessorsProvider = processorsBuilder.build();
    this.clientComposerProvider = Providers.cached(new TargetSchedulerProvider(adapterProvider, providesProcessorsProvider, ModuleFactory.keyProviderOf(moduleFactory)));
    // Built like the processors set, with one provider and no collections, giving a second set
    // that also holds TtcProvider.getInstance().
    SetBuilder observerBuilder = Providers.builder(1, 0);
    observerBuilder.addProvider(TtcProvider.getInstance());
    this.providesObserverProvider = observerBuilder.build();
    // The event builder draws on the shared id provider, and the processed-set factory then
    // combines it with the observer set.
    this.adEventBuilderProvider = Providers.cached(new ProcessedStringFactory(providesGuidProvider));
    this.processorsProvider = Providers.cached(new ProcessedSetFactory(providesObserverProvider, adEventBuilderProvider));
    this.executorSelectingFactoryProvider = Providers.cached(new ExecutorSelectingFactory(clientComposerProvider, SingletonFactory.create(), processorsProvider));
    this.primaryProviderFactoryProvider = Providers.cached(new PrimaryProviderFactory(ModuleFactory.primary(moduleFactory), ModuleFactory.cacheProviderOf(moduleFactory)));
    // Listener set built from the listenerSetFactory argument and the primary provider; it becomes
    // the second collection in the listener-event set.
    this.setOfInterceptorProvider = new EventLoggerListenersFactory(listenerSetFactory, primaryProviderFactoryProvider, SingletonFactory.create());
    this.syncStateProvider = Providers.cached(FactoryProvider.getDefault());
    this.syncListenerProvider = new RenderLatencyListenerProvider(syncStateProvider);
    this.urlListenerProvider = Providers.cached(new SchedulerFactory(syncListenerProvider, SingletonFactory.create()));
    // The counts (2, 2) match the two addProvider and two addCollectionProvider calls below, which
    // alternate collection, single, collection, single.
    SetBuilder listenerEventBuilder = Providers.builder(2, 2);
    listenerEventBuilder.addCollectionProvider(providesSetProvider);
    listenerEventBuilder.addProvider(executorSelectingFactoryProvider);
    listenerEventBuilder.addCollectionProvider(setOfInterceptorProvider);
    listenerEventBuilder.addProvider(urlListenerProvider);
    this.setOfListenerEventProvider = listenerEventBuilder.build();
    this.processorUtilityProvider = new StageMonitorFactory(setOfListenerEventProvider);
    // The stage monitor wraps the listener-event set, and TokenSourceFactory pairs it with the
    // module's scheduled executor to make the registry used at the end of the graph.
    this.providesRegistryProvider = Providers.cached(new TokenSourceFactory(SingletonFactory.create(), ModuleFactory.scheduledExecutorProviderOf(moduleFactory), processorUtilityProvider));
    this.formatUtilsProvider = new ContextBoundProvider3(ModuleFactory.contextHolderOf(moduleFactory));
    this.loadStoreProvider = new AdSourceFactory(ModuleFactory.contextHolderOf(moduleFactory), ModuleFactory.cache( moduleFactory), AppStateFactory.create() , ModuleFactory.scheduler(moduleFactory), ModuleFactory.executor(  moduleFactory) , ModuleFactory.keys(moduleFactory), ProviderHolder3.getInstance());
    // The stream loader takes the module's ad provider, the context-bound provider and the ad
    // source; SignalsFactory then wraps it for the final bundle source.
    this.bridgeProvider = new StreamLoaderFactory(ModuleFactory.ad(moduleFactory), SingletonFactory.create(), formatUtilsProvider, loadStoreProvider);
    this.adapterSupplierSetSupplierProvider = new SignalsFactory(SingletonFactory.create(), bridgeProvider);
    // The request config and context give the app context, from which application info and then
    // package info follow.
    this.factoryProvider = Providers.cached(new AppContextProvider(requestConfig, provideContextProvider));
    this.factoryProvider2 = new ApplicationInfoProvider(factoryProvider);
    this.packageInfoProvider = Providers.cached(new PackageInfoSupplier(factoryProvider,factoryProvider2));
    // Depends on both the registry and the app context, so it can only be assigned after both of
    // them.
    this.cookieProvider = Providers.cached(new CookieManagerProvider( providesRegistryProvider, factoryProvider));
    this.adStateProvider = new ModuleProvider3(eventHolder, ModuleFactory.appStateManagerProviderOf(  moduleFactory));
    this.requestInfoProvider = new ContextProvider(requestConfig);
    // Starts a chain from the request info: adConfig from the key provider, config and request
    // info, then the dependency pair from the key provider and adConfig, then the token from the
    // request config and the pair.
    this.adConfigProvider = Providers.cached(new AdTrackerFactory(  ModuleFactory.keyProviderOf( moduleFactory), configProvider, requestInfoProvider));
    this.dependencyPairProvider = Providers.cached(new DependencyPairFactory(ModuleFactory.keyProviderOf(  moduleFactory),  adConfigProvider));
    this.tokenProvider = new TokenProvider(requestConfig, dependencyPairProvider);
    this.requestContextProvider = Providers.cached(new AsyncSinkFactory( provideContextProvider , configProvider));
    // Gathers the token, cache dir, dependency pair, request context and request info, so it must
    // follow all of them.
    this.networkSignalProvider = new ConfigFactory3( tokenProvider,  ModuleFactory.cacheDirProviderOf( moduleFactory)  ,dependencyPairProvider,  requestContextProvider,  requestInfoProvider);
    // The module's engineSignals is used here and is also added directly to the collector set
    // below.
    this.lazyEngineProvider = new AdLoaderFactory3(ModuleFactory.engineSignals(moduleFactory), requestInfoProvider, provideContextProvider, ModuleFactory.appStateManagerProviderOf(moduleFactory));
    this.serviceCacheProvider = new ServiceCacheFactory( ModuleFactory.keyProviderOf( moduleFactory) ,  requestInfoProvider);
    // Adapter versions from the SignalConfig feed both the hardware-acceleration collector and the
    // adapter-version string set.
    this.providesAdapterVersionProvider = Providers.cached(new AdapterVersionFactory(adManagerCreator));
    this.hardwareAccelerationProvider = new HardwareAccelerationFactory( ModuleFactory.clockProviderOf( moduleFactory) ,  provideContextProvider , providesAdapterVersionProvider);
    this.compositeSignalProvider = new CompositeFactory( ModuleFactory.clockProviderOf( moduleFactory) ,  ModuleFactory.httpClientProviderOf( moduleFactory) ,  ModuleFactory.consentProviderOf( moduleFactory)   , ModuleFactory.getSignalOptionsProvider( moduleFactory));
    this.appContextSignalProvider = new AppContextSignalFactory(factoryProvider, SingletonFactory.create());
    this.adapterVersionSignalProvider = new StringSetFactory(providesAdapterVersionProvider);
    this.bundleProvider = new BundleProvider( requestConfig);
    this.bundleSignalProvider = new BundleSourceProvider(SingletonFactory.create(), bundleProvider);
    this.contextSignalProvider = new ContextualFactory2(provideContextProvider, SingletonFactory.create());
    this.packageSignalProvider = new PackageInfoFactory(factoryProvider2, packageInfoProvider);
    // ofNullable accepts a null flagHolder; flagSignalProvider wraps whatever this holds.
    this.flagHolderProvider = InstanceFactory.ofNullable(flagHolder);
    this.flagSignalProvider = new CollectionFactory2(flagHolderProvider);
    // Reads through appModule rather than moduleFactory, though both name the same module.
    this.requestSignalProvider = new RequestSignalFactory(SingletonFactory.create(), requestInfoProvider, ModuleFactory.dbProviderOf(appModule), configProvider);
    this.deviceSignalProvider = new ContextualFactory(SingletonFactory.create(), provideContextProvider);
    this.asyncStringProvider = Providers.cached(new AsyncStringFactory(ModuleFactory.stringSource(appModule), provideContextProvider, SingletonFactory.create()));
    this.asyncStringSignalProvider = new LoaderFactory2(asyncStringProvider, SingletonFactory.create());
    this.bridgeSignalProvider = new BridgeSignalFactory(SingletonFactory.create(), provideContextProvider, ModuleFactory.dbProviderOf(appModule));
    this.contextStateSignalProvider = new ContextStateSignalFactory(SingletonFactory.create(), provideContextProvider);
    this.plainSignalProvider = new TaskProviderFactory(SingletonFactory.create());
    this.moduleSignalProvider = new ModuleSignalFactory(ModuleFactory.moduleConfig(appModule), SingletonFactory.create(), provideContextProvider);
    this.basicSignalProvider = new ExecutorFactory4(SingletonFactory.create());
    this.optionSignalProvider = new OptionSignalFactory(SingletonFactory.create(), ModuleFactory.options(appModule));
    this.configSignalProvider = new ConfigSignalFactory(SingletonFactory.create(), ModuleFactory.appStateManagerProviderOf(appModule));
    // Module string from the SignalConfig, shared by the ad-request signal and the request-id
    // signal.
    this.moduleStringProvider = Providers.cached(new ModuleStringFactory(adManagerCreator));
    this.clockStateProvider = Providers.cached(new BridgeFactory3(ModuleFactory.httpClientProviderOf(appModule)));
    this.adRequestSignalProvider = new AdServiceFactory5(SingletonFactory.create(), ModuleFactory.scheduledExecutorProviderOf(appModule), moduleStringProvider, ModuleFactory.requestOptions(appModule), factoryProvider, requestInfoProvider, clockStateProvider);
    this.contextInfoSignalProvider = new ExecutorContextHolderFactory(SingletonFactory.create(), ModuleFactory.contextHolderOf(moduleFactory));
    this.nullableValueProvider = InstanceFactory.ofNullable(userAgent);
    this.valueSignalProvider = new ProviderFactory12(nullableValueProvider);
    this.defaultStringProvider = Providers.cached(UuidProvider.newInstance()); // chosen: the alternate request id is a second random id
    this.idSignalProvider = new IdSignalFactory(providesGuidProvider, defaultStringProvider);
    this.requestIdSignalProvider = new ProviderFactory3(SingletonFactory.create(), ModuleFactory.requestIds(appModule), requestInfoProvider, moduleStringProvider);
    this.measurementSignalProvider = new MeasurementSignalFactory(ModuleFactory.clockProviderOf(appModule), ModuleFactory.adViewProviderOf(appModule));
    // All signal collectors whose results are merged into the request bundle
    SetBuilder signalCollectorsBuilder = Providers.builder(29, 0);
    signalCollectorsBuilder.addProvider(networkSignalProvider);
    signalCollectorsBuilder.addProvider(lazyEngineProvider);
    signalCollectorsBuilder.addProvider(serviceCacheProvider);
    signalCollectorsBuilder.addProvider(hardwareAccelerationProvider);
    signalCollectorsBuilder.addProvider(compositeSignalProvider);
    signalCollectorsBuilder.addProvider(appContextSignalProvider);
    signalCollectorsBuilder.addProvider(adapterVersionSignalProvider);
    signalCollectorsBuilder.addProvider(bundleSignalProvider);
    signalCollectorsBuilder.addProvider(contextSignalProvider);
    signalCollectorsBuilder.addProvider(packageSignalProvider);
    signalCollectorsBuilder.addProvider(flagSignalProvider);
    signalCollectorsBuilder.addProvider(requestSignalProvider);
    signalCollectorsBuilder.addProvider(deviceSignalProvider);
    signalCollectorsBuilder.addProvider(asyncStringSignalProvider);
    signalCollectorsBuilder.addProvider(bridgeSignalProvider);
    signalCollectorsBuilder.addProvider(ModuleFactory.engineSignals(appModule));
    signalCollectorsBuilder.addProvider(contextStateSignalProvider);
    signalCollectorsBuilder.addProvider(ModuleFactory.presetSignals(appModule));
    signalCollectorsBuilder.addProvider(plainSignalProvider);
    signalCollectorsBuilder.addProvider(moduleSignalProvider);
    signalCollectorsBuilder.addProvider(basicSignalProvider);
    signalCollectorsBuilder.addProvider(optionSignalProvider);
    signalCollectorsBuilder.addProvider(configSignalProvider);
    signalCollectorsBuilder.addProvider(adRequestSignalProvider);
    signalCollectorsBuilder.addProvider(contextInfoSignalProvider);
    signalCollectorsBuilder.addProvider(valueSignalProvider);
    signalCollectorsBuilder.addProvider(idSignalProvider);
    signalCollectorsBuilder.addProvider(requestIdSignalProvider);
    signalCollectorsBuilder.addProvider(measurementSignalProvider);
    this.signalCollectorsProvider = signalCollectorsBuilder.build();
    this.signalAggregatorProvider = new SignalAggregatorFactory<>(SingletonFactory.create(), signalCollectorsProvider);
    // Combines the registry, db provider, application info, package name, request extras, package
    // info, cookies, ad state, shared id and aggregated signals into one request.
    this.adRequestProvider = new RequestInfoFactory(providesRegistryProvider, ModuleFactory.dbProviderOf(appModule), factoryProvider2, packageInfoFactoryProvider, RequestExtrasFactory.create(), packageInfoProvider, cookieProvider, adStateProvider, providesGuidProvider, signalAggregatorProvider);
    // The fully qualified name selects the ads.provider class, because the unqualified
    // BundleSourceProvider used for bundleSignalProvider resolves to a class in this package.
    this.preconditionsProvider = Providers.cached(new ads.provider.BundleSourceProvider(providesRegistryProvider, adapterSupplierSetSupplierProvider, adRequestProvider));
  }

  /**
   * Each call asks preconditionsProvider again; whether callers share one future depends on the
   * Providers.cached wrapper around it.
   */
  @Override
  public final ListenableFuture<SignalsResponse> createSignals() {
    return preconditionsProvider.get();
  }
}
