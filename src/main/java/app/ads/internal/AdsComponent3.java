/*
 * Assembles the app open ad request graph for one ad configuration. The constructor turns the
 * module, the listener registry, the request config and the other arguments into Provider3
 * objects, each built from arguments, module providers, static factories or fields assigned on
 * earlier lines, and keeps them in final fields. getCacheRequestHandler builds the request
 * pipeline by constructing many of the same signal sources directly from the module and config,
 * while still reading shared providers such as signalHolderProvider, holder2Provider and
 * providerSource9Provider. The static methods hand single providers, the registry or small derived
 * sets to components built on this one.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzcug;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import ads.compat.BundleStore;
import app.sdk.platform.services.internal.ads.AppEventHandlersFactory;
import ads.client.api.VideoController.VideoLifecycleCallbacks;
import com.google.android.gms.common.util.Clock;
import app.sdk.platform.services.internal.ads.RequestRunnerFactory;
import app.sdk.platform.services.internal.ads.ListenerRegistryFactory;
import app.sdk.platform.services.internal.ads.RegistryListenerFactory;
import app.sdk.platform.services.internal.ads.SignalRegistryFactory;
import app.sdk.platform.services.internal.ads.RegistryCloseListenerFactory;
import app.sdk.platform.services.internal.ads.SyncConfigFactory;
import app.sdk.platform.services.internal.ads.SyncRequestFactory;
import app.sdk.platform.services.internal.ads.NetworkMonitorFactory;
import app.sdk.platform.services.internal.ads.NetworkRequesterFactory;
import app.sdk.platform.services.internal.ads.RegistryNetworkListenerFactory;
import app.sdk.platform.services.internal.ads.UiExecutorFactory;
import app.sdk.platform.services.internal.ads.Client;
import app.sdk.platform.services.internal.ads.ClientFactory;
import app.sdk.platform.services.internal.ads.ExposureListenersFactory;
import app.sdk.platform.services.internal.ads.RegistryClickListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryOpenListenerFactory;
import app.sdk.platform.services.internal.ads.AdFormatInfo;
import app.sdk.platform.services.internal.ads.AdFormatInfoFactory;
import app.sdk.platform.services.internal.ads.LateCloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleOpenListenersFactory;
import app.sdk.platform.services.internal.ads.LeaveListenersFactory;
import app.sdk.platform.services.internal.ads.RequestTimer;
import app.sdk.platform.services.internal.ads.RequestTimerFactory;
import app.sdk.platform.services.internal.ads.EventLogFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerExposureListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerClickListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerOpenListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerCloseListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.AdListenersFactory;
import app.sdk.platform.services.internal.ads.EventLoggerAdListenersFactory;
import app.sdk.platform.services.internal.ads.EventLoggerListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleVideoListenersFactory;
import app.sdk.platform.services.internal.ads.VideoListenersFactory;
import app.sdk.platform.services.internal.ads.ExtraIds;
import app.sdk.platform.services.internal.ads.RequestExtrasFactory;
import app.sdk.platform.services.internal.ads.ModuleLoadListenersFactory;
import app.sdk.platform.services.internal.ads.ClickListenersFactory;
import app.sdk.platform.services.internal.ads.CloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleClickListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleCloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleExposureListenersFactory;
import app.sdk.platform.services.internal.ads.RewardListenersFactory;
import app.sdk.platform.services.internal.ads.InstreamListenersFactory;
import app.sdk.platform.services.internal.ads.ImpressionEventListenersFactory;
import app.sdk.platform.services.internal.ads.ShowListenersFactory;
import app.sdk.platform.services.internal.ads.AdClickTrackerFactory;
import app.ads.overlay.OverlayLifecycleListener;

/**
 * Overrides ResultFactory's getSignals, createBinding, getRequest, getAdAdapter and
 * getCacheRequestHandler. Every field is final and assigned in the constructor, so each static
 * accessor below returns the same provider object for the life of the component, and two accessors
 * that read the same field return identical objects.
 */
public final class AdsComponent3 extends ResultFactory {
    // Its executor reads use clockProviderOf, the default ListeningExecutor of its two (chosen; the
    // other is the inline one).
    public final ModuleFactory appModule;
    /**
     * The request configuration. ContextProvider.provideAdCoreFrom, BundleProvider.extractBundle
     * and the providers built from it (adAdapterProvider, appContextHolder, bundleProvider,
     * bindingStringProvider, providerSource10Provider) all read this one object.
     */
    private final RequestConfig config;
    private final EmptyHolder15 clientInfoSource;
    /**
     * Passed unchanged to AdPipelineFactory.create as the pending signal result of every pipeline
     * that getCacheRequestHandler builds.
     */
    private final AdRefPair signalResult;
    private final FlagHolder sessionProvider;
    private final NullableValue getAdSourceSource;
    private final SchedulerFactory6 appIdSource;
    private final ListenerSetFactory4 applicationSource;
    /**
     * The listener registry. getRequest reads its result callback, getCacheRequestHandler adds its
     * load callbacks to the listener set, and several accessors return it directly or wrap it in
     * ListenerSetFactory.provideListeners. The constructor builds the registry-side listener set
     * providers from the same object through the adIdentifier parameter.
     */
    private final ListenerRegistry adIdentifierSource;
    private final Provider3<Context> contextHolder;
    private final Provider3<SessionTracker> cookieSourceProvider;
    private final Provider3<AdSignalsCollector> appContextProvider;
    private final Provider3<Binding<EventListener3>> appNameProvider;
    private final Provider3<String> appIdStringProvider;
    private final Provider3<String> adRequestProvider;
    private final Provider3<ClientConfig> getAdSourceHolder3;
    private final Provider3<FlagHolder> flagHolderProvider;
    private final Provider3<AdEventHandler> getAdSourceSet3;
    private final Provider3<Binding<EventListener3>> getAdSourceProvider2;
    private final Provider3<PageData> getAdSourceSource3;
    private final Provider3<LoadEventListener2> getAdSourceHolder4;
    private final Provider3<AdEventBuilder> threadHolderProvider;
    private final Provider3<LoadEventListener> getAdSourceHolder5;
    private final Provider3<Binding<EventListener3>> getAdSourceHolder6;
    private final Provider3<AdEventLogger> callbackTargetProvider;
    private final Provider3<Set<Binding<EventListener3>>> createMessageHolder;
    private final Provider3<Set<Binding<EventListener3>>> registryBindingsProvider;
    private final Provider3<AdAdapter> adAdapterProvider;
    private final Provider3<WebEventHandler> appDataSource;
    private final Provider3<Binding<EventListener3>> listenerSetBindingProvider;
    private final Provider3<SegmentTriple> signalsSourceProvider;
    private final Provider3<SegmentTriple> rendererSourceProvider;
    /**
     * Two-entry map keyed by ActionKey.SIGNALS and ActionKey.RENDERER; RegistryFactory is the only
     * reader.
     */
    private final Provider3<Map<ActionKey, SegmentTriple>> sourcesByKeyProvider;
    private final Provider3<Registry2> signalSourceProvider;
    private final Provider3<Set<Binding<LogSink>>> signalBindingsProvider;
    private final Provider3 timingSetProvider;
    private final Provider3<TaskTimingTracker> timingTrackerProvider;
    private final Provider3 pageTimingSetProvider;
    private final Provider3<EventProcessor> timingSignalSourceProvider;
    private final Provider3<Binding<LogSink>> timingBindingProvider;
    private final Provider3<Set<Binding<LogSink>>> callbackSignalBindingsProvider;
    private final Provider3<SyncState> sourceHolderProvider;
    private final Provider3<RenderLatencyListener> sourceHolder2Provider;
    private final Provider3<Binding<LogSink>> sourceBindingProvider;
    private final Provider3<Set<Binding<LogSink>>> signalListenerSetProvider;
    private final Provider3 signalListenersProvider;
    /**
     * Read by CookieManagerProvider, by RequestInfoFactory through the signalHolder alias, and
     * three times in getCacheRequestHandler, where the pipeline, RenderConfigFetcher and
     * AdRequestSignals each receive its value.
     */
    private final Provider3<KeyedScheduledOperation> signalHolderProvider;
    private final Provider3<Context> appContextHolder;
    private final Provider3<ApplicationInfo> applicationInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<ListenableFuture<String>> packageResultProvider;
    /**
     * Built from clientInfo and the module's app state manager. RequestInfoFactory,
     * SyncRequestFactory, ThrottledDispatcherFactory, ContentUrlOptOutListenerFactory and
     * AdClickTrackerFactory take this provider, while getCacheRequestHandler calls
     * getAdSourceHolder9 in its place.
     */
    private final Provider3<BundleStore> adsHolderProvider;
    private final Provider3<AdTimingTracker2> trackerSourceProvider;
    private final Provider3<AdIdentity> bindingSourceProvider;
    private final Provider3<String> bindingStringProvider;
    private final Provider3<IdentifierSignal> configSource2Provider;
    private final Provider3<AdSizeProvider> providerSourceProvider;
    private final Provider3<ClockSignalSource> providerSource2Provider;
    private final Provider3<Set<String>> adFormatNamesProvider;
    private final Provider3<AdFormatInfoLoader> providerSource3Provider;
    private final Provider3<RtbSignalsProvider> providerSource4Provider;
    private final Provider3<AppContextSignal> providerSource5Provider;
    private final Provider3 adFormatSignalProvider;
    private final Provider3<Bundle> bundleProvider;
    private final Provider3<BundleSignalSource> adSourceProviderProvider;
    private final Provider3<SignalProvider3> adSourceProvider2Provider;
    private final Provider3<PackageInfoSignal> adSourceProvider3Provider;
    private final Provider3<ConditionalSignal> adSourceProvider4Provider;
    private final Provider3<RequestSignal> adSourceProvider5Provider;
    private final Provider3<NetworkInfoProvider> adSourceProvider6Provider;
    private final Provider3<ListenableFuture<String>> identifierResultProvider;
    private final Provider3<UrlFutureSource> adSourceProvider7Provider;
    private final Provider3<AdSignalsProvider2> adSourceProvider8Provider;
    private final Provider3<AudioStateProvider> adSourceProvider9Provider;
    private final Provider3<TaskProvider> adSourceProvider10Provider;
    private final Provider3<SignalsSupplier> adSourceProvider11Provider;
    private final Provider3<TaskBuilderProvider> adSourceProvider12Provider;
    private final Provider3<LazyEngineProvider> adSourceProvider13Provider;
    private final Provider3<ConfigSignal> adSourceProvider14Provider;
    private final Provider3<RtbAdapterCache> adSourceProvider15Provider;
    private final Provider3<AdSignalCollector> adSourceProvider16Provider;
    private final Provider3<SignalsBundleSource> adSourceProvider17Provider;
    private final Provider3<NullableValue> nullableValueProvider;
    private final Provider3<SchemaBundleSupplier> adSourceProvider19Provider;
    private final Provider3<String> stringIdProvider;
    private final Provider3<IdSignal> adSourceProvider20Provider;
    private final Provider3<SignalSupplier> adSourceProvider21Provider;
    private final Provider3<LazyProvider> adSourceProvider22Provider;
    /**
     * The 29 bundle signal sources in a fixed order; SignalAggregatorFactory is the only reader
     * and builds listenerSourceProvider from them.
     */
    private final Provider3<Set<FutureSource<? extends ValueCallback2<Bundle>>>> bundleTasksProvider;
    private final Provider3<SignalCollector3<Bundle>> listenerSourceProvider;
    private final Provider3<AdRequestSignals> requestHolderProvider;
    private final Provider3<zzcug> parcelProvider;
    private final Provider3<OfflinePingRunner> groupSourceProvider;
    private final Provider3<NetworkReporter> groupSource2Provider;
    private final Provider3<ThrottledDispatcher> groupSource3Provider;
    private final Provider3<Binding<EventListener3>> groupBindingProvider;
    private final Provider3<Set<Binding<EventListener3>>> signalSpecBindingsProvider;
    private final Provider3<ListenerBroadcaster2> providerSource6Provider;
    private final Provider3<ContentUrlOptOutListener> providerSource7Provider;
    private final Provider3<Client> providerSource8Provider;
    /**
     * Cached RequestTimer read by EventLogFactory, by getCacheRequestHandler twice, and exposed
     * through both getProviderSource9Provider and getSessionSource.
     */
    private final Provider3<RequestTimer> providerSource9Provider;
    private final Provider3<EventLogger2> adLoaderSourceProvider;
    private final Provider3<AdFormatInfo> providerSource10Provider;
    private final Provider3<UrlBuilder> providerSource11Provider;
    /**
     * Wraps this component itself. AdServiceFactory3 is the only factory in the constructor that
     * receives it.
     */
    private final Provider3<ResultFactory> componentProvider;
    private final Provider3<TouchEventTracker> providerSource12Provider;
    private final Provider3<DelayedTrigger> providerSource13Provider;
    private final Provider3<AdViewFactory> providerSource14Provider;
    private final Provider3<AdLoaderFactory2> providerSource15Provider;
    /**
     * Single-entry map from renderer name to adapter factory provider; RendererRegistryFactory
     * reads it to build holder2Provider.
     */
    private final Provider3<Map<String, AdLoaderStrategy<AppOpenAdVariant>>> adapterFactoriesProvider;
    private final Provider3<AdLoader2<AppOpenAdVariant>> holder2Provider;
    private final Provider3<Binding<SessionListener>> rendererBindingProvider;
    private final Provider3<Binding<SessionListener>> bundleRendererBindingProvider;
    private final Provider3<Set<Binding<SessionListener>>> rendererBindingsProvider;
    private final Provider3<ListenerDispatcher> listenerSource2Provider;
    private final Provider3<AdRequestService> providerSource16Provider;
    private final Provider3<zzcrz> contextSessionProvider;
    private final Provider3<StreamLoader2> listenerSource3Provider;
    private final Provider3<AdLoader> moduleLoaderProvider;
    private final Provider3<Binding<AdLoadCallback>> loaderBindingProvider;
    private final Provider3<AdLoadHandler> providerSource17Provider;
    private final Provider3<Binding<AdLoadCallback>> stubBindingProvider;
    private final Provider3<Binding<AdLoadCallback>> pageBindingProvider;
    private final Provider3 moduleBindingSourceProvider;
    private final Provider3<Binding<AdLoadCallback>> moduleBindingProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> lifecycleBindingsProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> lifecycleRegistryBindingsProvider;
    private final Provider3<Binding<AdOverlayListener>> adSourceProvider24BindingProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> adSourceProvider24BindingsProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> adSourceProvider24RegistryBindingsProvider;
    private final Provider3<Binding<ClickListener>> adSourceProvider25BindingProvider;
    private final Provider3<Binding<ClickListener>> bundleAdSourceProvider25BindingProvider;
    private final Provider3<Set<Binding<ClickListener>>> adSourceProvider25BindingsProvider;
    private final Provider3<Set<Binding<ClickListener>>> adSourceProvider25RegistryBindingsProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> listenerSource4BindingsProvider;
    private final Provider3<Binding<Pausable>> clickSourceBindingProvider;
    private final Provider3<Binding<Pausable>> bundleClickSourceBindingProvider;
    private final Provider3<Set<Binding<Pausable>>> clickSourceBindingsProvider;
    private final Provider3<Set<Binding<Pausable>>> clickSourceRegistryBindingsProvider;
    private final Provider3<Set<Binding<StatusCallback>>> providerSource18BindingsProvider;
    private final Provider3<Binding<CloseCallback>> clickSource2BindingProvider;
    private final Provider3<Binding<CloseCallback>> bundleClickSource2BindingProvider;
    private final Provider3<Binding<CloseCallback>> pageClickSource2BindingProvider;
    private final Provider3<Set<Binding<CloseCallback>>> clickSource2BindingsProvider;
    private final Provider3<Set<Binding<CloseCallback>>> clickSource2RegistryBindingsProvider;
    private final Provider3<Set<Binding<CloseCallback>>> clickSource2ExtraBindingsProvider;
    private final Provider3<Binding<CloseCallback>> groupClickSource2BindingProvider;
    private final Provider3<Set<Binding<EventLogger3>>> signalSource3BindingsProvider;
    private final Provider3<Set<Binding<EventLogger3>>> signalSource3RegistryBindingsProvider;
    private final Provider3<Set<Binding<EventLogger3>>> signalSource3SetProvider;
    private final Provider3<EventBroadcaster> eventBroadcasterProvider;
    private final Provider3<Set<Binding<ConnectionState>>> overlayListenerBindingsProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> videoControllerBindingsProvider;
    private final Provider3<Set<Binding<OnceLoader>>> adSourceProvider26BindingsProvider;
    private final Provider3<Set<Binding<AdEventListener>>> adSourceProvider27RegistryBindingsProvider;
    private final Provider3<Set<Binding<AdEventListener>>> adSourceProvider27BindingsProvider;
    private final Provider3<EventPublisher> dataHolderProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> adSourceProvider28BindingsProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> adSourceProvider29BindingsProvider;

    /**
     * Stores the arguments the later methods read, then builds providers in dependency order. The
     * provider fields are blank finals read through this, so moving an assignment below a line
     * that reads it fails to compile. remoteParser goes only into ConfiguredProvider and
     * stubHolder only into AdLoadHandlerFactory, while taskFactory, extractors and adIdentifier
     * are read as parameters by the listener factories even though they are also stored.
     */
    public AdsComponent3(ModuleFactory moduleFactory, SchedulerFactory6 taskFactory, UnusedHolder remoteParser, StubHolder stubHolder, ListenerSetFactory4 extractors, ListenerRegistry adIdentifier, RequestConfig requestConfig, EmptyHolder15 clientInfo, AdRefPair signalResult, FlagHolder flagHolder, NullableValue getAdSource, PlaceholderHolder placeholder) {
        super();
        this.appModule = moduleFactory;
        this.config = requestConfig;
        this.clientInfoSource = clientInfo;
        this.signalResult = signalResult;
        this.sessionProvider = flagHolder;
        this.getAdSourceSource = getAdSource;
        this.appIdSource = taskFactory;
        this.applicationSource = extractors;
        this.adIdentifierSource = adIdentifier;
        // contextSource stays in a local because ExecutorContextHolderFactory reads it again near
        // the end of the constructor; the context given to ClientFactory2 a few lines below is
        // fetched from the module a second time as requestContextSource.
        Provider3 contextSource = ModuleFactory.contextHolderOf(moduleFactory);
        // ContextProvider2 takes clientInfo and the module's context holder. contextHolder is the
        // Context input of appContextHolder, PackageNameFactory, CugFactory and many signal
        // factories, while getContextValue reads the module's app module directly instead.
        this.contextHolder = new ContextProvider2(clientInfo, contextSource);
        Provider3 clientSettingsSource = ModuleFactory.appStateManagerProviderOf(moduleFactory);
        this.cookieSourceProvider = new ConfigProvider(clientInfo, clientSettingsSource);
        // Cached collector built from the context and the session tracker. ConfiguredProvider
        // wraps it as an EventListener3 binding, ConfigFactory3 reads it as a signal input, and
        // getCacheRequestHandler reads its value as configSource for IdentifierSignal.
        this.appContextProvider = Providers.cached(new AsyncSinkFactory(this.contextHolder, this.cookieSourceProvider));
        this.appNameProvider = new ConfiguredProvider(remoteParser, this.appContextProvider);
        // Not cached. ClientFactory2 and RequestInfoFactory take this provider, while
        // getCacheRequestHandler uses getContextValue().getPackageName() at the matching places.
        this.appIdStringProvider = new PackageNameFactory(this.contextHolder);
        // A UuidProvider instance separate from the one behind stringIdProvider, so
        // IdSignalFactory and tasks[20] receive two independently produced strings.
        // ClientFactory2, ProcessedStringFactory, RequestInfoFactory and IdSignalFactory all take
        // this same cached provider object, and getCacheRequestHandler reads it for requestId and
        // tasks[20].
        this.adRequestProvider = Providers.cached(UuidProvider.newInstance());
        Provider3 requestContextSource = ModuleFactory.contextHolderOf(moduleFactory);
        Provider3 sdkInfoSource = ModuleFactory.dbProviderOf(moduleFactory);
        AppOpenTypeFactory registry = AppOpenTypeFactory.create();
        // Cached client config from the request context, the package name provider, the module's
        // db provider, an AppOpenTypeFactory and the request id. ListenerRegistryFactory,
        // RegistryFactory and TaskFactory2 all build on this one provider.
        this.getAdSourceHolder3 = Providers.cached(new ClientFactory2(requestContextSource, this.appIdStringProvider, sdkInfoSource, registry, this.adRequestProvider));
        // Wraps the flag holder argument so that factories can take it as a provider. adResult
        // passes the raw argument, stored in sessionProvider, to CollectionFactory2.create
        // instead.
        this.flagHolderProvider = InstanceFactory.ofNullable(flagHolder);
        // This cached handler is the base of six registry bindings: RegistryListenerFactory just
        // below and later the impression, network, click, open and close registry factories, so
        // each of them takes the same handler provider.
        this.getAdSourceSet3 = Providers.cached(new ListenerRegistryFactory(this.getAdSourceHolder3, this.flagHolderProvider));
        // Each binding factory in this constructor gets its own fresh SingletonFactory.create()
        // result as its default provider, made on the line just before it; none of these defaults
        // is kept in a field.
        SingletonFactory bundleBindingDefault = SingletonFactory.create();
        this.getAdSourceProvider2 = Providers.cached(new RegistryListenerFactory(this.getAdSourceSet3, (Provider3) bundleBindingDefault));
        Provider3 composerConfig = ModuleFactory.prefsProviderOf(moduleFactory);
        // ComposerFactory and SignalRegistryFactory each fetch the module's prefs provider through
        // a separate prefsProviderOf call. getAdSourceSource3 also feeds TargetSchedulerProvider
        // for the timing tracker.
        this.getAdSourceSource3 = Providers.cached(new ComposerFactory(composerConfig, this.cookieSourceProvider));
        Provider3 tokenConfig = ModuleFactory.prefsProviderOf(moduleFactory);
        this.getAdSourceHolder4 = Providers.cached(new SignalRegistryFactory(this.getAdSourceSource3, tokenConfig));
        // ProcessedStringFactory derives its value from the request id provider, and its output
        // feeds both ReportContextProvider and ProcessedSetFactory, so the load event source and
        // the timing signal source share it.
        this.threadHolderProvider = Providers.cached(new ProcessedStringFactory(this.adRequestProvider));
        Provider3 lockConfig = ModuleFactory.eventQueue(moduleFactory);
        this.getAdSourceHolder5 = Providers.cached(new ReportContextProvider(this.threadHolderProvider, lockConfig, this.cookieSourceProvider));
        SingletonFactory pageBindingDefault = SingletonFactory.create();
        // The same three inputs, holder4, a fresh default and holder5, build pageBindingProvider
        // and pageClickSource2BindingProvider further down. Each is a separate cached wrapper,
        // typed for EventListener3 here and for AdLoadCallback and CloseCallback there.
        this.getAdSourceHolder6 = Providers.cached(new ConditionalProvider(this.getAdSourceHolder4, (Provider3) pageBindingDefault, this.getAdSourceHolder5));
        Provider3 callbackConfig = ModuleFactory.primary(moduleFactory);
        Provider3 callbackExecutor = ModuleFactory.cacheProviderOf(moduleFactory);
        // Cached event logger from the module's primary and cache providers. Eight
        // extractors-based listener factories take it, and getCacheRequestHandler passes its value
        // to ListenerSetFactory4.forAdLoadCallback.
        this.callbackTargetProvider = Providers.cached(new PrimaryProviderFactory(callbackConfig, callbackExecutor));
        SingletonFactory callbackDefault = SingletonFactory.create();
        // Listener sets come in pairs: one factory reads extractors with callbackTargetProvider
        // and a default, the matching registry factory reads only adIdentifier. The same pairing
        // repeats below for lifecycle, exposure, click, open, close and video listeners.
        this.createMessageHolder = new EventLoggerAdListenersFactory(extractors, this.callbackTargetProvider, (Provider3) callbackDefault);
        this.registryBindingsProvider = new AdListenersFactory(adIdentifier);
        // ContextProvider over requestConfig, not cached. getAdAdapter and getCacheRequestHandler
        // call ContextProvider.provideAdCoreFrom(config) directly each time they need an
        // AdAdapter, so both paths read the same config.
        this.adAdapterProvider = new ContextProvider(requestConfig);
        Provider3 debugSettings = ModuleFactory.adViewProviderOf(moduleFactory);
        // Cached WebEventHandler. createMessageBinding and getCacheRequestHandler pair its value
        // with ThreadPools.defaultExecutor by hand, while DebugGestureLoadListenerFactory wraps
        // the provider for signalSpecBindingsBuilder.
        this.appDataSource = Providers.cached(new WebEventProvider(debugSettings, this.adAdapterProvider));
        SingletonFactory listenerSetDefault = SingletonFactory.create();
        this.listenerSetBindingProvider = new DebugGestureLoadListenerFactory(this.appDataSource, (Provider3) listenerSetDefault);
        this.signalsSourceProvider = Providers.cached(SignalUpdateSupplier.create());
        this.rendererSourceProvider = Providers.cached(RenderStateProvider.create());
        // Expected size 2 matches the two putProvider calls below; RegistryFactory combines the
        // finished map with the client config.
        MapBuilder sourcesByKeyBuilder = MapProducer.builderWithExpectedSize(2);
        sourcesByKeyBuilder.putProvider(ActionKey.SIGNALS, this.signalsSourceProvider);
        sourcesByKeyBuilder.putProvider(ActionKey.RENDERER, this.rendererSourceProvider);
        this.sourcesByKeyProvider = sourcesByKeyBuilder.build();
        this.signalSourceProvider = new RegistryFactory(this.getAdSourceHolder3, this.sourcesByKeyProvider);
        SingletonFactory signalBindingDefault = SingletonFactory.create();
        this.signalBindingsProvider = Providers.cached(new SetProvider4((Provider3) signalBindingDefault, this.signalSourceProvider));
        // Counts (1, 0) mean one single provider and no collection providers, matching the one
        // addProvider call. pageTimingSetBuilder builds an identical but separate set, so
        // TargetSchedulerProvider and ProcessedSetFactory do not share a set object.
        SetBuilder timingSetBuilder = Providers.builder(1, 0);
        timingSetBuilder.addProvider(TtcProvider.getInstance());
        this.timingSetProvider = timingSetBuilder.build();
        Provider3 timingOverlayListener = ModuleFactory.keyProviderOf(moduleFactory);
        this.timingTrackerProvider = Providers.cached(new TargetSchedulerProvider(this.getAdSourceSource3, this.timingSetProvider, timingOverlayListener));
        SetBuilder pageTimingSetBuilder = Providers.builder(1, 0);
        pageTimingSetBuilder.addProvider(TtcProvider.getInstance());
        this.pageTimingSetProvider = pageTimingSetBuilder.build();
        this.timingSignalSourceProvider = Providers.cached(new ProcessedSetFactory(this.pageTimingSetProvider, this.threadHolderProvider));
        SingletonFactory timingBindingDefault = SingletonFactory.create();
        // Combines the timing tracker with the timing signal source into one LogSink binding, the
        // second single entry of signalListenerSetBuilder.
        this.timingBindingProvider = Providers.cached(new ExecutorSelectingFactory(this.timingTrackerProvider, (Provider3) timingBindingDefault, this.timingSignalSourceProvider));
        SingletonFactory callbackSignalDefault = SingletonFactory.create();
        this.callbackSignalBindingsProvider = new EventLoggerListenersFactory(extractors, this.callbackTargetProvider, (Provider3) callbackSignalDefault);
        // Cached SyncState from FactoryProvider.getDefault. Besides the render latency listener
        // here, SyncRequestFactory and NetworkMonitorFactory take this same provider.
        this.sourceHolderProvider = Providers.cached(FactoryProvider.getDefault());
        this.sourceHolder2Provider = new RenderLatencyListenerProvider(this.sourceHolderProvider);
        SingletonFactory sourceBindingDefault = SingletonFactory.create();
        this.sourceBindingProvider = Providers.cached(new SchedulerFactory(this.sourceHolder2Provider, (Provider3) sourceBindingDefault));
        // Two single bindings and two binding sets are merged here, matching the (2, 2) counts.
        // StageMonitorFactory and then StageRunnerFactory are built on this set. A listener
        // added here therefore reaches signalHolderProvider and everything built on it, including
        // the package result.
        SetBuilder signalListenerSetBuilder = Providers.builder(2, 2);
        signalListenerSetBuilder.addCollectionProvider(this.signalBindingsProvider);
        signalListenerSetBuilder.addProvider(this.timingBindingProvider);
        signalListenerSetBuilder.addCollectionProvider(this.callbackSignalBindingsProvider);
        signalListenerSetBuilder.addProvider(this.sourceBindingProvider);
        this.signalListenerSetProvider = signalListenerSetBuilder.build();
        this.signalListenersProvider = new StageMonitorFactory(this.signalListenerSetProvider);
        SingletonFactory signalHolderDefault = SingletonFactory.create();
        Provider3 signalExecutor = ModuleFactory.scheduledExecutorProviderOf(moduleFactory);
        // Runs on the module's scheduled executor; the set-based monitor from the previous line is
        // its third input.
        this.signalHolderProvider = Providers.cached(new StageRunnerFactory(signalHolderDefault, signalExecutor, this.signalListenersProvider));
        // Unlike contextHolder, this provider also takes requestConfig and is cached.
        // getApplicationInfoValue, the cookie setting and several request inputs in
        // getCacheRequestHandler, and most later factories that need a Context read this one.
        this.appContextHolder = Providers.cached(new AppContextProvider(requestConfig, this.contextHolder));
        // ApplicationInfoProvider is not cached while PackageInfoSupplier on the next line is;
        // PackageInfoFactory and RequestInfoFactory take the application info provider directly.
        this.applicationInfoProvider = new ApplicationInfoProvider(this.appContextHolder);
        this.packageInfoProvider = Providers.cached(new PackageInfoSupplier(this.appContextHolder, this.applicationInfoProvider));
        // The package result depends on signalHolderProvider, so it must be built after it.
        // RequestInfoFactory takes it through the packageResult alias, and getCacheRequestHandler
        // passes it through Providers.lazy rather than resolving it.
        this.packageResultProvider = Providers.cached(new CookieManagerProvider(this.signalHolderProvider, this.appContextHolder));
        // From here on the module is read through this.appModule, which holds the same object as
        // the moduleFactory parameter used above.
        Provider3 adsHolderSettings = ModuleFactory.appStateManagerProviderOf(this.appModule);
        // Not cached. ModuleProvider3 takes clientInfo and the module's app state manager, the
        // same pair ConfigProvider took for cookieSourceProvider.
        this.adsHolderProvider = new ModuleProvider3(clientInfo, adsHolderSettings);
        Provider3 trackerOverlayListener = ModuleFactory.keyProviderOf(this.appModule);
        this.trackerSourceProvider = Providers.cached(new AdTrackerFactory(trackerOverlayListener, this.cookieSourceProvider, this.adAdapterProvider));
        Provider3 bindingOverlayListener = ModuleFactory.keyProviderOf(this.appModule);
        // Cached identity built from the module clock and the ad tracker. TokenProvider,
        // ConfigFactory3 and the five tracker listener factories (impression, exposure, click,
        // open, close) all take it, and getCacheRequestHandler reads its value three times.
        this.bindingSourceProvider = Providers.cached(new DependencyPairFactory(bindingOverlayListener, this.trackerSourceProvider));
        // TokenProvider over requestConfig and the identity; ConfigFactory3 and
        // RequestRunnerFactory both take this string provider.
        this.bindingStringProvider = new TokenProvider(requestConfig, this.bindingSourceProvider);
        Provider3 configStringId = ModuleFactory.versionString(this.appModule);
        // Local aliases of provider fields, read later by PackageInfoFactory and
        // RequestInfoFactory; they refer to the same objects as the fields.
        Provider3<ListenableFuture<String>> packageResult = this.packageResultProvider;
        Provider3<PackageInfo> packageInfo = this.packageInfoProvider;
        // First bundle signal source. getCacheRequestHandler builds the matching IdentifierSignal
        // with its inputs in the same order, using the identity's getIdentifier result in the
        // first slot.
        this.configSource2Provider = new ConfigFactory3(this.bindingStringProvider, configStringId, this.bindingSourceProvider, this.appContextProvider, this.adAdapterProvider);
        Provider3 providerSignalConfig = ModuleFactory.appMetadata(this.appModule);
        Provider3 providerClientSettings = ModuleFactory.appStateManagerProviderOf(this.appModule);
        // Matches AdSizeProvider in getCacheRequestHandler slot for slot: app metadata, adapter,
        // context, app state manager.
        this.providerSourceProvider = new AdLoaderFactory3(providerSignalConfig, this.adAdapterProvider, this.contextHolder, providerClientSettings);
        Provider3 providerOverlayListener = ModuleFactory.keyProviderOf(this.appModule);
        this.providerSource2Provider = new ServiceCacheFactory(providerOverlayListener, this.adAdapterProvider);
        // Single-name set read by HardwareAccelerationFactory and StringSetFactory;
        // getCacheRequestHandler passes ImmutableSet.of("app_open_ad") at the matching places
        // instead of this provider.
        SetBuilder adFormatNamesBuilder = Providers.builder(1, 0);
        adFormatNamesBuilder.addProvider(AppOpenAdNameProvider.create());
        this.adFormatNamesProvider = adFormatNamesBuilder.build();
        Provider3 formatExecutor = ModuleFactory.clockProviderOf(this.appModule);
        // Takes the module's clockProviderOf provider as its executor; RtbSignalsProvider's inputs
        // on the following lines fetch the same module provider again through a separate call.
        this.providerSource3Provider = new HardwareAccelerationFactory(formatExecutor, this.contextHolder, this.adFormatNamesProvider);
        Provider3 signalTaskExecutor = ModuleFactory.clockProviderOf(this.appModule);
        Provider3 signalLoader = ModuleFactory.httpClientProviderOf(this.appModule);
        Provider3 signalCache = ModuleFactory.consentProviderOf(this.appModule);
        Provider3<BundleStore> adsHolder = this.adsHolderProvider;
        Provider3 signalOptions = ModuleFactory.getSignalOptionsProvider(this.appModule);
        Provider3<KeyedScheduledOperation> signalHolder = this.signalHolderProvider;
        // Matches RtbSignalsProvider in getCacheRequestHandler: executor, HTTP client, consent and
        // signal options, in that order.
        this.providerSource4Provider = new CompositeFactory(signalTaskExecutor, signalLoader, signalCache, signalOptions);
        SingletonFactory providerSource5Default = SingletonFactory.create();
        // getCacheRequestHandler's AppContextSignal takes the shared default executor in the slot
        // where this factory takes its own default.
        this.providerSource5Provider = new AppContextSignalFactory(this.appContextHolder, providerSource5Default);
        // The format signal, bundle source, contextual factory, package info and collection
        // factory built from here on are tasks[0] through tasks[4] in getCacheRequestHandler.
        this.adFormatSignalProvider = new StringSetFactory(this.adFormatNamesProvider);
        this.bundleProvider = new BundleProvider(requestConfig);
        SingletonFactory adSourceProviderDefault = SingletonFactory.create();
        this.adSourceProviderProvider = new BundleSourceProvider(adSourceProviderDefault, this.bundleProvider);
        SingletonFactory adSourceProvider2Default = SingletonFactory.create();
        this.adSourceProvider2Provider = new ContextualFactory2(this.contextHolder, adSourceProvider2Default);
        this.adSourceProvider3Provider = new PackageInfoFactory(this.applicationInfoProvider, packageInfo);
        this.adSourceProvider4Provider = new CollectionFactory2(this.flagHolderProvider);
        SingletonFactory adSourceProvider5Default = SingletonFactory.create();
        // applicationInfo goes into RequestInfoFactory. The two signal source aliases on the
        // following lines go into bundleTasksBuilder, at positions matching tasks[3] and tasks[4].
        Provider3<ApplicationInfo> applicationInfo = this.applicationInfoProvider;
        Provider3 adSourceProvider5SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        Provider3<ConditionalSignal> adSourceProvider4 = this.adSourceProvider4Provider;
        Provider3<PackageInfoSignal> adSourceProvider3 = this.adSourceProvider3Provider;
        // Matches tasks[5]. There the session tracker comes from the app state manager's
        // getBroadcaster result rather than from cookieSourceProvider.
        this.adSourceProvider5Provider = new RequestSignalFactory(adSourceProvider5Default, this.adAdapterProvider, adSourceProvider5SdkInfo, this.cookieSourceProvider);
        SingletonFactory adSourceProvider6Default = SingletonFactory.create();
        this.adSourceProvider6Provider = new ContextualFactory(adSourceProvider6Default, this.contextHolder);
        Provider3 identifierSource = ModuleFactory.getIdentifierSourceProvider(this.appModule);
        SingletonFactory identifierResultDefault = SingletonFactory.create();
        Provider3<NetworkInfoProvider> adSourceProvider6 = this.adSourceProvider6Provider;
        // Cached future of a string from the module's identifier source and the context;
        // LoaderFactory2 wraps this provider, and getCacheRequestHandler reads its value for
        // tasks[7].
        this.identifierResultProvider = Providers.cached(new AsyncStringFactory(identifierSource, this.contextHolder, identifierResultDefault));
        SingletonFactory adSourceProvider7Default = SingletonFactory.create();
        // Each factory from here through adSourceProvider14Provider matches one of tasks[7]
        // through tasks[16], which build the same kinds of sources with the shared executor.
        this.adSourceProvider7Provider = new LoaderFactory2(this.identifierResultProvider, (Provider3) adSourceProvider7Default);
        SingletonFactory adSourceProvider8Default = SingletonFactory.create();
        Provider3 adSourceProvider8SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        Provider3<UrlFutureSource> adSourceProvider7 = this.adSourceProvider7Provider;
        this.adSourceProvider8Provider = new BridgeSignalFactory(adSourceProvider8Default, this.contextHolder, adSourceProvider8SdkInfo);
        SingletonFactory adSourceProvider9Default = SingletonFactory.create();
        this.adSourceProvider9Provider = new ContextStateSignalFactory(adSourceProvider9Default, this.contextHolder);
        SingletonFactory adSourceProvider10Default = SingletonFactory.create();
        this.adSourceProvider10Provider = new TaskProviderFactory(adSourceProvider10Default);
        Provider3 viewSource = ModuleFactory.consentHolderOf(this.appModule);
        Provider3<TaskProvider> adSourceProvider10 = this.adSourceProvider10Provider;
        SingletonFactory adSourceProvider11Default = SingletonFactory.create();
        Provider3<AudioStateProvider> adSourceProvider9 = this.adSourceProvider9Provider;
        Provider3<AdSignalsProvider2> adSourceProvider8 = this.adSourceProvider8Provider;
        this.adSourceProvider11Provider = new ModuleSignalFactory(viewSource, adSourceProvider11Default, this.contextHolder);
        SingletonFactory adSourceProvider12Default = SingletonFactory.create();
        this.adSourceProvider12Provider = new ExecutorFactory4(adSourceProvider12Default);
        SingletonFactory adSourceProvider13Default = SingletonFactory.create();
        Provider3 renderConfig = ModuleFactory.getRenderConfigProvider(this.appModule);
        Provider3<TaskBuilderProvider> adSourceProvider12 = this.adSourceProvider12Provider;
        this.adSourceProvider13Provider = new OptionSignalFactory(adSourceProvider13Default, renderConfig);
        SingletonFactory adSourceProvider14Default = SingletonFactory.create();
        Provider3 adSourceProvider14Settings = ModuleFactory.appStateManagerProviderOf(this.appModule);
        Provider3<LazyEngineProvider> adSourceProvider13 = this.adSourceProvider13Provider;
        this.adSourceProvider14Provider = new ConfigSignalFactory((Provider3) adSourceProvider14Default, adSourceProvider14Settings);
        Provider3 adSourceProvider15Loader = ModuleFactory.httpClientProviderOf(this.appModule);
        // Cached; getCacheRequestHandler resolves it once per call for tasks[17].
        this.adSourceProvider15Provider = Providers.cached(new BridgeFactory3(adSourceProvider15Loader));
        SingletonFactory adSourceProvider16Default = SingletonFactory.create();
        Provider3 adSourceProvider16Executor = ModuleFactory.scheduledExecutorProviderOf(this.appModule);
        // The format name is passed as an instance here, not through adFormatNamesProvider.
        // ProviderFactory3 below does the same.
        AppOpenAdNameProvider adFormatName = AppOpenAdNameProvider.create();
        Provider3 timeoutConfig = ModuleFactory.getTimeoutConfigProvider(this.appModule);
        Provider3<ConfigSignal> adSourceProvider14 = this.adSourceProvider14Provider;
        // Matches tasks[17] slot for slot. getCacheRequestHandler passes the literal "app_open_ad"
        // where this factory takes adFormatName.
        this.adSourceProvider16Provider = new AdServiceFactory5(adSourceProvider16Default, adSourceProvider16Executor, adFormatName, timeoutConfig, this.appContextHolder, this.adAdapterProvider, this.adSourceProvider15Provider);
        SingletonFactory adSourceProvider17Default = SingletonFactory.create();
        this.adSourceProvider17Provider = new ExecutorContextHolderFactory(adSourceProvider17Default, contextSource);
        // Wraps the argument as a provider for ProviderFactory12. adResult passes the same
        // argument, stored in getAdSourceSource, directly to ProviderFactory12.of.
        this.nullableValueProvider = InstanceFactory.ofNullable(getAdSource);
        this.adSourceProvider19Provider = new ProviderFactory12(this.nullableValueProvider);
        this.stringIdProvider = Providers.cached(UuidProvider.newInstance()); // chosen: the alternate request id is a second random id
        Provider3<SchemaBundleSupplier> adSourceProvider19 = this.adSourceProvider19Provider;
        Provider3<SignalsBundleSource> adSourceProvider17 = this.adSourceProvider17Provider;
        // Takes both id providers; tasks[20] resolves the two at request time and passes the
        // resulting strings.
        this.adSourceProvider20Provider = new IdSignalFactory(this.adRequestProvider, this.stringIdProvider);
        SingletonFactory adSourceProvider21Default = SingletonFactory.create();
        Provider3 signalTracker = ModuleFactory.getSignalTrackerProvider(this.appModule);
        Provider3<IdSignal> adSourceProvider20 = this.adSourceProvider20Provider;
        Provider3<AdSignalCollector> adSourceProvider16 = this.adSourceProvider16Provider;
        AppOpenAdNameProvider trackerAdFormatName = AppOpenAdNameProvider.create();
        Provider3<SignalsSupplier> adSourceProvider11 = this.adSourceProvider11Provider;
        // Matches tasks[21], which passes the literal "app_open_ad" in the format slot and the
        // shared executor in the default slot.
        this.adSourceProvider21Provider = new ProviderFactory3(adSourceProvider21Default, signalTracker, this.adAdapterProvider, trackerAdFormatName);
        Provider3 adSourceProvider22Executor = ModuleFactory.clockProviderOf(this.appModule);
        Provider3 adSourceProvider22Settings = ModuleFactory.adViewProviderOf(this.appModule);
        // Matches tasks[22]: the module's clock and ad view providers, read there with get() and
        // cast to ListeningExecutor and TestModeStore.
        this.adSourceProvider22Provider = new MeasurementSignalFactory(adSourceProvider22Executor, adSourceProvider22Settings);
        // The counts (29, 0) match the 29 addProvider calls below and the absence of
        // addCollectionProvider calls. Keep both in step when a source is added or removed.
        // adResult rebuilds this same list by hand, in the same order, as six named sources
        // followed by a 23-slot array. configSource2 through providerSource5 come first, then the
        // adFormatSignal entry at tasks[0] through MeasurementSignal at tasks[22].
        // RtbAdapterCache is not a member of this list; it only feeds AdSignalCollector.
        SetBuilder bundleTasksBuilder = Providers.builder(29, 0);
        bundleTasksBuilder.addProvider(this.configSource2Provider);
        bundleTasksBuilder.addProvider(this.providerSourceProvider);
        bundleTasksBuilder.addProvider(this.providerSource2Provider);
        bundleTasksBuilder.addProvider(this.providerSource3Provider);
        bundleTasksBuilder.addProvider(this.providerSource4Provider);
        bundleTasksBuilder.addProvider(this.providerSource5Provider);
        bundleTasksBuilder.addProvider(this.adFormatSignalProvider);
        bundleTasksBuilder.addProvider(this.adSourceProviderProvider);
        bundleTasksBuilder.addProvider(this.adSourceProvider2Provider);
        bundleTasksBuilder.addProvider(adSourceProvider3);
        bundleTasksBuilder.addProvider(adSourceProvider4);
        bundleTasksBuilder.addProvider(this.adSourceProvider5Provider);
        bundleTasksBuilder.addProvider(adSourceProvider6);
        bundleTasksBuilder.addProvider(adSourceProvider7);
        bundleTasksBuilder.addProvider(adSourceProvider8);
        // The module's appMetadata and extraSignalSource providers join the list directly, without
        // fields. getCacheRequestHandler casts their values to FutureSource for tasks[9] and
        // tasks[11], and a value of another type throws ClassCastException there.
        bundleTasksBuilder.addProvider(ModuleFactory.appMetadata(this.appModule));
        bundleTasksBuilder.addProvider(adSourceProvider9);
        bundleTasksBuilder.addProvider(ModuleFactory.extraSignalSource(this.appModule));
        bundleTasksBuilder.addProvider(adSourceProvider10);
        bundleTasksBuilder.addProvider(adSourceProvider11);
        bundleTasksBuilder.addProvider(adSourceProvider12);
        bundleTasksBuilder.addProvider(adSourceProvider13);
        bundleTasksBuilder.addProvider(adSourceProvider14);
        bundleTasksBuilder.addProvider(adSourceProvider16);
        bundleTasksBuilder.addProvider(adSourceProvider17);
        bundleTasksBuilder.addProvider(adSourceProvider19);
        bundleTasksBuilder.addProvider(adSourceProvider20);
        bundleTasksBuilder.addProvider(this.adSourceProvider21Provider);
        bundleTasksBuilder.addProvider(this.adSourceProvider22Provider);
        this.bundleTasksProvider = bundleTasksBuilder.build();
        SingletonFactory listenerSourceDefault = SingletonFactory.create();
        // Matches SignalCollector3 in getCacheRequestHandler, which takes the shared executor and
        // the hand-built 29-entry set.
        this.listenerSourceProvider = new SignalAggregatorFactory<>((Provider3) listenerSourceDefault, this.bundleTasksProvider);
        Provider3 requestSdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        // getCacheRequestHandler passes ExtraIds.list() in the slot this static value fills.
        RequestExtrasFactory staticValue = RequestExtrasFactory.create();
        // signalHolder, applicationInfo, packageInfo, packageResult and adsHolder are the local
        // aliases made earlier, so RequestInfoFactory receives the same provider objects as the
        // fields. SyncRequestFactory takes the result next.
        this.requestHolderProvider = new RequestInfoFactory(signalHolder, requestSdkInfo, applicationInfo, this.appIdStringProvider, staticValue, packageInfo, packageResult, adsHolder, this.adRequestProvider, this.listenerSourceProvider);
        this.parcelProvider = new CugFactory(this.contextHolder);
        Provider3 groupConfig = ModuleFactory.clockProviderOf(this.appModule);
        // CugFactory over the context feeds SyncConfigFactory with the module's clockProviderOf,
        // the start of the chain that ends in groupSource3Provider.
        this.groupSourceProvider = new SyncConfigFactory(this.parcelProvider, groupConfig);
        // Combines the context, the request info, the shared SyncState, the sync config and the
        // ads holder.
        this.groupSource2Provider = new SyncRequestFactory(this.contextHolder, this.requestHolderProvider, this.sourceHolderProvider, this.groupSourceProvider, adsHolder);
        Provider3<BundleStore> groupAdsHolder;
        // The inline assignment sets groupAdsHolder to adsHolder, itself this.adsHolderProvider;
        // ContentUrlOptOutListenerFactory reads that alias, so both receive the same provider.
        this.groupSource3Provider = Providers.cached(new ThrottledDispatcherFactory(this.groupSource2Provider, groupAdsHolder = adsHolder));
        SingletonFactory groupBindingDefault = SingletonFactory.create();
        // groupClickSource2BindingProvider later wraps the same dispatcher with its own default,
        // giving a CloseCallback binding beside this EventListener3 one.
        this.groupBindingProvider = Providers.cached(new ExecutorPairProvider(this.groupSource3Provider, (Provider3) groupBindingDefault));
        // Counts (6, 2) match the six addProvider and two addCollectionProvider calls below; the
        // module's default listener comes first.
        SetBuilder signalSpecBindingsBuilder = Providers.builder(6, 2);
        signalSpecBindingsBuilder.addProvider(ModuleFactory.defaultListener(this.appModule));
        signalSpecBindingsBuilder.addProvider(this.appNameProvider);
        signalSpecBindingsBuilder.addProvider(this.getAdSourceProvider2);
        signalSpecBindingsBuilder.addProvider(this.getAdSourceHolder6);
        signalSpecBindingsBuilder.addCollectionProvider(this.createMessageHolder);
        signalSpecBindingsBuilder.addCollectionProvider(this.registryBindingsProvider);
        signalSpecBindingsBuilder.addProvider(this.listenerSetBindingProvider);
        signalSpecBindingsBuilder.addProvider(this.groupBindingProvider);
        this.signalSpecBindingsProvider = signalSpecBindingsBuilder.build();
        // Cached broadcaster over the registry and the EventListener3 set; getSignals returns its
        // value and getCacheRequestHandler passes it to RenderConfigFetcher.
        this.providerSource6Provider = Providers.cached(new SchedulerFactory3(adIdentifier, this.signalSpecBindingsProvider));
        // Cached; getCacheRequestHandler resolves it for the contentUrlOptedOutSetting entry.
        this.providerSource7Provider = Providers.cached(new ContentUrlOptOutListenerFactory(groupAdsHolder));
        Provider3 loaderSetting = ModuleFactory.getLoaderSettingProvider(this.appModule);
        Provider3 loaderPolicy = ModuleFactory.getLoaderPolicyProvider(this.appModule);
        Provider3 loaderLimit = ModuleFactory.getLoaderLimitProvider(this.appModule);
        Provider3 loaderConfig = ModuleFactory.getLoaderConfigProvider(this.appModule);
        // Not cached. Built from four module loader providers and read only by EventLogFactory.
        this.providerSource8Provider = new ClientFactory(loaderSetting, loaderPolicy, loaderLimit, loaderConfig);
        this.providerSource9Provider = Providers.cached(RequestTimerFactory.create());
        Provider3 adLoaderOverlayListener = ModuleFactory.keyProviderOf(this.appModule);
        // Cached event log from the registry, the module clock, the client and the shared
        // RequestTimer; RequestRunnerFactory and RenderConfigFetcher read it.
        this.adLoaderSourceProvider = Providers.cached(new EventLogFactory(adIdentifier, adLoaderOverlayListener, this.providerSource8Provider, this.providerSource9Provider));
        this.providerSource10Provider = new AdFormatInfoFactory(requestConfig);
        Provider3 providerSource11SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        Provider3 providerSource11StringId = ModuleFactory.versionString(this.appModule);
        Provider3 providerSource11OverlayListener = ModuleFactory.keyProviderOf(this.appModule);
        Provider3 providerSource11Identifier = ModuleFactory.getIdentifierSourceProvider(this.appModule);
        // Eight inputs, with the event log first. The cached result is exposed through both
        // getEventProvider and getProviderSource11Provider and goes to RenderConfigFetcher.
        this.providerSource11Provider = Providers.cached(new RequestRunnerFactory(this.adLoaderSourceProvider, providerSource11SdkInfo, this.bindingStringProvider, providerSource11StringId, this.appContextHolder, this.providerSource10Provider, providerSource11OverlayListener, providerSource11Identifier));
        // Built once the fields it depends on exist. AdServiceFactory3 is the only reader, so
        // anything it obtains from this provider sees the component during the rest of
        // construction.
        this.componentProvider = InstanceFactory.of(this);
        Provider3 providerSource12Executor = ModuleFactory.scheduledExecutorProviderOf(this.appModule);
        Provider3 taskConfig = ModuleFactory.getTaskConfigProvider(this.appModule);
        // Cached tracker from the context, the module's scheduled executor and task config;
        // TaskFactory2 reads it, and getTimerProvider and getProviderSource12Provider expose it.
        this.providerSource12Provider = Providers.cached(new TouchEventTrackerFactory(this.contextHolder, providerSource12Executor, taskConfig));
        Provider3 cacheConfig = ModuleFactory.getCacheConfigProvider(this.appModule);
        // The module's cache config provider is stored as is, with no factory around it, and
        // passed to TaskFactory2.
        this.providerSource13Provider = cacheConfig;
        WebViewFactoryProvider timeSource = ContentFetchTaskHolder.getInstance();
        Provider3 providerSource14Identifier = ModuleFactory.getIdentifierSourceProvider(this.appModule);
        Provider3 providerSource14SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        Provider3 requestOptions = ModuleFactory.getRequestOptionsProvider(this.appModule);
        // Cached; its inputs include the client config from ClientFactory2 and the touch tracker,
        // and AdServiceFactory3 is its only reader.
        this.providerSource14Provider = Providers.cached(new TaskFactory2(timeSource, this.appContextHolder, providerSource14Identifier, this.providerSource12Provider, providerSource14SdkInfo, requestOptions, this.getAdSourceHolder3, this.providerSource13Provider));
        Provider3 rendererConfig = ModuleFactory.getRendererConfigProvider(this.appModule);
        Provider3 providerSource15SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        StaticFlagFactory staticFlag = StaticFlagFactory.instance();
        // Not cached, so the map below holds this factory itself; RendererRegistryFactory decides
        // when it is resolved.
        this.providerSource15Provider = new AdServiceFactory3(this.componentProvider, this.appContextHolder, rendererConfig, this.providerSource14Provider, this.adAdapterProvider, providerSource15SdkInfo, staticFlag);
        // Expected size 1 matches the single put, so the renderer registry built from this map
        // sees only the FirstPartyRendererAppOpenInterstitial entry.
        MapProviderBuilder adapterFactoriesBuilder = MapProviderFactory.builder(1);
        adapterFactoriesBuilder.put("FirstPartyRendererAppOpenInterstitial", this.providerSource15Provider);
        this.adapterFactoriesProvider = adapterFactoriesBuilder.build();
        // Cached registry passed as holder to RenderConfigFetcher in getCacheRequestHandler.
        this.holder2Provider = Providers.cached(new RendererRegistryFactory<>(this.adapterFactoriesProvider));
        this.rendererBindingProvider = new TrackerImpressionListenerFactory(taskFactory, this.bindingSourceProvider);
        SingletonFactory bundleRendererDefault = SingletonFactory.create();
        this.bundleRendererBindingProvider = Providers.cached(new RegistryImpressionListenerFactory(this.getAdSourceSet3, (Provider3) bundleRendererDefault));
        // Counts (2, 0) match the tracker impression binding and the registry impression binding
        // below; ListenerSetProvider2 wraps the finished set.
        SetBuilder rendererBindingsBuilder = Providers.builder(2, 0);
        rendererBindingsBuilder.addProvider(this.rendererBindingProvider);
        rendererBindingsBuilder.addProvider(this.bundleRendererBindingProvider);
        this.rendererBindingsProvider = rendererBindingsBuilder.build();
        this.listenerSource2Provider = Providers.cached(new ListenerSetProvider2(this.rendererBindingsProvider));
        Provider3 providerSource16Context = ModuleFactory.contextHolderOf(this.appModule);
        Provider3 providerSource16RendererConfig = ModuleFactory.getRendererConfigProvider(this.appModule);
        AppStateFactory primaryDefault = AppStateFactory.create();
        Provider3 packageConfig = ModuleFactory.getPackageConfigProvider(this.appModule);
        Provider3 storageConfig = ModuleFactory.getStorageConfigProvider(this.appModule);
        Provider3 networkConfig = ModuleFactory.getNetworkConfigProvider(this.appModule);
        ObjectFactory2 secondaryDefault = ProviderHolder3.getInstance();
        // Seven inputs from the module plus two static defaults; not cached.
        // NetworkRequesterFactory takes it here, and getCacheRequestHandler hands it to
        // UrlPoolManager through Providers.lazy.
        this.providerSource16Provider = new AdSourceFactory(providerSource16Context, providerSource16RendererConfig, primaryDefault, packageConfig, storageConfig, networkConfig, secondaryDefault);
        this.contextSessionProvider = new ContextBoundProvider(this.appContextHolder);
        UiExecutorFactory executorDefault = UiExecutorFactory.create();
        SingletonFactory listenerSource3Default = SingletonFactory.create();
        // Uses the UI executor default, a fresh default, the context-bound session and the ad
        // source.
        this.listenerSource3Provider = new NetworkRequesterFactory(executorDefault, listenerSource3Default, this.contextSessionProvider, this.providerSource16Provider);
        SingletonFactory moduleLoaderDefault = SingletonFactory.create();
        Provider3 moduleLoaderExecutor = ModuleFactory.scheduledExecutorProviderOf(this.appModule);
        // Not cached. getCacheRequestHandler puts this provider itself, not its value, into the
        // "Network" loader map.
        this.moduleLoaderProvider = new NetworkMonitorFactory(this.adAdapterProvider, this.listenerSource3Provider, moduleLoaderDefault, moduleLoaderExecutor, this.sourceHolderProvider);
        SingletonFactory loaderBindingDefault = SingletonFactory.create();
        this.loaderBindingProvider = Providers.cached(new RegistryNetworkListenerFactory(this.getAdSourceSet3, (Provider3) loaderBindingDefault));
        Provider3 providerSource17SdkInfo = ModuleFactory.dbProviderOf(this.appModule);
        Provider3 providerSource17SignalCache = ModuleFactory.consentProviderOf(this.appModule);
        // Cached click tracker whose output AdLoadHandlerFactory binds with stubHolder;
        // getCacheRequestHandler adds the resulting binding to the load listeners.
        this.providerSource17Provider = Providers.cached(new AdClickTrackerFactory(this.contextHolder, this.adAdapterProvider, providerSource17SdkInfo, this.adsHolderProvider, providerSource17SignalCache));
        this.stubBindingProvider = Providers.cached(new AdLoadHandlerFactory(stubHolder, this.providerSource17Provider));
        SingletonFactory pageEventBindingDefault = SingletonFactory.create();
        // Same inputs as getAdSourceHolder6 but typed for AdLoadCallback; getCacheRequestHandler
        // adds its value as the fourth single listener.
        this.pageBindingProvider = Providers.cached(new ConditionalProvider(this.getAdSourceHolder4, (Provider3) pageEventBindingDefault, this.getAdSourceHolder5));
        Provider3 moduleViewSource = ModuleFactory.consentHolderOf(this.appModule);
        this.moduleBindingSourceProvider = new NetworkSourceFactory(this.contextHolder, moduleViewSource);
        SingletonFactory moduleBindingDefault = SingletonFactory.create();
        // getCacheRequestHandler adds this binding last, after the WebEventHandler binding.
        this.moduleBindingProvider = Providers.cached(new NetworkSourceListenerFactory(this.moduleBindingSourceProvider, (Provider3) moduleBindingDefault));
        SingletonFactory lifecycleBindingsDefault = SingletonFactory.create();
        // Lifecycle listener pair: this extractors set and the registry set on the next line, both
        // exposed through static accessors.
        this.lifecycleBindingsProvider = new EventListenerSetFactory(extractors, this.callbackTargetProvider, (Provider3) lifecycleBindingsDefault);
        this.lifecycleRegistryBindingsProvider = new ModuleLoadListenersFactory(adIdentifier);
        // Exposure, click, open and close listeners each have a tracker binding from taskFactory
        // and bindingSourceProvider, an extractors set on callbackTargetProvider and a registry
        // set from adIdentifier; click, open and close add a registry binding from
        // getAdSourceSet3.
        this.adSourceProvider24BindingProvider = new TrackerExposureListenerFactory(taskFactory, this.bindingSourceProvider);
        SingletonFactory adSourceProvider24BindingsDefault = SingletonFactory.create();
        this.adSourceProvider24BindingsProvider = new ExposureListenersFactory(extractors, this.callbackTargetProvider, (Provider3) adSourceProvider24BindingsDefault);
        this.adSourceProvider24RegistryBindingsProvider = new ModuleExposureListenersFactory(adIdentifier);
        this.adSourceProvider25BindingProvider = new TrackerClickListenerFactory(taskFactory, this.bindingSourceProvider);
        SingletonFactory bundleAdSourceProvider25Default = SingletonFactory.create();
        this.bundleAdSourceProvider25BindingProvider = Providers.cached(new RegistryClickListenerFactory(this.getAdSourceSet3, (Provider3) bundleAdSourceProvider25Default));
        SingletonFactory adSourceProvider25BindingsDefault = SingletonFactory.create();
        this.adSourceProvider25BindingsProvider = new ClickListenersFactory(extractors, this.callbackTargetProvider, (Provider3) adSourceProvider25BindingsDefault);
        this.adSourceProvider25RegistryBindingsProvider = new ModuleClickListenersFactory(adIdentifier);
        // A second ModuleExposureListenersFactory over the same registry, separate from
        // adSourceProvider24RegistryBindingsProvider, typed as an AdOverlayListener set and
        // exposed through getListenerSource4BindingsProvider.
        this.listenerSource4BindingsProvider = new ModuleExposureListenersFactory(adIdentifier);
        this.clickSourceBindingProvider = new TrackerOpenListenerFactory(taskFactory, this.bindingSourceProvider);
        SingletonFactory bundleClickSourceDefault = SingletonFactory.create();
        this.bundleClickSourceBindingProvider = Providers.cached(new RegistryOpenListenerFactory(this.getAdSourceSet3, (Provider3) bundleClickSourceDefault));
        SingletonFactory clickSourceBindingsDefault = SingletonFactory.create();
        this.clickSourceBindingsProvider = new EventSetProvider(extractors, this.callbackTargetProvider, (Provider3) clickSourceBindingsDefault);
        this.clickSourceRegistryBindingsProvider = new ModuleOpenListenersFactory(adIdentifier);
        this.providerSource18BindingsProvider = new LeaveListenersFactory(adIdentifier);
        // The close tracker binding is wrapped in Providers.cached, unlike the impression,
        // exposure, click and open tracker bindings above.
        this.clickSource2BindingProvider = Providers.cached(new TrackerCloseListenerFactory(taskFactory, this.bindingSourceProvider));
        SingletonFactory bundleClickSource2Default = SingletonFactory.create();
        this.bundleClickSource2BindingProvider = Providers.cached(new RegistryCloseListenerFactory(this.getAdSourceSet3, (Provider3) bundleClickSource2Default));
        SingletonFactory pageClickSource2Default = SingletonFactory.create();
        this.pageClickSource2BindingProvider = Providers.cached(new ConditionalProvider(this.getAdSourceHolder4, (Provider3) pageClickSource2Default, this.getAdSourceHolder5));
        SingletonFactory clickSource2BindingsDefault = SingletonFactory.create();
        this.clickSource2BindingsProvider = new CloseListenersFactory(extractors, this.callbackTargetProvider, (Provider3) clickSource2BindingsDefault);
        this.clickSource2RegistryBindingsProvider = new ModuleCloseListenersFactory(adIdentifier);
        // Close listeners get three extra providers besides the usual pair: this late registry
        // set, the conditional page binding and the group dispatcher binding.
        this.clickSource2ExtraBindingsProvider = new LateCloseListenersFactory(adIdentifier);
        SingletonFactory groupClickSource2Default = SingletonFactory.create();
        this.groupClickSource2BindingProvider = Providers.cached(new ExecutorPairProvider(this.groupSource3Provider, (Provider3) groupClickSource2Default));
        SingletonFactory signalSource3BindingsDefault = SingletonFactory.create();
        this.signalSource3BindingsProvider = new VideoListenersFactory(extractors, this.callbackTargetProvider, (Provider3) signalSource3BindingsDefault);
        this.signalSource3RegistryBindingsProvider = new ModuleVideoListenersFactory(adIdentifier);
        // Counts (0, 2) match the two collection providers, the extractors video set and the
        // registry video set.
        SetBuilder signalSource3SetBuilder = Providers.builder(0, 2);
        signalSource3SetBuilder.addCollectionProvider(this.signalSource3BindingsProvider);
        signalSource3SetBuilder.addCollectionProvider(this.signalSource3RegistryBindingsProvider);
        this.signalSource3SetProvider = signalSource3SetBuilder.build();
        // Cached broadcaster over the video sets, exposed through both getEventBroadcasterProvider
        // and getAdSourceHolder12.
        this.eventBroadcasterProvider = Providers.cached(new EventBroadcasterFactory(this.signalSource3SetProvider));
        // Chosen by ModuleHolder's order (its app-event set stands just before the video set, as this one does).
        this.overlayListenerBindingsProvider = new AppEventHandlersFactory(adIdentifier);
        this.videoControllerBindingsProvider = new InstreamListenersFactory(adIdentifier);
        // 26 and 28 are ModuleHolder's ImpressionEvent and Show sets, chosen by ModuleHolder's order (video, 26, the (0, 1) viewability set, 28).
        this.adSourceProvider26BindingsProvider = new ImpressionEventListenersFactory(adIdentifier);
        this.adSourceProvider27RegistryBindingsProvider = new DataSourceProvider(adIdentifier);
        // Counts (0, 1) match the single registry collection; ListenerProvider7 wraps the finished
        // set.
        SetBuilder adSourceProvider27BindingsBuilder = Providers.builder(0, 1);
        adSourceProvider27BindingsBuilder.addCollectionProvider(this.adSourceProvider27RegistryBindingsProvider);
        this.adSourceProvider27BindingsProvider = adSourceProvider27BindingsBuilder.build();
        this.dataHolderProvider = Providers.cached(new ListenerProvider7(this.adSourceProvider27BindingsProvider));
        this.adSourceProvider28BindingsProvider = new ShowListenersFactory(adIdentifier);
        // Registry-only sets for show and reward listeners, exposed through two accessors each.
        this.adSourceProvider29BindingsProvider = new RewardListenersFactory(adIdentifier);
    }

    /**
     * Re-reads the module's app module context on every call and runs Checks.checkNotNullProvided
     * before returning it. getCacheRequestHandler calls it many times, so each slot receives a
     * separately fetched context.
     */
    private final Context getContextValue() {
        Context context = ModuleFactory.appModuleOf(this.appModule).getContext();
        Checks.checkNotNullProvided(context);
        return context;
    }

    /**
     * Fetches the app state manager from the module on each call and returns its client state. The
     * cast throws ClassCastException if the provider supplies another type.
     */
    private final BundleStore getAdSourceHolder9() {
        return ((AppStateManager) ModuleFactory.appStateManagerProviderOf(this.appModule).get()).getClientState();
    }

    /**
     * Reads through the cached appContextHolder rather than getContextValue, so the application
     * info comes from the same context as the package info provider.
     */
    private final ApplicationInfo getApplicationInfoValue() {
        ApplicationInfo applicationInfo = this.appContextHolder.get().getApplicationInfo();
        Checks.checkNotNullProvided(applicationInfo);
        return applicationInfo;
    }

    /**
     * Makes a new Binding on every call from the cached WebEventHandler and the static default
     * executor, the same pairing getCacheRequestHandler adds to its load listeners.
     */
    public static Binding createMessageBinding(AdsComponent3 component) {
        WebEventHandler listenerSet = component.appDataSource.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new Binding<>(listenerSet, executor);
    }

    @Override
    public final ListenerBroadcaster2 getSignals() {
        return this.providerSource6Provider.get();
    }

    @Override
    public final BaseComponent createBinding(AppModule adConfig, AdsModule adsModule, IntValue intValue) {
        return new AppComponent2(this, adConfig, adsModule, intValue, null);
    }

    @Override
    public final ResultCallback9 getRequest() {
        return this.adIdentifierSource.getResultCallback();
    }

    @Override
    public final AdAdapter getAdAdapter() {
        return ContextProvider.provideAdCoreFrom(this.config);
    }

    @Override
    public final CacheRequestHandler<AppOpenAdVariant> getCacheRequestHandler() {
        Context context = this.getContextValue();
        zzbbq zzbbq = ModuleFactory.appModuleOf(this.appModule).getConfig();
        Checks.checkNotNullProvided(zzbbq);
        AdAdapter adAdapter = ContextProvider.provideAdCoreFrom(this.config);
        // The shared executor is read from ThreadPools once, into this local. Every later
        // Checks.checkNotNullProvided(executor) in this method re-checks that same local and never re-reads the
        // static field. All tasks, the coordinator, the reporting source and the network loader
        // below therefore receive this one instance.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        AdResponseLoader2 requestContextSource = new AdResponseLoader2(context, zzbbq, adAdapter, executor);
        AdAdapter resultAdapter = ContextProvider.provideAdCoreFrom(this.config);
        KeyedScheduledOperation signalHolder = this.signalHolderProvider.get();
        // One-entry map for the NPA setting, built from the module's measurement NPA provider;
        // MessageDispatcher takes it together with the seven-entry settings map.
        ImmutableMapBase npaSettings = ImmutableMapBase.of("setAppMeasurementNPA", UnsupportedFactory.createFrom(ModuleFactory.getMeasurementNpaProvider(this.appModule)));
        // Expected size 7 matches the seven put calls that follow.
        ImmutableMapBase.Builder settingsBuilder = ImmutableMapBase.builder(7);
        Context cookieContext = this.appContextHolder.get();
        settingsBuilder.put("setCookie", new zzbmc(cookieContext));
        BrowserSettings renderConfig = (BrowserSettings) ModuleFactory.getRenderConfigProvider(this.appModule).get();
        settingsBuilder.put("setRenderInBrowser", new RenderInBrowserSetting(renderConfig));
        // providerSource7Provider is typed as ContentUrlOptOutListener. This cast succeeds only if the
        // object it returns is also a ContentUrlOptOutSetting, and a mismatch throws
        // ClassCastException here at request time.
        settingsBuilder.put("contentUrlOptedOutSetting", (ContentUrlOptOutListener) this.providerSource7Provider.get());
        BundleStore adsHolder = this.getAdSourceHolder9();
        settingsBuilder.put("contentVerticalOptedOutSetting", new ContentVerticalListener(adsHolder));
        Context consentContext = this.getContextValue();
        settingsBuilder.put("setAppMeasurementConsentConfig", new zzbly(consentContext));
        // The module's ad view provider is resolved twice, once for the inspector gesture and once
        // for test mode, and both values are cast to TestModeStore.
        settingsBuilder.put("setInspectorGesture", InspectorGestureSetting.create((TestModeStore) ModuleFactory.adViewProviderOf(this.appModule).get()));
        settingsBuilder.put("setTestMode", ValueFactory.create((TestModeStore) ModuleFactory.adViewProviderOf(this.appModule).get()));
        MessageDispatcher settingsRegistry = new MessageDispatcher(npaSettings, settingsBuilder.build());
        // Each value for RenderConfigFetcher comes from a cached provider, except the network
        // registry, which the module provides and which is cast to StringTaskDispatcher.
        KeyedScheduledOperation loaderSignalHolder = this.signalHolderProvider.get();
        EventLogger2 adLoaderSource = this.adLoaderSourceProvider.get();
        ListenerBroadcaster2 providerSource6 = this.providerSource6Provider.get();
        UrlBuilder providerSource11 = this.providerSource11Provider.get();
        StringTaskDispatcher adLoadTracker = (StringTaskDispatcher) ModuleFactory.networkRegistryOf(this.appModule).get();
        AdLoader2 holder = this.holder2Provider.get();
        Checks.checkNotNullProvided(executor);
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(this.appModule).get();
        RequestTimer providerSource9 = this.providerSource9Provider.get();
        // RenderConfigFetcher receives the signal holder, event log, broadcaster, URL builder,
        // tracker, renderer registry, both executors and the RequestTimer in this order.
        RenderConfigFetcher adLoadCoordinator = new RenderConfigFetcher<>(loaderSignalHolder, adLoaderSource, providerSource6, providerSource11, adLoadTracker, holder, executor, scheduledExecutor, providerSource9);
        ListenerDispatcher listenerSource2 = this.listenerSource2Provider.get();
        AdRefPair pendingSignalResult = this.signalResult;
        Checks.checkNotNullProvided(executor);
        Context reportingContext = ModuleFactory.appModuleOf(this.appModule).getContext();
        Checks.checkNotNullProvided(reportingContext);
        zzcsd zzcsd = new zzcsd(reportingContext);
        // The ad source factory is handed over lazily, not resolved here.
        LazyValue providerSource16 = Providers.lazy(this.providerSource16Provider);
        UrlPoolManager reportingSource = new UrlPoolManager(executor, zzcsd, providerSource16);
        KeyedScheduledOperation requestSignalHolder = this.signalHolderProvider.get();
        zzbbq requestSdkInfo = ModuleFactory.appModuleOf(this.appModule).getConfig();
        Checks.checkNotNullProvided(requestSdkInfo);
        ApplicationInfo applicationInfo = this.getApplicationInfoValue();
        String packageName = this.getContextValue().getPackageName();
        Checks.checkNotNullProvided(packageName);
        // ExtraIds.list() fills the slot where the constructor's graph uses RequestExtrasFactory.
        List<String> list = ExtraIds.list();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        // Lazy like the ad source above, while packageInfo on the previous line is resolved
        // immediately with get().
        LazyValue packageResult = Providers.lazy(this.packageResultProvider);
        // A fresh client state read through getAdSourceHolder9, separate from the one the settings
        // map received.
        BundleStore requestAdsHolder = this.getAdSourceHolder9();
        String requestId = this.adRequestProvider.get();
        Checks.checkNotNullProvided(executor);
        // The identity is read twice, once for its identifier and once whole, and both go into
        // IdentifierSignal.
        String identifier = this.bindingSourceProvider.get().getIdentifier();
        Checks.checkNotNullProvided(identifier);
        String stringId = (String) ModuleFactory.versionString(this.appModule).get();
        AdIdentity bindingSource = this.bindingSourceProvider.get();
        AdSignalsCollector configSource = this.appContextProvider.get();
        AdAdapter configAdapter = ContextProvider.provideAdCoreFrom(this.config);
        IdentifierSignal configSource2 = new IdentifierSignal(identifier, stringId, bindingSource, configSource, configAdapter);
        CachingSupplier signalConfig = (CachingSupplier) ModuleFactory.appMetadata(this.appModule).get();
        AdAdapter providerAdapter = ContextProvider.provideAdCoreFrom(this.config);
        Context providerContext = this.getContextValue();
        AppStateManager clientSettings = (AppStateManager) ModuleFactory.appStateManagerProviderOf(this.appModule).get();
        AdSizeProvider providerSource = new AdSizeProvider(signalConfig, providerAdapter, providerContext, clientSettings);
        // Built from the module clock and the config adapter through the static factory, not
        // through providerSource2Provider.
        ClockSignalSource providerSource2 = ServiceCacheFactory.create((Clock) ModuleFactory.keyProviderOf(this.appModule).get(),
                ContextProvider.provideAdCoreFrom(this.config));
        ListeningExecutor formatExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(this.appModule).get();
        Context formatContext = this.getContextValue();
        // The literal set stands where the constructor uses adFormatNamesProvider.
        ImmutableSet adFormats = ImmutableSet.of("app_open_ad");
        AdFormatInfoLoader providerSource3 = new AdFormatInfoLoader(formatExecutor, formatContext, adFormats);
        ListeningExecutor signalExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(this.appModule).get();
        AdapterFactory signalLoader = (AdapterFactory) ModuleFactory.httpClientProviderOf(this.appModule).get();
        MobileAdsInitializer signalCache = (MobileAdsInitializer) ModuleFactory.consentProviderOf(this.appModule).get();
        OneShotFlag signalOptions = (OneShotFlag) ModuleFactory.getSignalOptionsProvider(this.appModule).get();
        // Each of the four module values is cast to its concrete type; a provider supplying
        // another type throws ClassCastException here.
        RtbSignalsProvider providerSource4 = new RtbSignalsProvider(signalExecutor, signalLoader, signalCache, signalOptions);
        Context appContext = this.appContextHolder.get();
        Checks.checkNotNullProvided(executor);
        // The shared executor stands where AppContextSignalFactory takes a default.
        AppContextSignal providerSource5 = new AppContextSignal(appContext, executor);
        // The six named sources plus these 23 slots give the same 29 entries, in the same order,
        // as bundleTasksBuilder in the constructor. Every index from 0 to 22 is filled below.
        // Writing index 23 or higher throws ArrayIndexOutOfBoundsException, and a skipped index
        // leaves a null element in the list passed to ImmutableSet.ofItems.
        FutureSource[] tasks = new FutureSource[23];
        // Indices follow the constructor's list from adFormatSignalProvider on: 0 format names, 1
        // bundle, 2 contextual, 3 package info, 4 collection, 5 request signal.
        tasks[0] = StringSetFactory.create(ImmutableSet.of("app_open_ad"));
        Checks.checkNotNullProvided(executor);
        Bundle bundle = BundleProvider.extractBundle(this.config);
        tasks[1] = new BundleSignalSource(executor, bundle);
        Context adSourceProvider2Context = this.getContextValue();
        Checks.checkNotNullProvided(executor);
        tasks[2] = ContextualFactory2.newInstance(adSourceProvider2Context, executor);
        tasks[3] = PackageInfoFactory.create(this.getApplicationInfoValue(), this.packageInfoProvider.get());
        // Reads the raw flag holder stored in sessionProvider, not flagHolderProvider.
        tasks[4] = CollectionFactory2.create(this.sessionProvider);
        Checks.checkNotNullProvided(executor);
        AdAdapter adSourceProvider5Adapter = ContextProvider.provideAdCoreFrom(this.config);
        zzbbq adSourceProvider5SdkInfo = ModuleFactory.appModuleOf(this.appModule).getConfig();
        Checks.checkNotNullProvided(adSourceProvider5SdkInfo);
        // The session tracker comes from the app state manager's broadcaster here, not from
        // cookieSourceProvider.
        SessionTracker cookieSource = ((AppStateManager) ModuleFactory.appStateManagerProviderOf(this.appModule).get()).getBroadcaster();
        tasks[5] = new RequestSignal(executor, adSourceProvider5Adapter, adSourceProvider5SdkInfo, cookieSource);
        Checks.checkNotNullProvided(executor);
        Context adSourceProvider6Context = this.getContextValue();
        tasks[6] = new NetworkInfoProvider(executor, adSourceProvider6Context);
        ListenableFuture<String> identifierResult = this.identifierResultProvider.get();
        Checks.checkNotNullProvided(executor);
        tasks[7] = new UrlFutureSource(identifierResult, executor);
        Checks.checkNotNullProvided(executor);
        Context adSourceProvider8Context = this.getContextValue();
        zzbbq adSourceProvider8SdkInfo = ModuleFactory.appModuleOf(this.appModule).getConfig();
        Checks.checkNotNullProvided(adSourceProvider8SdkInfo);
        tasks[8] = new AdSignalsProvider2(executor, adSourceProvider8Context, adSourceProvider8SdkInfo);
        // The module's app metadata value fills tasks[9] by cast, the same value AdSizeProvider
        // received above as CachingSupplier.
        tasks[9] = (FutureSource) ModuleFactory.appMetadata(this.appModule).get();
        Checks.checkNotNullProvided(executor);
        Context adSourceProvider9Context = this.getContextValue();
        tasks[10] = new AudioStateProvider(executor, adSourceProvider9Context);
        // tasks[11] is the module's extra signal source value, cast to FutureSource.
        tasks[11] = (FutureSource) ModuleFactory.extraSignalSource(this.appModule).get();
        Checks.checkNotNullProvided(executor);
        tasks[12] = new TaskProvider(executor);
        AdsFirebaseBridge viewSource = (AdsFirebaseBridge) ModuleFactory.consentHolderOf(this.appModule).get();
        Checks.checkNotNullProvided(executor);
        Context adSourceProvider11Context = this.getContextValue();
        tasks[13] = new SignalsSupplier(viewSource, executor, adSourceProvider11Context);
        Checks.checkNotNullProvided(executor);
        tasks[14] = new TaskBuilderProvider(executor);
        Checks.checkNotNullProvided(executor);
        BrowserSettings adSourceProvider13RenderConfig = (BrowserSettings) ModuleFactory.getRenderConfigProvider(this.appModule).get();
        tasks[15] = new LazyEngineProvider(executor, adSourceProvider13RenderConfig);
        Checks.checkNotNullProvided(executor);
        tasks[16] = ConfigSignalFactory.create(executor, (AppStateManager) ModuleFactory.appStateManagerProviderOf(this.appModule).get());
        Checks.checkNotNullProvided(executor);
        ScheduledExecutorService adSourceProvider16Executor = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(this.appModule).get();
        SignalBundleSource timeoutConfig = (SignalBundleSource) ModuleFactory.getTimeoutConfigProvider(this.appModule).get();
        Context adSourceProvider16Context = this.appContextHolder.get();
        AdAdapter adSourceProvider16Adapter = ContextProvider.provideAdCoreFrom(this.config);
        RtbAdapterCache adSourceProvider15 = this.adSourceProvider15Provider.get();
        // The literal "app_open_ad" fills the format slot, and the RtbAdapterCache comes from its
        // cached provider.
        tasks[17] = new AdSignalCollector(executor, adSourceProvider16Executor, "app_open_ad", timeoutConfig, adSourceProvider16Context, adSourceProvider16Adapter, adSourceProvider15);
        Checks.checkNotNullProvided(executor);
        tasks[18] = ExecutorContextHolderFactory.create(executor, this.getContextValue());
        // Reads the raw value stored in getAdSourceSource.
        tasks[19] = ProviderFactory12.of(this.getAdSourceSource);
        // Resolves both id providers now, so this source holds the request id and the second id as
        // plain strings.
        tasks[20] = IdSignalFactory.create(this.adRequestProvider.get(), this.stringIdProvider.get());
        Checks.checkNotNullProvided(executor);
        SignalsHelper signalTracker = (SignalsHelper) ModuleFactory.getSignalTrackerProvider(this.appModule).get();
        AdAdapter adSourceProvider21Adapter = ContextProvider.provideAdCoreFrom(this.config);
        tasks[21] = new SignalSupplier(executor, signalTracker, adSourceProvider21Adapter, "app_open_ad");
        // Neither value is checked with Checks.checkNotNullProvided, unlike most slots above.
        tasks[22] = new LazyProvider((ListeningExecutor) ModuleFactory.clockProviderOf(this.appModule).get(), (TestModeStore) ModuleFactory.adViewProviderOf(this.appModule).get());
        // The six named sources come first and the 23-element array follows, giving the same order
        // as the constructor's bundle list.
        ImmutableSet signalSources = ImmutableSet.of(configSource2, providerSource, providerSource2, providerSource3, providerSource4, providerSource5, tasks);
        // Collects over the shared executor, matching SignalAggregatorFactory in the constructor.
        SignalCollector3 listenerSource = new SignalCollector3<>(executor, signalSources);
        // The argument order mirrors RequestInfoFactory in the constructor, slot for slot.
        // packageName fills the slot the app id provider fills there, and the string list from
        // StringListSource fills the StaticValueFactory slot. Reordering one side without the
        // other misaligns the holder.
        AdRequestSignals requestHolder = new AdRequestSignals(requestSignalHolder, requestSdkInfo, applicationInfo, packageName, list, packageInfo, packageResult, requestAdsHolder, requestId, listenerSource);
        Checks.checkNotNullProvided(executor);
        // Maps "Network" to the uncached monitor provider, so ServiceChain resolves the loader
        // itself.
        ImmutableMapBase networkLoaders = ImmutableMapBase.of("Network", this.moduleLoaderProvider);
        Checks.checkNotNullProvided(executor);
        // Listeners go in this order: the network listener from the identity, three AdLoadCallback
        // bindings, the callback target set, the registry's load callbacks, the WebEventHandler
        // binding and the module binding.
        ImmutableSet.Builder listenersBuilder = ImmutableSet.builder(8);
        listenersBuilder.add(SchedulerFactory6.networkListener(this.bindingSourceProvider.get()));
        listenersBuilder.add((Binding<AdLoadCallback>) this.loaderBindingProvider.get());
        listenersBuilder.add((Binding<AdLoadCallback>) this.stubBindingProvider.get());
        listenersBuilder.add((Binding<AdLoadCallback>) this.pageBindingProvider.get());
        AdEventLogger callbackTarget = this.callbackTargetProvider.get();
        Checks.checkNotNullProvided(executor);
        // Builds the callback target's load set on the shared executor and checks it with
        // Checks.checkNotNullProvided before adding it.
        Set<Binding<AdLoadCallback>> set = ListenerSetFactory4.forAdLoadCallback(callbackTarget, executor);
        Checks.checkNotNullProvided(set);
        listenersBuilder.addAll(set);
        // Adds every load callback the registry returns.
        listenersBuilder.addAll(this.adIdentifierSource.getAdLoadCallbacks());
        WebEventHandler listenerSet = this.appDataSource.get();
        Checks.checkNotNullProvided(executor);
        listenersBuilder.add(new Binding<>(listenerSet, executor));
        listenersBuilder.add((Binding<AdLoadCallback>) this.moduleBindingProvider.get());
        ImmutableSet listeners = listenersBuilder.build();
        // Wraps the built set; ServiceChain receives it with the network loaders and executor.
        AdEventBroadcaster eventListenerGroup = new AdEventBroadcaster(listeners);
        // providerSource9Provider is resolved a second time here. It was also resolved earlier for
        // RenderConfigFetcher.
        return AdPipelineFactory.create(requestContextSource, resultAdapter, signalHolder, settingsRegistry, adLoadCoordinator, listenerSource2, pendingSignalResult, reportingSource, requestHolder, executor, new ServiceChain(networkLoaders, executor, eventListenerGroup), this.providerSource9Provider.get());
    }

    public static Provider3 getClickSource2RegistryBindingsProvider(AdsComponent3 component) {
        // Registry close listener set, exposed for components built on this one.
        return component.clickSource2RegistryBindingsProvider;
    }

    public static Provider3 getBundleClickSourceBindingProvider(AdsComponent3 component) {
        // Cached registry binding for open events.
        return component.bundleClickSourceBindingProvider;
    }

    public static Provider3 getProviderSource18BindingsProvider(AdsComponent3 component) {
        // Registry set of leave listeners from LeaveListenersFactory.
        return component.providerSource18BindingsProvider;
    }

    public static Provider3 getClickSourceBindingProvider(AdsComponent3 component) {
        return component.clickSourceBindingProvider;
    }

    public static Provider3 getGroupClickSource2BindingProvider(AdsComponent3 component) {
        // Close binding over the throttled dispatcher, sharing groupSource3Provider with
        // groupBindingProvider.
        return component.groupClickSource2BindingProvider;
    }

    public static Provider3 getClickSource2ExtraBindingsProvider(AdsComponent3 component) {
        // Late close listener set from the registry.
        return component.clickSource2ExtraBindingsProvider;
    }

    public static Provider3 getClickSource2BindingsProvider(AdsComponent3 component) {
        return component.clickSource2BindingsProvider;
    }

    public static Provider3 getPageClickSource2BindingProvider(AdsComponent3 component) {
        // Conditional close binding built from the same inputs as getAdSourceHolder6.
        return component.pageClickSource2BindingProvider;
    }

    public static Provider3 getBundleClickSource2BindingProvider(AdsComponent3 component) {
        return component.bundleClickSource2BindingProvider;
    }

    public static Provider3 getOverlayListenerBindingsProvider(AdsComponent3 component) {
        // Registry set from AppEventHandlersFactory.
        return component.overlayListenerBindingsProvider;
    }

    public static Provider3 getClickSource2BindingProvider(AdsComponent3 component) {
        return component.clickSource2BindingProvider;
    }

    public static Provider3 getVideoControllerBindingsProvider(AdsComponent3 component) {
        // Same field as getAdSourceSet.
        return component.videoControllerBindingsProvider;
    }

    public static Provider3 getAdSourceProvider26BindingsProvider(AdsComponent3 component) {
        // Same field as getBundleSource.
        return component.adSourceProvider26BindingsProvider;
    }

    public static Provider3 getAdSourceProvider29BindingsProvider(AdsComponent3 component) {
        // Same field as getAdIdProvider.
        return component.adSourceProvider29BindingsProvider;
    }

    public static Provider3 getAdSourceProvider28BindingsProvider(AdsComponent3 component) {
        // Same field as getAdIdSource.
        return component.adSourceProvider28BindingsProvider;
    }

    public static Provider3 getDataHolderProvider(AdsComponent3 component) {
        // Cached ListenerProvider7 over the (0, 1) registry set.
        return component.dataHolderProvider;
    }

    public static Provider3 getProviderSource9Provider(AdsComponent3 component) {
        // Same field as getSessionSource.
        return component.providerSource9Provider;
    }

    public static Provider3 getEventBroadcasterProvider(AdsComponent3 component) {
        // Same field as getAdSourceHolder12.
        return component.eventBroadcasterProvider;
    }

    public static ListenerRegistry getAdIdentifierSource(AdsComponent3 component) {
        // Same object as getAdSource returns.
        return component.adIdentifierSource;
    }

    public static Provider3 getAppContextHolder(AdsComponent3 component) {
        // Same field as getContextProvider.
        return component.appContextHolder;
    }

    public static Provider3 getLifecycleRegistryBindingsProvider(AdsComponent3 component) {
        return component.lifecycleRegistryBindingsProvider;
    }

    public static Provider3 getContextHolder(AdsComponent3 component) {
        // The context provider built from clientInfo, which is not the same field as
        // appContextHolder.
        return component.contextHolder;
    }

    /** Context: the app context (AppComponent2's slots where AdsComponent6 reads BannerComponent.getContextProvider2). */
    public static Provider3 getContextProvider(AdsComponent3 component) {
        // Same field as getAppContextHolder.
        return component.appContextHolder;
    }

    /** UrlBuilder: SessionFactory2's sixth slot (BannerComponent.reporterConfigProvider in AdsComponent6). */
    public static Provider3 getEventProvider(AdsComponent3 component) {
        // Same field as getProviderSource11Provider.
        return component.providerSource11Provider;
    }

    /** TouchEventTracker: SessionFactory2's tenth slot (BannerComponent.reporterSettingsProvider in AdsComponent6). */
    public static Provider3 getTimerProvider(AdsComponent3 component) {
        // Same field as getProviderSource12Provider.
        return component.providerSource12Provider;
    }

    /** String: AdEventReporter2Factory's last slot, the per-ad UUID (BannerComponent.uploaderConfigProvider in AdsComponent6). */
    public static Provider3 getConsentProvider(AdsComponent3 component) {
        // Same field as getAdRequestProvider.
        return component.adRequestProvider;
    }

    /** Set&lt;Binding&lt;OnceLoader&gt;&gt;: AppComponent2's AdManagerSetProvider2 set (AdsComponent2 reads ModuleHolder's impression-event set there). */
    public static Provider3 getBundleSource(AdsComponent3 component) {
        // Same field as getAdSourceProvider26BindingsProvider.
        return component.adSourceProvider26BindingsProvider;
    }

    /** Set&lt;Binding&lt;AdFailureListener&gt;&gt;: AppComponent2's (2, 2) failure set (AdsComponent2 reads ModuleHolder's show set there). */
    public static Provider3 getAdIdSource(AdsComponent3 component) {
        // Same field as getAdSourceProvider28BindingsProvider.
        return component.adSourceProvider28BindingsProvider;
    }

    /** Set&lt;Binding&lt;VideoLifecycleCallbacks&gt;&gt;: AppComponent2's SignalSetFactory set (ModuleHolder's video listener set in AdsComponent2). */
    public static Provider3 getAdSourceSet(AdsComponent3 component) {
        // Same field as getVideoControllerBindingsProvider.
        return component.videoControllerBindingsProvider;
    }

    /** Set&lt;Binding&lt;OverlayLifecycleListener&gt;&gt;: AppComponent2's (3, 1) set (AdsComponent2 reads ModuleHolder's reward set there). */
    public static Provider3 getAdIdProvider(AdsComponent3 component) {
        // Same field as getAdSourceProvider29BindingsProvider.
        return component.adSourceProvider29BindingsProvider;
    }

    /** The registry's report set: AppComponent2's RewardListenerSetFactory set (AdsComponent6 reads BannerComponent.getReportListenersProvider there). */
    public static Provider3 getAdEventSource10(AdsComponent3 component) {
        // The registry video set, not the combined signalSource3SetProvider.
        return component.signalSource3RegistryBindingsProvider;
    }

    /** EventBroadcaster: ComponentFactory3's fifth slot (BannerComponent.eventBroadcasterProvider in AdsComponent6). */
    public static Provider3 getAdSourceHolder12(AdsComponent3 component) {
        // Same field as getEventBroadcasterProvider.
        return component.eventBroadcasterProvider;
    }

    public static Provider3 getLifecycleBindingsProvider(AdsComponent3 component) {
        // Extractors-based lifecycle set on callbackTargetProvider.
        return component.lifecycleBindingsProvider;
    }

    public static Provider3 getProviderSource11Provider(AdsComponent3 component) {
        return component.providerSource11Provider;
    }

    public static Provider3 getAdSourceProvider24BindingProvider(AdsComponent3 component) {
        return component.adSourceProvider24BindingProvider;
    }

    public static Provider3 getAdSourceProvider25RegistryBindingsProvider(AdsComponent3 component) {
        return component.adSourceProvider25RegistryBindingsProvider;
    }

    public static Provider3 getProviderSource12Provider(AdsComponent3 component) {
        return component.providerSource12Provider;
    }

    public static Provider3 getAdRequestProvider(AdsComponent3 component) {
        // Same field as getConsentProvider.
        return component.adRequestProvider;
    }

    public static Provider3 getListenerSource4BindingsProvider(AdsComponent3 component) {
        // Separate registry exposure set, not the one
        // getAdSourceProvider24RegistryBindingsProvider returns.
        return component.listenerSource4BindingsProvider;
    }

    public static Provider3 getAdSourceProvider25BindingsProvider(AdsComponent3 component) {
        return component.adSourceProvider25BindingsProvider;
    }

    public static Provider3 getBundleAdSourceProvider25BindingProvider(AdsComponent3 component) {
        return component.bundleAdSourceProvider25BindingProvider;
    }

    public static Provider3 getAdAdapterProvider(AdsComponent3 component) {
        // Same field as getContextProvider2.
        return component.adAdapterProvider;
    }

    public static Provider3 getAdSourceProvider25BindingProvider(AdsComponent3 component) {
        return component.adSourceProvider25BindingProvider;
    }

    public static Provider3 getAdSourceProvider24RegistryBindingsProvider(AdsComponent3 component) {
        return component.adSourceProvider24RegistryBindingsProvider;
    }

    public static Provider3 getAdSourceProvider24BindingsProvider(AdsComponent3 component) {
        return component.adSourceProvider24BindingsProvider;
    }

    public static Provider3 getClickSourceBindingsProvider(AdsComponent3 component) {
        return component.clickSourceBindingsProvider;
    }

    public static Provider3 getClickSourceRegistryBindingsProvider(AdsComponent3 component) {
        return component.clickSourceRegistryBindingsProvider;
    }

    // AppComponent2's remaining parent reads, paired with AppComponent3's reads of AppOpenComponent (its twin) at the same places.

    /** The ad's listener registry (AppOpenComponent.getPackageSettings): its ResultCallback9 is the request's paid-event handler. */
    public static ListenerRegistry getAdSource(AdsComponent3 component) {
        // Same object as getAdIdentifierSource.
        return component.adIdentifierSource;
    }

    /** The registry's event listeners (ListenerSetFactory.provideListeners over the registry, as AppComponent3 reads them). */
    public static Set<Binding<EventListener>> getAdSourceSource2(AdsComponent3 component) {
        // Builds a new set from the registry on every call; nothing is cached.
        return ListenerSetFactory.provideListeners(component.adIdentifierSource);
    }

    /** Provider3&lt;RequestTimer&gt;: the request's AdapterResponseSource (AppOpenComponent.getAdSessionProvider). */
    public static Provider3 getSessionSource(AdsComponent3 component) {
        // Same field as getProviderSource9Provider.
        return component.providerSource9Provider;
    }

    /** Provider3&lt;AdAdapter&gt;: ReportProvider2's and ViewTrackerProvider's request slot (RootComponent and AdsComponent6 pass the ad's ContextProvider there). */
    public static Provider3 getContextProvider2(AdsComponent3 component) {
        // Same field as getAdAdapterProvider.
        return component.adAdapterProvider;
    }

    /** Provider3&lt;BundleSignalCollector&gt;: ComponentFactory3's third slot, over the root's DeprecatedStub set as AdComponent builds it. */
    public static Provider3 getAdSourceSource5(AdsComponent3 component) {
        // Creates a new ListenerSetFactory2 on each call over the module's click tracker source,
        // so two calls return different provider objects.
        return new ListenerSetFactory2(ModuleFactory.clickTrackerSource(component.appModule));
    }

    /** Provider3&lt;Set&lt;Binding&lt;EventListener2&gt;&gt;&gt;: chosen empty, the registry holds no EventListener2 set (as BannerComponent.logListenersProvider). */
    public static Provider3 getAppEventSet(AdsComponent3 component) {
        // Returns a new provider around an empty set on each call.
        return InstanceFactory.of(Collections.<Binding<EventListener2>>emptySet());
    }
}
