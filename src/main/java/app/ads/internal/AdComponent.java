/*
 * Builds the provider graph for one interstitial ad request and then assembles that request's load
 * pipeline from it. The constructor creates every provider in dependency order: context and
 * settings first, then tracing and event loggers, then the listener sets for load, stage, failure,
 * response, visibility, video and consent events, then 29 signal sources merged into a collector,
 * six named renderers, and the network stage. getSignalFuture builds its own copies of the signal
 * sources, handlers, render pipeline and network chain, passing ThreadPools.defaultExecutor to
 * most of them, and hands everything to AdPipelineFactory. All fields are final and set only in
 * the constructor, so getSignalFuture, getSignalSource and the static getters are only meaningful
 * after construction returns. The static getters give code outside the class access to single
 * providers.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.ads.internal.OverlayListener;
import app.ads.client.shared.events.ClientEvent;
import ads.compat.BundleStore;
import com.google.android.gms.common.util.Clock;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzcug;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import app.sdk.platform.services.internal.ads.RequestRunnerFactory;
import app.sdk.platform.services.internal.ads.RequestTimer;
import app.sdk.platform.services.internal.ads.RequestTimerFactory;
import app.sdk.platform.services.internal.ads.EventLogFactory;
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
import app.sdk.platform.services.internal.ads.ListenerRegistryFactory;
import app.sdk.platform.services.internal.ads.RegistryListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryNetworkListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryCloseListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryClickListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.SignalRegistryFactory;
import app.sdk.platform.services.internal.ads.TrackerImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerClickListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerCloseListenerFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceListenerFactory;
import app.sdk.platform.services.internal.ads.SyncConfigFactory;
import app.sdk.platform.services.internal.ads.SyncRequestFactory;
import app.sdk.platform.services.internal.ads.AdFormatInfo;
import app.sdk.platform.services.internal.ads.AdFormatInfoFactory;
import app.sdk.platform.services.internal.ads.AdClickTrackerFactory;
import app.sdk.platform.services.internal.ads.NetworkRequesterFactory;
import app.sdk.platform.services.internal.ads.NetworkMonitorFactory;
import app.sdk.platform.services.internal.ads.UiExecutorFactory;
import app.sdk.platform.services.internal.ads.TrackerOpenListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryOpenListenerFactory;
import app.sdk.platform.services.internal.ads.ModuleOpenListenersFactory;
import app.sdk.platform.services.internal.ads.TrackerExposureListenerFactory;
import app.sdk.platform.services.internal.ads.ExposureListenersFactory;
import app.ads.overlay.OverlayLifecycleListener;
import app.ads.overlay.OverlayEventListener;
import app.sdk.platform.services.internal.ads.LateCloseListenersFactory;
import app.sdk.platform.services.internal.ads.AppEventHandlersFactory;
import app.sdk.platform.services.internal.ads.Client;
import app.sdk.platform.services.internal.ads.ClientFactory;

/**
 * Dependency graph for interstitial ad loading: wires the providers for signals,
 * renderers and event listeners of one ad request.
 */
public final class AdComponent extends SignalGenerator {
    // Its executor reads use clockProviderOf, the default ListeningExecutor of its two (chosen; the
    // other is the inline one).
    public final ModuleFactory parentComponent;
    /**
     * Passed to ContextProvider2, ConfigProvider and ModuleProvider3 in the constructor, and not
     * read anywhere else below.
     */
    private final EmptyHolder15 contextHolder;
    /**
     * Read again in getSignalFuture through ContextProvider.provideAdCoreFrom and
     * BundleProvider.extractBundle. The direct sources built there therefore take their request
     * parameters and extras from this same config as the provider graph does.
     */
    private final RequestConfig configHolder;
    /**
     * Not used to build anything here; getSignalFuture passes it unchanged into
     * AdPipelineFactory.create.
     */
    private final AdRefPair signalResult;
    /**
     * May be null: the constructor wraps it with InstanceFactory.ofNullable, and getSignalFuture
     * hands it straight to CollectionFactory2.create for hs[4].
     */
    private final FlagHolder adFormatConfig;
    /**
     * May be null in the same way: wrapped with InstanceFactory.ofNullable for the provider graph
     * and passed directly to ProviderFactory12.of for hs[19].
     */
    private final NullableValue targetingInfo;
    /**
     * Source of the listeners that report to the ad config: impression, click, open, exposure and
     * close all take it together with adConfigProvider.
     */
    private final SchedulerFactory6 listenerModule;
    /**
     * Each pool listener set (load, stage, impression, click, close, exposure, visibility, video)
     * pairs this module with poolTrackerProvider and a SingletonFactory executor.
     */
    private final ListenerSetFactory4 poolModule;
    /**
     * Shared by many data-source listener factories, by the load emitter and by the render
     * coordinator; getSignalFuture also reads its ad load callbacks directly into the response
     * listener set.
     */
    private final ListenerRegistry dataSource;
    private final Provider3<Context> contextProvider;
    private final Provider3<SessionTracker> clientSettingsProvider;
    private final Provider3<AdSignalsCollector> requestEnvironmentProvider;
    private final Provider3<Binding<EventListener3>> requestEnvironmentListenerProvider;
    private final Provider3<String> appIdProvider;
    private final Provider3<String> requestIdProvider;
    private final Provider3<ClientConfig> adRequestInfoProvider;
    private final Provider3<FlagHolder> adFormatConfigProvider;
    private final Provider3<AdEventHandler> adEventLoggerProvider;
    private final Provider3<Binding<EventListener3>> eventLoggerLoadListenerProvider;
    private final Provider3<PageData> pingSenderProvider;
    private final Provider3<LoadEventListener2> pingListenerProvider;
    private final Provider3<AdEventBuilder> requestTraceProvider;
    private final Provider3<LoadEventListener> traceReporterProvider;
    private final Provider3<Binding<EventListener3>> pingLoadListenerProvider;
    private final Provider3<AdEventLogger> poolTrackerProvider;
    private final Provider3<Set<Binding<EventListener3>>> poolLoadListenersProvider;
    private final Provider3<Set<Binding<EventListener3>>> dataSourceLoadListenersProvider;
    private final Provider3<AdAdapter> requestParametersProvider;
    private final Provider3<WebEventHandler> debugGestureListenerProvider;
    private final Provider3<Binding<EventListener3>> debugGestureLoadListenerProvider;
    private final Provider3<SegmentTriple> signalsStageLoggerProvider;
    private final Provider3<SegmentTriple> rendererStageLoggerProvider;
    private final Provider3<Map<ActionKey, SegmentTriple>> stageLoggersProvider;
    private final Provider3<Registry2> stageLoggerRegistryProvider;
    private final Provider3<Set<Binding<LogSink>>> stageLoggerListenersProvider;
    /**
     * Raw-typed; it holds the one-element set built from TtcProvider and feeds only
     * pingStageMonitorProvider.
     */
    private final Provider3 pingKeysProvider;
    private final Provider3<TaskTimingTracker> pingStageMonitorProvider;
    private final Provider3 traceKeysProvider;
    private final Provider3<EventProcessor> traceStageMonitorProvider;
    private final Provider3<Binding<LogSink>> pingStageListenerProvider;
    private final Provider3<Set<Binding<LogSink>>> poolStageListenersProvider;
    private final Provider3<SyncState> latencyRecorderProvider;
    private final Provider3<RenderLatencyListener> latencyMonitorProvider;
    private final Provider3<Binding<LogSink>> latencyStageListenerProvider;
    private final Provider3<Set<Binding<LogSink>>> stageListenersProvider;
    private final Provider3 stageMonitorProvider;
    private final Provider3<KeyedScheduledOperation> stageRunnerProvider;
    private final Provider3<Context> adContextProvider;
    private final Provider3<ApplicationInfo> applicationInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<ListenableFuture<String>> idStringProvider;
    private final Provider3<BundleStore> sharedSettingsProvider;
    private final Provider3<AdTimingTracker2> configLoaderProvider;
    private final Provider3<AdIdentity> adConfigProvider;
    private final Provider3<String> adConfigIdProvider;
    private final Provider3<IdentifierSignal> adConfigSignalSourceProvider;
    private final Provider3<AdSizeProvider> attributionSignalSourceProvider;
    private final Provider3<ClockSignalSource> clockSignalSourceProvider;
    private final Provider3<Set<String>> adFormatNamesProvider;
    private final Provider3<AdFormatInfoLoader> formatSignalSourceProvider;
    private final Provider3<RtbSignalsProvider> settingsSignalSourceProvider;
    private final Provider3<AppContextSignal> deviceSignalSourceProvider;
    private final Provider3 formatListSignalSourceProvider;
    private final Provider3<Bundle> extrasProvider;
    private final Provider3<BundleSignalSource> extrasSignalSourceProvider;
    private final Provider3<SignalProvider3> contextSignalSourceProvider;
    private final Provider3<PackageInfoSignal> packageSignalSourceProvider;
    private final Provider3<ConditionalSignal> formatConfigSignalSourceProvider;
    private final Provider3<RequestSignal> versionSignalSourceProvider;
    private final Provider3<NetworkInfoProvider> appContextSignalSourceProvider;
    private final Provider3<ListenableFuture<String>> cachedIdStringProvider;
    private final Provider3<UrlFutureSource> idSignalSourceProvider;
    private final Provider3<AdSignalsProvider2> environmentSignalSourceProvider;
    private final Provider3<AudioStateProvider> displaySignalSourceProvider;
    private final Provider3<TaskProvider> timingSignalSourceProvider;
    private final Provider3<SignalsSupplier> advertisingIdSignalSourceProvider;
    private final Provider3<TaskBuilderProvider> runtimeSignalSourceProvider;
    private final Provider3<LazyEngineProvider> browserSignalSourceProvider;
    private final Provider3<ConfigSignal> runtimeStateSignalSourceProvider;
    private final Provider3<RtbAdapterCache> signalSettingsSnapshotProvider;
    private final Provider3<AdSignalCollector> analyticsSignalSourceProvider;
    private final Provider3<SignalsBundleSource> platformSignalSourceProvider;
    private final Provider3<NullableValue> targetingInfoProvider;
    private final Provider3<SchemaBundleSupplier> targetingSignalSourceProvider;
    private final Provider3<String> secondaryRequestIdProvider;
    private final Provider3<IdSignal> requestIdSignalSourceProvider;
    private final Provider3<SignalSupplier> cacheSignalSourceProvider;
    private final Provider3<LazyProvider> debugSignalSourceProvider;
    private final Provider3<Set<FutureSource<? extends ValueCallback2<Bundle>>>> signalSourcesProvider;
    private final Provider3<SignalCollector3<Bundle>> signalCollectorProvider;
    private final Provider3<AdRequestSignals> adRequestPayloadProvider;
    private final Provider3<zzcug> gmsClientProvider;
    private final Provider3<OfflinePingRunner> remoteRequesterProvider;
    private final Provider3<NetworkReporter> adRequestLoaderProvider;
    private final Provider3<ThrottledDispatcher> adResponseLoaderProvider;
    private final Provider3<Binding<EventListener3>> responseLoaderLoadListenerProvider;
    private final Provider3<Set<Binding<EventListener3>>> loadListenersProvider;
    private final Provider3<ListenerBroadcaster2> loadEventEmitterProvider;
    private final Provider3<ContentUrlOptOutListener> contentUrlOptOutProvider;
    private final Provider3<Client> renderConfigProvider;
    private final Provider3<RequestTimer> renderTrackerProvider;
    private final Provider3<EventLogger2> renderCoordinatorProvider;
    private final Provider3<AdFormatInfo> adUnitInfoProvider;
    private final Provider3<UrlBuilder> renderReporterProvider;
    /**
     * Wraps this component itself, so the renderers built later can reach its SignalGenerator
     * methods.
     */
    private final Provider3<SignalGenerator> signalGeneratorProvider;
    private final Provider3<AdRequestHandler2> rtbAdLoaderProvider;
    private final Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> rtbSettingsProvider;
    private final Provider3<ErrorMessageProvider<LoadedAd, RemoteAdService2, AdListenerProxy>> rtbInterstitialRendererProvider;
    private final Provider3<AdLoadStrategy<RewardedAd, RemoteAdManager, AdListenerProxy>> thirdPartyAdLoaderProvider;
    private final Provider3<ErrorMessageProvider<LoadedAd, RemoteAdManager, AdListenerProxy>> thirdPartyRendererProvider;
    private final Provider3<TouchEventTracker> adViewHostProvider;
    private final Provider3<BundleSignalCollector> clickTrackerProvider;
    private final Provider3<AdViewFactory> adWebViewBuilderProvider;
    private final Provider3<AdLoader4> firstPartyRendererProvider;
    private final Provider3<CustomRenderedAdCallback> customRenderHandlerProvider;
    private final Provider3<NativeAdLoader2> customAdLoaderProvider;
    private final Provider3<SignalOwner<LoadedAd>> customRendererProvider;
    private final Provider3<CustomTabsRenderer> customTabsRendererProvider;
    private final Provider3<RequestBuilder8> recursiveConfigProvider;
    private final Provider3<OptionalHolder> customRendererModuleProvider;
    private final Provider3<ListenerRegistry> dataSourceProvider;
    private final Provider3<AdResponseLoader> recursiveRendererProvider;
    private final Provider3<Map<String, AdLoaderStrategy<LoadedAd>>> renderersProvider;
    private final Provider3<AdLoader2<LoadedAd>> rendererRegistryProvider;
    private final Provider3<Binding<SessionListener>> configFailureListenerProvider;
    private final Provider3<Binding<SessionListener>> eventLoggerFailureListenerProvider;
    private final Provider3<Set<Binding<SessionListener>>> failureListenersProvider;
    private final Provider3<ListenerDispatcher> requestFailureEmitterProvider;
    private final Provider3<AdRequestService> networkRequesterProvider;
    private final Provider3<zzcrz> networkServiceProvider;
    private final Provider3<StreamLoader2> networkLoaderProvider;
    private final Provider3<AdLoader> networkStageProvider;
    private final Provider3<Binding<AdLoadCallback>> eventLoggerResponseListenerProvider;
    private final Provider3<AdLoadHandler> preloadTrackerProvider;
    private final Provider3<Binding<AdLoadCallback>> preloadResponseListenerProvider;
    private final Provider3<Binding<AdLoadCallback>> pingResponseListenerProvider;
    private final Provider3 advertisingInfoReaderProvider;
    private final Provider3<Binding<AdLoadCallback>> advertisingInfoResponseListenerProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> poolImpressionListenersProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> dataSourceImpressionListenersProvider;
    private final Provider3<Binding<ClickListener>> configClickListenerProvider;
    private final Provider3<Set<Binding<ClickListener>>> poolClickListenersProvider;
    private final Provider3<Set<Binding<ClickListener>>> dataSourceClickListenersProvider;
    private final Provider3<ClickListenerHolder> clickRecorderProvider;
    private final Provider3<Binding<ClickListener>> clickRecorderListenerProvider;
    private final Provider3<Binding<Pausable>> configClosedListenerProvider;
    private final Provider3<Binding<Pausable>> eventLoggerClosedListenerProvider;
    private final Provider3<Set<Binding<Pausable>>> poolClosedListenersProvider;
    private final Provider3<Set<Binding<Pausable>>> dataSourceClosedListenersProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> dataSourceExposureListenersProvider;
    private final Provider3<Binding<AdOverlayListener>> configAdClickedListenerProvider;
    private final Provider3<Binding<ClickListener>> eventLoggerAdClickedListenerProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> poolAdClickedListenersProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> dataSourceAdClickedListenersProvider;
    private final Provider3<Set<Binding<MetricsListener>>> dataSourceMetricsListenersProvider;
    private final Provider3<Binding<CloseCallback>> configVisibilityListenerProvider;
    private final Provider3<Binding<CloseCallback>> eventLoggerVisibilityListenerProvider;
    private final Provider3<Binding<CloseCallback>> pingVisibilityListenerProvider;
    private final Provider3<Set<Binding<CloseCallback>>> poolVisibilityListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> dataSourceVisibilityListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> dataSourceSecondaryVisibilityListenersProvider;
    private final Provider3<Binding<CloseCallback>> responseLoaderVisibilityListenerProvider;
    private final Provider3<Set<Binding<EventLogger3>>> poolVideoListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> dataSourceVideoListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> videoListenersProvider;
    private final Provider3<EventBroadcaster> videoEventEmitterProvider;
    private final Provider3<Set<Binding<ClientEvent>>> clientEventListenersProvider;
    private final Provider3<Set<Binding<OverlayListener>>> overlayListenersProvider;
    private final Provider3<Set<Binding<ConnectionState>>> appEventListenersProvider;
    private final Provider3<Set<Binding<ConsentListener>>> dataSourceConsentListenersProvider;
    private final Provider3<Set<Binding<ConsentListener>>> consentListenersProvider;
    private final Provider3<ConsentEventEmitter> consentEventEmitterProvider;
    private final Provider3<Set<Binding<OverlayEventListener>>> overlayEventListenersProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> rewardListenersProvider;

    /**
     * Only listenerModule, poolModule, dataSource, configHolder, contextHolder, signalResult,
     * adFormatConfig and targetingInfo are kept in fields. requestModule is used once for the
     * request-environment load listener, preloadModule once for the preload response listener, and
     * customRendererModule for the custom renderer.
     */
    public AdComponent(
            ModuleFactory parent,
            SchedulerFactory6 listenerModule,
            UnusedHolder requestModule,
            StubHolder preloadModule,
            ListenerSetFactory4 poolModule,
            ListenerRegistry dataSource,
            RequestConfig configHolder,
            EmptyHolder15 contextHolder,
            OptionalHolder customRendererModule,
            AdRefPair signalResult,
            FlagHolder adFormatConfig,
            NullableValue targetingInfo,
            PlacementModule placementModule) {
        super();
        this.parentComponent = parent;
        this.contextHolder = contextHolder;
        this.configHolder = configHolder;
        this.signalResult = signalResult;
        this.adFormatConfig = adFormatConfig;
        this.targetingInfo = targetingInfo;
        this.listenerModule = listenerModule;
        this.poolModule = poolModule;
        this.dataSource = dataSource;
        // Nearly every context-dependent provider below takes this one, so its inputs, the
        // contextHolder and the parent's context holder, set the context for the whole graph.
        this.contextProvider = new ContextProvider2(contextHolder, ModuleFactory.contextHolderOf(parent));
        // The client settings provider feeds the request environment, the ping sender, the trace
        // reporter and the version signal. All four take their settings from this one provider.
        this.clientSettingsProvider = new ConfigProvider(contextHolder, ModuleFactory.appStateManagerProviderOf(parent));
        // The environment collector combines context and client settings. It is shared by the load
        // listener at the next step and by the ad-config signal source at 377.
        this.requestEnvironmentProvider = Providers.cached(
                new AsyncSinkFactory(this.contextProvider, this.clientSettingsProvider));
        // Binds the environment collector as a load listener through requestModule; it becomes one
        // of the six single entries in loadListeners at 525.
        this.requestEnvironmentListenerProvider =
                new ConfiguredProvider(requestModule, this.requestEnvironmentProvider);
        // Derived from the context provider; it supplies the app id to ClientFactory2 at 289 and
        // to the request payload at 499.
        this.appIdProvider = new PackageNameFactory(this.contextProvider);
        // The request id used across the request: it feeds the client info, the trace builder at
        // 304, the request-id signal at 456 and the payload.
        this.requestIdProvider = Providers.cached(UuidProvider.newInstance());
        // Client info combines the parent context, app id, database provider, start time and
        // request id. The ad event logger and the stage logger registry are both built on it.
        this.adRequestInfoProvider = Providers.cached(new ClientFactory2(
                ModuleFactory.contextHolderOf(parent),
                this.appIdProvider,
                ModuleFactory.dbProviderOf(parent),
                StartTimeFactory.instance(),
                this.requestIdProvider));
        // ofNullable accepts the case where no format config was given; consumers then read a null
        // value from this provider.
        this.adFormatConfigProvider = InstanceFactory.ofNullable(adFormatConfig);
        // The ad event logger combines client info with the format config. It is the source of the
        // event-logger listener in the load, failure, response, open, click and close groups.
        this.adEventLoggerProvider = Providers.cached(
                new ListenerRegistryFactory(this.adRequestInfoProvider, this.adFormatConfigProvider));
        // Each event-logger binding pairs the logger with the executor returned by
        // SingletonFactory.create(); the same pairing repeats for every event-logger listener
        // below.
        this.eventLoggerLoadListenerProvider = Providers.cached(new RegistryListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        // Ping sender built from the parent's ping client and the client settings. It drives both
        // the ping listener and the ping stage monitor.
        this.pingSenderProvider = Providers.cached(
                new ComposerFactory(ModuleFactory.pingClientSource(parent), this.clientSettingsProvider));
        this.pingListenerProvider = Providers.cached(
                new SignalRegistryFactory(this.pingSenderProvider, ModuleFactory.pingClientSource(parent)));
        // The trace builder is derived from the request id, so trace records follow the id chosen
        // at 288.
        this.requestTraceProvider = Providers.cached(new ProcessedStringFactory(this.requestIdProvider));
        // The trace reporter reads the request trace, the parent's trace config and the client
        // settings.
        this.traceReporterProvider = Providers.cached(new ReportContextProvider(
                this.requestTraceProvider, ModuleFactory.traceConfigSource(parent), this.clientSettingsProvider));
        // Combines the ping listener with the trace reporter. The same three inputs are wrapped
        // again, as separate objects, for the response group at 666 and the visibility group at
        // 703.
        this.pingLoadListenerProvider = Providers.cached(new ConditionalProvider(
                this.pingListenerProvider,
                (Provider3) SingletonFactory.create(),
                this.traceReporterProvider));
        // The pool tracker combines the parent's pool store and cache providers. Every pool
        // listener set below reports to it.
        this.poolTrackerProvider = Providers.cached(new PrimaryProviderFactory(
                ModuleFactory.poolStoreSource(parent), ModuleFactory.cacheProviderOf(parent)));
        this.poolLoadListenersProvider = new EventLoggerAdListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        // Load listeners that come from the data source; they are added as a whole set, not as one
        // binding.
        this.dataSourceLoadListenersProvider = new AdListenersFactory(dataSource);
        // Request parameters taken from configHolder. getSignalFuture gets the same kind of value
        // by calling ContextProvider.provideAdCoreFrom(configHolder) directly.
        this.requestParametersProvider = new ContextProvider(configHolder);
        // The debug gesture handler uses the parent's ad view provider and the request parameters.
        // createDebugGestureListener and getSignalFuture reuse this one provider.
        this.debugGestureListenerProvider = Providers.cached(new WebEventProvider(
                ModuleFactory.adViewProviderOf(parent), this.requestParametersProvider));
        this.debugGestureLoadListenerProvider = new DebugGestureLoadListenerFactory(
                this.debugGestureListenerProvider, (Provider3) SingletonFactory.create());
        // Two stage loggers are keyed in a map by ActionKey: SIGNALS and RENDERER. The map is
        // sized for exactly these two entries.
        this.signalsStageLoggerProvider = Providers.cached(SignalUpdateSupplier.create());
        this.rendererStageLoggerProvider = Providers.cached(RenderStateProvider.create());
        MapBuilder stageLoggers = MapProducer.builderWithExpectedSize(2);
        stageLoggers.putProvider(ActionKey.SIGNALS, this.signalsStageLoggerProvider);
        stageLoggers.putProvider(ActionKey.RENDERER, this.rendererStageLoggerProvider);
        this.stageLoggersProvider = stageLoggers.build();
        // Registry that ties the stage-logger map to the client info; it is exposed as a listener
        // set at 329.
        this.stageLoggerRegistryProvider =
                new RegistryFactory(this.adRequestInfoProvider, this.stageLoggersProvider);
        this.stageLoggerListenersProvider = Providers.cached(new SetProvider4(
                (Provider3) SingletonFactory.create(), this.stageLoggerRegistryProvider));
        // Providers.builder takes the count of single providers and of set providers to be added.
        // Here that is one single provider and no sets.
        SetBuilder pingKeys = Providers.builder(1, 0);
        pingKeys.addProvider(TtcProvider.getInstance());
        this.pingKeysProvider = pingKeys.build();
        // Ping stage monitor combining the ping sender, the one-key set and the parent's key
        // provider (a Clock, judging by the cast at 860).
        this.pingStageMonitorProvider = Providers.cached(new TargetSchedulerProvider(
                this.pingSenderProvider, this.pingKeysProvider, ModuleFactory.keyProviderOf(parent)));
        SetBuilder traceKeys = Providers.builder(1, 0);
        traceKeys.addProvider(TtcProvider.getInstance());
        this.traceKeysProvider = traceKeys.build();
        // Trace stage monitor built from its own one-key set and the request trace, in parallel
        // with the ping monitor.
        this.traceStageMonitorProvider = Providers.cached(
                new ProcessedSetFactory(this.traceKeysProvider, this.requestTraceProvider));
        // One stage listener binding combines the ping and trace stage monitors with a
        // SingletonFactory executor.
        this.pingStageListenerProvider = Providers.cached(new ExecutorSelectingFactory(
                this.pingStageMonitorProvider,
                (Provider3) SingletonFactory.create(),
                this.traceStageMonitorProvider));
        this.poolStageListenersProvider = new EventLoggerListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        // The latency recorder is shared by the latency monitor, the ad request loader at 513 and
        // the network stage at 650. All three therefore record into the same recorder provider.
        this.latencyRecorderProvider = Providers.cached(FactoryProvider.getDefault());
        this.latencyMonitorProvider = new RenderLatencyListenerProvider(this.latencyRecorderProvider);
        this.latencyStageListenerProvider = Providers.cached(new SchedulerFactory(
                this.latencyMonitorProvider, (Provider3) SingletonFactory.create()));
        // The stage listener set merges two sets (the stage-logger registry and pool) with two
        // single bindings (ping/trace and latency), which matches builder(2, 2).
        SetBuilder stageListeners = Providers.builder(2, 2);
        stageListeners.addCollectionProvider(this.stageLoggerListenersProvider);
        stageListeners.addProvider(this.pingStageListenerProvider);
        stageListeners.addCollectionProvider(this.poolStageListenersProvider);
        stageListeners.addProvider(this.latencyStageListenerProvider);
        this.stageListenersProvider = stageListeners.build();
        this.stageMonitorProvider = new StageMonitorFactory(this.stageListenersProvider);
        // The stage runner combines a SingletonFactory executor, the parent's scheduled executor
        // and the stage monitor. getSignalFuture reads it three times, for the request pipeline,
        // the render pipeline and the payload.
        this.stageRunnerProvider = Providers.cached(new StageRunnerFactory(
                SingletonFactory.create(),
                ModuleFactory.scheduledExecutorProviderOf(parent),
                this.stageMonitorProvider));
        // The ad context is derived from configHolder and the base context. The application info,
        // package info, id string and many renderers take this context rather than
        // contextProvider.
        this.adContextProvider = Providers.cached(new AppContextProvider(configHolder, this.contextProvider));
        this.applicationInfoProvider = new ApplicationInfoProvider(this.adContextProvider);
        // Package info depends on both the ad context and its application info, so it shares the
        // context chosen at 362.
        this.packageInfoProvider = Providers.cached(
                new PackageInfoSupplier(this.adContextProvider, this.applicationInfoProvider));
        // The id string future is produced through the stage runner with the ad context. Its
        // provider is handed to the payload at 499, and getSignalFuture passes it to the payload
        // lazily.
        this.idStringProvider = Providers.cached(
                new CookieManagerProvider(this.stageRunnerProvider, this.adContextProvider));
        // Not wrapped in Providers.cached. It serves the payload, the ad request loader, the
        // response throttling, the content URL opt-out and the preload tracker.
        this.sharedSettingsProvider = new ModuleProvider3(
                contextHolder, ModuleFactory.appStateManagerProviderOf(this.parentComponent));
        // The config loader uses the clock, the client settings and the request parameters.
        // adConfigProvider then builds on it and the clock.
        this.configLoaderProvider = Providers.cached(new AdTrackerFactory(
                ModuleFactory.keyProviderOf(this.parentComponent),
                this.clientSettingsProvider,
                this.requestParametersProvider));
        this.adConfigProvider = Providers.cached(new DependencyPairFactory(
                ModuleFactory.keyProviderOf(this.parentComponent), this.configLoaderProvider));
        // The ad-config id comes from configHolder and the ad config. It is used by the ad-config
        // signal at 377 and the render reporter at 549.
        this.adConfigIdProvider = new TokenProvider(configHolder, this.adConfigProvider);
        this.adConfigSignalSourceProvider = new ConfigFactory3(
                this.adConfigIdProvider,
                ModuleFactory.sessionIdSource(this.parentComponent),
                this.adConfigProvider,
                this.requestEnvironmentProvider,
                this.requestParametersProvider);
        // This signal also uses the parent's attribution source. That same parent source is added
        // to signalSources again, directly, at 482.
        this.attributionSignalSourceProvider = new AdLoaderFactory3(
                ModuleFactory.attributionSource(this.parentComponent),
                this.requestParametersProvider,
                this.contextProvider,
                ModuleFactory.appStateManagerProviderOf(this.parentComponent));
        this.clockSignalSourceProvider = new ServiceCacheFactory(
                ModuleFactory.keyProviderOf(this.parentComponent), this.requestParametersProvider);
        // The format name set holds the single name produced by AdFormatNameFactory from the
        // request parameters. Both the format signal and the format-list signal read it.
        SetBuilder adFormatNames = Providers.builder(1, 0);
        adFormatNames.addProvider(new AdFormatNameFactory(this.requestParametersProvider));
        this.adFormatNamesProvider = adFormatNames.build();
        // Built with the parent's clockProviderOf executor, the context and the name set.
        // getSignalFuture builds the matching AdFormatInfoLoader with the same executor and a
        // one-name ImmutableSet.
        this.formatSignalSourceProvider = new HardwareAccelerationFactory(
                ModuleFactory.clockProviderOf(this.parentComponent), this.contextProvider, this.adFormatNamesProvider);
        // This signal combines the parent's clock executor, HTTP client, consent provider and
        // signal config. In getSignalFuture these are cast to AdapterFactory, MobileAdsInitializer
        // and OneShotFlag.
        this.settingsSignalSourceProvider = new CompositeFactory(
                ModuleFactory.clockProviderOf(this.parentComponent),
                ModuleFactory.httpClientProviderOf(this.parentComponent),
                ModuleFactory.consentProviderOf(this.parentComponent),
                ModuleFactory.signalConfigSource(this.parentComponent));
        this.deviceSignalSourceProvider =
                new AppContextSignalFactory(this.adContextProvider, SingletonFactory.create());
        this.formatListSignalSourceProvider = new StringSetFactory(this.adFormatNamesProvider);
        // The extras bundle is taken from configHolder; getSignalFuture gets the same bundle
        // through BundleProvider.extractBundle.
        this.extrasProvider = new BundleProvider(configHolder);
        this.extrasSignalSourceProvider =
                new BundleSourceProvider(SingletonFactory.create(), this.extrasProvider);
        this.contextSignalSourceProvider =
                new ContextualFactory2(this.contextProvider, SingletonFactory.create());
        this.packageSignalSourceProvider =
                new PackageInfoFactory(this.applicationInfoProvider, this.packageInfoProvider);
        this.formatConfigSignalSourceProvider = new CollectionFactory2(this.adFormatConfigProvider);
        this.versionSignalSourceProvider = new RequestSignalFactory(
                SingletonFactory.create(),
                this.requestParametersProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.clientSettingsProvider);
        this.appContextSignalSourceProvider =
                new ContextualFactory(SingletonFactory.create(), this.contextProvider);
        // The cached id string is read from the parent's web view settings and the context. The id
        // signal source at 422 wraps it.
        this.cachedIdStringProvider = Providers.cached(new AsyncStringFactory(
                ModuleFactory.webViewSettingsSource(this.parentComponent),
                this.contextProvider,
                SingletonFactory.create()));
        this.idSignalSourceProvider = new LoaderFactory2(
                this.cachedIdStringProvider, (Provider3) SingletonFactory.create());
        this.environmentSignalSourceProvider = new BridgeSignalFactory(
                SingletonFactory.create(),
                this.contextProvider,
                ModuleFactory.dbProviderOf(this.parentComponent));
        this.displaySignalSourceProvider =
                new ContextStateSignalFactory(SingletonFactory.create(), this.contextProvider);
        this.timingSignalSourceProvider = new TaskProviderFactory(SingletonFactory.create());
        this.advertisingIdSignalSourceProvider = new ModuleSignalFactory(
                ModuleFactory.consentHolderOf(this.parentComponent),
                SingletonFactory.create(),
                this.contextProvider);
        this.runtimeSignalSourceProvider = new ExecutorFactory4(SingletonFactory.create());
        this.browserSignalSourceProvider = new OptionSignalFactory(
                SingletonFactory.create(), ModuleFactory.browserSettingsSource(this.parentComponent));
        this.runtimeStateSignalSourceProvider = new ConfigSignalFactory(
                (Provider3) SingletonFactory.create(),
                ModuleFactory.appStateManagerProviderOf(this.parentComponent));
        // This settings snapshot wraps the parent's HTTP client. It is shared by the analytics
        // signal at 443 and the RTB settings at 560.
        this.signalSettingsSnapshotProvider = Providers.cached(
                new BridgeFactory3(ModuleFactory.httpClientProviderOf(this.parentComponent)));
        // This factory gets a fresh AdFormatNameFactory instead of the adFormatNames set. Its name
        // is therefore computed from the request parameters again.
        this.analyticsSignalSourceProvider = new AdServiceFactory5(
                SingletonFactory.create(),
                ModuleFactory.scheduledExecutorProviderOf(this.parentComponent),
                new AdFormatNameFactory(this.requestParametersProvider),
                ModuleFactory.analyticsBridgeSource(this.parentComponent),
                this.adContextProvider,
                this.requestParametersProvider,
                this.signalSettingsSnapshotProvider);
        // This factory takes the parent's context holder. The matching hs[18] in getSignalFuture
        // takes context() instead.
        this.platformSignalSourceProvider =
                new ExecutorContextHolderFactory(SingletonFactory.create(), ModuleFactory.contextHolderOf(parent));
        this.targetingInfoProvider = InstanceFactory.ofNullable(targetingInfo);
        this.targetingSignalSourceProvider = new ProviderFactory12(this.targetingInfoProvider);
        // This second id has its own provider wrapped separately from requestIdProvider.
        // IdSignalFactory receives both ids, in the order primary, secondary.
        this.secondaryRequestIdProvider = Providers.cached(UuidProvider.newInstance());
        this.requestIdSignalSourceProvider =
                new IdSignalFactory(this.requestIdProvider, this.secondaryRequestIdProvider);
        // Like the analytics source, the cache source computes the format name from a new
        // AdFormatNameFactory over the request parameters.
        this.cacheSignalSourceProvider = new ProviderFactory3(
                SingletonFactory.create(),
                ModuleFactory.responseCacheSource(this.parentComponent),
                this.requestParametersProvider,
                new AdFormatNameFactory(this.requestParametersProvider));
        this.debugSignalSourceProvider = new MeasurementSignalFactory(
                ModuleFactory.clockProviderOf(this.parentComponent),
                ModuleFactory.adViewProviderOf(this.parentComponent));
        // Providers.builder(29, 0) matches the 29 addProvider calls that follow, with no set
        // providers. The order here matches getSignalFuture: the six named sources come first,
        // then hs[0] to hs[22].
        SetBuilder signalSources = Providers.builder(29, 0);
        signalSources.addProvider(this.adConfigSignalSourceProvider);
        signalSources.addProvider(this.attributionSignalSourceProvider);
        signalSources.addProvider(this.clockSignalSourceProvider);
        signalSources.addProvider(this.formatSignalSourceProvider);
        signalSources.addProvider(this.settingsSignalSourceProvider);
        signalSources.addProvider(this.deviceSignalSourceProvider);
        signalSources.addProvider(this.formatListSignalSourceProvider);
        signalSources.addProvider(this.extrasSignalSourceProvider);
        signalSources.addProvider(this.contextSignalSourceProvider);
        signalSources.addProvider(this.packageSignalSourceProvider);
        signalSources.addProvider(this.formatConfigSignalSourceProvider);
        signalSources.addProvider(this.versionSignalSourceProvider);
        signalSources.addProvider(this.appContextSignalSourceProvider);
        signalSources.addProvider(this.idSignalSourceProvider);
        signalSources.addProvider(this.environmentSignalSourceProvider);
        // The parent's attribution source is added as a signal source of its own, alongside the
        // AdLoaderFactory3 signal at 468 that also takes it.
        signalSources.addProvider(ModuleFactory.attributionSource(this.parentComponent));
        signalSources.addProvider(this.displaySignalSourceProvider);
        signalSources.addProvider(ModuleFactory.extraSignalSource(this.parentComponent));
        signalSources.addProvider(this.timingSignalSourceProvider);
        signalSources.addProvider(this.advertisingIdSignalSourceProvider);
        signalSources.addProvider(this.runtimeSignalSourceProvider);
        signalSources.addProvider(this.browserSignalSourceProvider);
        signalSources.addProvider(this.runtimeStateSignalSourceProvider);
        signalSources.addProvider(this.analyticsSignalSourceProvider);
        signalSources.addProvider(this.platformSignalSourceProvider);
        signalSources.addProvider(this.targetingSignalSourceProvider);
        signalSources.addProvider(this.requestIdSignalSourceProvider);
        signalSources.addProvider(this.cacheSignalSourceProvider);
        signalSources.addProvider(this.debugSignalSourceProvider);
        this.signalSourcesProvider = signalSources.build();
        // The signal collector merges every source with a SingletonFactory executor. It is the
        // last input of the request payload at 499.
        this.signalCollectorProvider = new SignalAggregatorFactory<>(
                (Provider3) SingletonFactory.create(), this.signalSourcesProvider);
        // The payload factory takes ten inputs: stage runner, database provider, application info,
        // app id, extra ids, package info, id string, shared settings, request id and the signal
        // collector. getSignalFuture builds AdRequestSignals with the same ten in the same order.
        this.adRequestPayloadProvider = new RequestInfoFactory(
                this.stageRunnerProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.applicationInfoProvider,
                this.appIdProvider,
                RequestExtrasFactory.create(),
                this.packageInfoProvider,
                this.idStringProvider,
                this.sharedSettingsProvider,
                this.requestIdProvider,
                this.signalCollectorProvider);
        this.gmsClientProvider = new CugFactory(this.contextProvider);
        // The remote requester joins the client from CugFactory with the parent's remote config.
        // The ad request loader then uses it to send the payload.
        this.remoteRequesterProvider = new SyncConfigFactory(
                this.gmsClientProvider, ModuleFactory.remoteConfigSource(this.parentComponent));
        // Sending the request needs the context, the payload, the latency recorder, the remote
        // requester and the shared settings.
        this.adRequestLoaderProvider = new SyncRequestFactory(
                this.contextProvider,
                this.adRequestPayloadProvider,
                this.latencyRecorderProvider,
                this.remoteRequesterProvider,
                this.sharedSettingsProvider);
        // The throttled dispatcher sits on top of the ad request loader. It is bound both as a
        // load listener at 521 and as a close callback at 712.
        this.adResponseLoaderProvider = Providers.cached(
                new ThrottledDispatcherFactory(this.adRequestLoaderProvider, this.sharedSettingsProvider));
        this.responseLoaderLoadListenerProvider = Providers.cached(new ExecutorPairProvider(
                this.adResponseLoaderProvider, (Provider3) SingletonFactory.create()));
        // builder(6, 2) matches the six single bindings and two sets added below: the pool load
        // set and the data-source load set.
        SetBuilder loadListeners = Providers.builder(6, 2);
        loadListeners.addProvider(ModuleFactory.loadListenerSource(this.parentComponent));
        loadListeners.addProvider(this.requestEnvironmentListenerProvider);
        loadListeners.addProvider(this.eventLoggerLoadListenerProvider);
        loadListeners.addProvider(this.pingLoadListenerProvider);
        loadListeners.addCollectionProvider(this.poolLoadListenersProvider);
        loadListeners.addCollectionProvider(this.dataSourceLoadListenersProvider);
        loadListeners.addProvider(this.debugGestureLoadListenerProvider);
        loadListeners.addProvider(this.responseLoaderLoadListenerProvider);
        this.loadListenersProvider = loadListeners.build();
        // The load emitter takes the data source and the full load listener set. getSignalSource
        // returns this emitter, and the render pipeline receives it too.
        this.loadEventEmitterProvider = Providers.cached(
                new SchedulerFactory3(dataSource, this.loadListenersProvider));
        this.contentUrlOptOutProvider = Providers.cached(
                new ContentUrlOptOutListenerFactory(this.sharedSettingsProvider));
        // The render config is made from four parent sources: renderer client, renderer cache,
        // renderer config and trace config. Only the render coordinator uses it.
        this.renderConfigProvider = new ClientFactory(
                ModuleFactory.rendererClientSource(this.parentComponent),
                ModuleFactory.rendererCacheSource(this.parentComponent),
                ModuleFactory.rendererConfigSource(this.parentComponent),
                ModuleFactory.traceConfigSource(this.parentComponent));
        this.renderTrackerProvider = Providers.cached(RequestTimerFactory.create());
        // The render coordinator combines the data source, the clock, the render config and the
        // render tracker. It is read again in getSignalFuture for the render pipeline.
        this.renderCoordinatorProvider = Providers.cached(new EventLogFactory(
                dataSource,
                ModuleFactory.keyProviderOf(this.parentComponent),
                this.renderConfigProvider,
                this.renderTrackerProvider));
        this.adUnitInfoProvider = new AdFormatInfoFactory(configHolder);
        // The render reporter draws on eight inputs, among them the render coordinator, the
        // ad-config id, the session id, the ad context and the ad-unit info.
        this.renderReporterProvider = Providers.cached(new RequestRunnerFactory(
                this.renderCoordinatorProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.adConfigIdProvider,
                ModuleFactory.sessionIdSource(this.parentComponent),
                this.adContextProvider,
                this.adUnitInfoProvider,
                ModuleFactory.keyProviderOf(this.parentComponent),
                ModuleFactory.webViewSettingsSource(this.parentComponent)));
        // This hands `this` out before the constructor has finished. Calling get() on it and
        // reading this component's fields during construction would see fields that are still
        // null.
        this.signalGeneratorProvider = InstanceFactory.of(this);
        // The RTB loader takes the ad context and this component as its signal generator. The RTB
        // interstitial renderer at 561 builds on it, together with the settings snapshot view at
        // 560.
        this.rtbAdLoaderProvider = new ContextSettingsFactory(this.adContextProvider, this.signalGeneratorProvider);
        this.rtbSettingsProvider = new RequestInfoProvider(this.signalSettingsSnapshotProvider);
        this.rtbInterstitialRendererProvider = new RtbInterstitialRendererFactory<>(
                this.stageRunnerProvider,
                ModuleFactory.clockProviderOf(this.parentComponent),
                this.rtbAdLoaderProvider,
                this.rtbSettingsProvider);
        // The third-party loader adds the database provider and a SingletonFactory executor to the
        // ad context and signal generator. The renderer at 571 pairs it with the parent's
        // mediation adapters.
        this.thirdPartyAdLoaderProvider = new ThirdPartyAdLoaderFactory(
                this.adContextProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.signalGeneratorProvider,
                (Provider3) SingletonFactory.create());
        this.thirdPartyRendererProvider = new AdLoaderFactory4<>(
                this.stageRunnerProvider,
                ModuleFactory.clockProviderOf(this.parentComponent),
                ModuleFactory.mediationAdapterSource(this.parentComponent),
                this.thirdPartyAdLoaderProvider);
        // The touch event tracker uses the context, the scheduled executor and the parent's ad
        // view config. The web view builder at 581 takes it as one of its eight inputs.
        this.adViewHostProvider = Providers.cached(new TouchEventTrackerFactory(
                this.contextProvider,
                ModuleFactory.scheduledExecutorProviderOf(this.parentComponent),
                ModuleFactory.adViewConfigSource(this.parentComponent)));
        this.clickTrackerProvider = new ListenerSetFactory2(ModuleFactory.clickTrackerSource(this.parentComponent));
        this.adWebViewBuilderProvider = Providers.cached(new TaskFactory2(
                ContentFetchTaskHolder.getInstance(),
                this.adContextProvider,
                ModuleFactory.webViewSettingsSource(this.parentComponent),
                this.adViewHostProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                ModuleFactory.webViewClientSource(this.parentComponent),
                this.adRequestInfoProvider,
                ModuleFactory.delayedTriggerProviderOf(this.parentComponent)));
        // The first-party renderer builds its web views through adWebViewBuilderProvider. It also
        // passes the handler provider, this component and a fixed flag from StaticFlagFactory.
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(
                this.adContextProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.requestParametersProvider,
                ModuleFactory.getHandlerProvider(this.parentComponent),
                this.signalGeneratorProvider,
                this.adWebViewBuilderProvider,
                StaticFlagFactory.instance());
        // The custom renderer's callback and its holder both come from customRendererModule, so a
        // custom renderer only gets the behavior that module supplies.
        this.customRenderHandlerProvider = new CallbackSource(customRendererModule);
        this.customAdLoaderProvider = new ServiceProvider6(this.adContextProvider, this.signalGeneratorProvider);
        this.customRendererProvider = new AdSessionFactory<>(
                this.stageRunnerProvider,
                ModuleFactory.clockProviderOf(this.parentComponent),
                this.customRenderHandlerProvider,
                this.customAdLoaderProvider);
        this.customTabsRendererProvider = new CustomTabsRendererFactory(
                this.adContextProvider,
                ModuleFactory.rendererSettingsSource(this.parentComponent),
                this.signalGeneratorProvider,
                ModuleFactory.browserSettingsSource(this.parentComponent));
        // toBuilder() is called once here, at construction. The recursive renderer therefore works
        // from a builder made from configHolder at that point, not from later reads.
        this.recursiveConfigProvider = new RequestBuilderProvider(configHolder.toBuilder());
        this.customRendererModuleProvider = new ValueHolderProvider(customRendererModule);
        this.dataSourceProvider = new ProviderHolder2(dataSource);
        this.recursiveRendererProvider = new RenderEngineFactory(
                ModuleFactory.cacheProviderOf(this.parentComponent),
                this.recursiveConfigProvider,
                this.customRendererModuleProvider,
                this.dataSourceProvider);
        // Renderers are looked up by these six string keys. The registry built from this map
        // becomes rendererLookup in getSignalFuture's render pipeline, so a renderer left out of
        // this map cannot be found by name.
        MapProviderBuilder renderers = MapProviderFactory.builder(6);
        renderers.put("RtbRendererInterstitial", this.rtbInterstitialRendererProvider);
        renderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        renderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        renderers.put("CustomRenderer", this.customRendererProvider);
        renderers.put("CustomTabsRenderer", this.customTabsRendererProvider);
        renderers.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.renderersProvider = renderers.build();
        this.rendererRegistryProvider = Providers.cached(new RendererRegistryFactory<>(this.renderersProvider));
        // The two failure listeners are built from TrackerImpressionListenerFactory and
        // RegistryImpressionListenerFactory. Together they make up the whole failure set, matching
        // builder(2, 0).
        this.configFailureListenerProvider = new TrackerImpressionListenerFactory(listenerModule, this.adConfigProvider);
        this.eventLoggerFailureListenerProvider = Providers.cached(new RegistryImpressionListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        SetBuilder failureListeners = Providers.builder(2, 0);
        failureListeners.addProvider(this.configFailureListenerProvider);
        failureListeners.addProvider(this.eventLoggerFailureListenerProvider);
        this.failureListenersProvider = failureListeners.build();
        // The failure emitter is passed to AdPipelineFactory.create as requestFailureEmitter.
        this.requestFailureEmitterProvider = Providers.cached(
                new ListenerSetProvider2(this.failureListenersProvider));
        // The network requester takes seven inputs, six of them parent settings, cache, stats and
        // holder sources. getSignalFuture passes it to UrlPoolManager lazily, and the network
        // loader at 645 uses it as well.
        this.networkRequesterProvider = new AdSourceFactory(
                ModuleFactory.contextHolderOf(this.parentComponent),
                ModuleFactory.rendererSettingsSource(this.parentComponent),
                AppStateFactory.create(),
                ModuleFactory.networkSettingsSource(this.parentComponent),
                ModuleFactory.networkCacheSource(this.parentComponent),
                ModuleFactory.networkStatsSource(this.parentComponent),
                ProviderHolder3.getInstance());
        this.networkServiceProvider = new ContextBoundProvider(this.adContextProvider);
        this.networkLoaderProvider = new NetworkRequesterFactory(
                UiExecutorFactory.create(),
                SingletonFactory.create(),
                this.networkServiceProvider,
                this.networkRequesterProvider);
        // The network stage uses the request parameters, the network loader, the scheduled
        // executor and the shared latency recorder. getSignalFuture registers this provider under
        // the key "Network".
        this.networkStageProvider = new NetworkMonitorFactory(
                this.requestParametersProvider,
                this.networkLoaderProvider,
                SingletonFactory.create(),
                ModuleFactory.scheduledExecutorProviderOf(this.parentComponent),
                this.latencyRecorderProvider);
        this.eventLoggerResponseListenerProvider = Providers.cached(new RegistryNetworkListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        // The preload tracker records against the context, the request parameters, the database
        // provider, the shared settings and the parent's signal cache. It is bound through
        // preloadModule at 664.
        this.preloadTrackerProvider = Providers.cached(new AdClickTrackerFactory(
                this.contextProvider,
                this.requestParametersProvider,
                ModuleFactory.dbProviderOf(this.parentComponent),
                this.sharedSettingsProvider,
                ModuleFactory.signalCacheSource(this.parentComponent)));
        this.preloadResponseListenerProvider = Providers.cached(
                new AdLoadHandlerFactory(preloadModule, this.preloadTrackerProvider));
        this.pingResponseListenerProvider = Providers.cached(new ConditionalProvider(
                this.pingListenerProvider,
                (Provider3) SingletonFactory.create(),
                this.traceReporterProvider));
        // The advertising-info reader uses the context and the parent's consent holder. Its
        // raw-typed provider is bound as the last response listener in getSignalFuture.
        this.advertisingInfoReaderProvider = new NetworkSourceFactory(
                this.contextProvider, ModuleFactory.consentHolderOf(this.parentComponent));
        this.advertisingInfoResponseListenerProvider = Providers.cached(
                new NetworkSourceListenerFactory(
                        this.advertisingInfoReaderProvider, (Provider3) SingletonFactory.create()));
        // Pool impression set, built from EventListenerSetFactory on the pool tracker. It is
        // exposed through getPoolImpressionListenersProvider.
        this.poolImpressionListenersProvider = new EventListenerSetFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceImpressionListenersProvider = new ModuleLoadListenersFactory(dataSource);
        this.configClickListenerProvider = new TrackerClickListenerFactory(listenerModule, this.adConfigProvider);
        this.poolClickListenersProvider = new ClickListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceClickListenersProvider = new ModuleClickListenersFactory(dataSource);
        // The click recorder is wrapped once with Providers.cached and then bound as a click
        // listener through ClickRecorderListenerFactory.
        this.clickRecorderProvider = Providers.cached(ClickRecorderFactory.instance());
        this.clickRecorderListenerProvider = new ClickRecorderListenerFactory(this.clickRecorderProvider);
        // Built from TrackerOpenListenerFactory; the "closed" listener fields here and at 685, 687
        // and 689 all use open-listener factories.
        this.configClosedListenerProvider = new TrackerOpenListenerFactory(listenerModule, this.adConfigProvider);
        this.eventLoggerClosedListenerProvider = Providers.cached(new RegistryOpenListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        this.poolClosedListenersProvider = new EventSetProvider(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceClosedListenersProvider = new ModuleOpenListenersFactory(dataSource);
        // Built from ModuleExposureListenersFactory. The same factory type is instantiated again,
        // as a separate object, at 697.
        this.dataSourceExposureListenersProvider = new ModuleExposureListenersFactory(dataSource);
        // Built from TrackerExposureListenerFactory and typed Binding<AdOverlayListener>, while
        // the event-logger variant at 693 is typed Binding<ClickListener>.
        this.configAdClickedListenerProvider =
                new TrackerExposureListenerFactory(listenerModule, this.adConfigProvider);
        this.eventLoggerAdClickedListenerProvider = Providers.cached(new RegistryClickListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        this.poolAdClickedListenersProvider = new ExposureListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceAdClickedListenersProvider = new ModuleExposureListenersFactory(dataSource);
        this.dataSourceMetricsListenersProvider = new DataSourceMetricsListenersFactory(dataSource);
        // The visibility group is made of Binding<CloseCallback> providers: config, event logger,
        // ping, pool, data source (two sets) and the response loader.
        this.configVisibilityListenerProvider = Providers.cached(
                new TrackerCloseListenerFactory(listenerModule, this.adConfigProvider));
        this.eventLoggerVisibilityListenerProvider = Providers.cached(new RegistryCloseListenerFactory(
                this.adEventLoggerProvider, (Provider3) SingletonFactory.create()));
        this.pingVisibilityListenerProvider = Providers.cached(new ConditionalProvider(
                this.pingListenerProvider,
                (Provider3) SingletonFactory.create(),
                this.traceReporterProvider));
        this.poolVisibilityListenersProvider = new CloseListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceVisibilityListenersProvider = new ModuleCloseListenersFactory(dataSource);
        this.dataSourceSecondaryVisibilityListenersProvider =
                new LateCloseListenersFactory(dataSource);
        // This is a second binding of the throttled dispatcher, this time as a close callback. The
        // load binding at 521 is a separate wrapper over the same dispatcher provider.
        this.responseLoaderVisibilityListenerProvider = Providers.cached(
                new ExecutorPairProvider(
                        this.adResponseLoaderProvider, (Provider3) SingletonFactory.create()));
        this.poolVideoListenersProvider = new VideoListenersFactory(
                poolModule, this.poolTrackerProvider, (Provider3) SingletonFactory.create());
        this.dataSourceVideoListenersProvider = new ModuleVideoListenersFactory(dataSource);
        // The video set merges only two sets, pool and data source, which matches builder(0, 2).
        // The broadcaster at 722 fans out to them.
        SetBuilder videoListeners = Providers.builder(0, 2);
        videoListeners.addCollectionProvider(this.poolVideoListenersProvider);
        videoListeners.addCollectionProvider(this.dataSourceVideoListenersProvider);
        this.videoListenersProvider = videoListeners.build();
        this.videoEventEmitterProvider = Providers.cached(
                new EventBroadcasterFactory(this.videoListenersProvider));
        this.clientEventListenersProvider = new DataSourceClientEventListenersFactory(dataSource);
        this.overlayListenersProvider = new DataSourceOverlayListenersFactory(dataSource);
        this.appEventListenersProvider = new AppEventHandlersFactory(dataSource);
        this.dataSourceConsentListenersProvider = new DataSourceConsentListenersFactory(dataSource);
        // The consent set holds only the data-source consent listeners, so the consent emitter
        // forwards events only to what the data source supplies.
        SetBuilder consentListeners = Providers.builder(0, 1);
        consentListeners.addCollectionProvider(this.dataSourceConsentListenersProvider);
        this.consentListenersProvider = consentListeners.build();
        this.consentEventEmitterProvider = Providers.cached(
                new ConsentEventEmitterFactory(this.consentListenersProvider));
        this.overlayEventListenersProvider = new DataSourceOverlayEventListenersFactory(dataSource);
        this.rewardListenersProvider = new RewardListenersFactory(dataSource);
    }

    /**
     * Wraps the cached debug-gesture listener with ThreadPools.defaultExecutor. The constructor's
     * debugGestureLoadListenerProvider uses SingletonFactory instead. The check stops
     * before a Binding is built around a null executor.
     */
    public static Binding createDebugGestureListener(AdComponent component) {
        // This handler comes from the same provider that getSignalFuture binds as a response
        // listener.
        WebEventHandler listener = component.debugGestureListenerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        // ThreadPools.defaultExecutor is a static field read at call time, so this check runs on
        // every call.
        Checks.checkNotNull(executor);
        return new Binding<>(listener, executor);
    }

    /**
     * Reads the shared settings from the runtime state on every call. sharedSettingsProvider is
     * not cached and goes through ModuleProvider3 instead.
     */
    private final BundleStore sharedSettings() {
        // Reaches the state manager through appStateManagerProviderOf(parent) on each call.
        // sharedSettingsProvider at 368 is built from that same parent provider together with
        // contextHolder.
        return ((AppStateManager) ModuleFactory.appStateManagerProviderOf(this.parentComponent).get()).getClientState();
    }

    /**
     * Returns the parent app module's context, not adContextProvider's. getSignalFuture calls it
     * repeatedly, and the null check fails before any source is built with a null context.
     */
    private final Context context() {
        Context context = ModuleFactory.appModuleOf(this.parentComponent).getContext();
        Checks.checkNotNull(context);
        return context;
    }

    /**
     * The application info comes from adContextProvider, the context derived from configHolder,
     * rather than from context().
     */
    private final ApplicationInfo applicationInfo() {
        ApplicationInfo applicationInfo = adContextProvider.get().getApplicationInfo();
        Checks.checkNotNull(applicationInfo);
        return applicationInfo;
    }

    /**
     * Returns the load emitter built at 533, which fans out to the load listener set and the data
     * source.
     */
    @Override
    public final ListenerBroadcaster2 getSignalSource() {
        return this.loadEventEmitterProvider.get();
    }

    /**
     * Builds the whole load pipeline for this request. The steps, in order, are: the request
     * context and handler registry; the render pipeline; the network request task; 29 signal
     * sources and the request payload; the network stage chain with its response listeners; and
     * finally AdPipelineFactory.create with all of these.
     */
    @Override
    public final CacheRequestHandler<LoadedAd> getSignalFuture() {
        Context context = context();
        zzbbq versionInfo = ModuleFactory.appModuleOf(this.parentComponent).getConfig();
        Checks.checkNotNull(versionInfo);
        AdAdapter requestParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        // Nearly every direct source below runs on this one executor. The signal collector, the
        // network chain and the pipeline get the same local.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        // Fails before anything takes the executor if the static default is null. Later repeats of
        // this check test the same local value.
        Checks.checkNotNull(executor);
        // The request context combines the app context, the app module config, fresh request
        // parameters and the executor.
        AdResponseLoader2 requestContext = new AdResponseLoader2(context, versionInfo, requestParameters, executor);
        AdAdapter pipelineParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        KeyedScheduledOperation stageRunner = this.stageRunnerProvider.get();
        // The NPA handler sits in its own one-entry map, passed to MessageDispatcher separately
        // from the other seven handlers.
        ImmutableMapBase npaHandlers = ImmutableMapBase.of(
                "setAppMeasurementNPA",
                UnsupportedFactory.createFrom(ModuleFactory.npaSettingSource(this.parentComponent)));
        // The builder is sized for seven, which matches the seven put calls that follow:
        // setCookie, setRenderInBrowser, the two opt-out settings, the consent config, the
        // inspector gesture and the test mode.
        ImmutableMapBase.Builder handlers = ImmutableMapBase.builder(7);
        Context cookieContext = this.adContextProvider.get();
        handlers.put("setCookie", new zzbmc(cookieContext));
        BrowserSettings browserSettings =
                (BrowserSettings) ModuleFactory.browserSettingsSource(this.parentComponent).get();
        handlers.put("setRenderInBrowser", new RenderInBrowserSetting(browserSettings));
        // Reuses the cached content URL opt-out listener from 535 instead of building a new one.
        handlers.put("contentUrlOptedOutSetting", (ContentUrlOptOutListener) this.contentUrlOptOutProvider.get());
        // The vertical opt-out handler reads the shared settings directly through
        // sharedSettings(), not through sharedSettingsProvider.
        BundleStore verticalSettings = sharedSettings();
        handlers.put("contentVerticalOptedOutSetting", new ContentVerticalListener(verticalSettings));
        Context consentContext = context();
        handlers.put("setAppMeasurementConsentConfig", new zzbly(consentContext));
        // The inspector gesture and test mode handlers read the same parent ad view provider. Each
        // calls get() separately.
        handlers.put("setInspectorGesture", InspectorGestureSetting.create(
                (TestModeStore) ModuleFactory.adViewProviderOf(this.parentComponent).get()));
        handlers.put("setTestMode", ValueFactory.create(
                (TestModeStore) ModuleFactory.adViewProviderOf(this.parentComponent).get()));
        // The message dispatcher takes the NPA map first and the seven-entry map second;
        // AdPipelineFactory receives it as handlerRegistry.
        MessageDispatcher handlerRegistry = new MessageDispatcher(npaHandlers, handlers.build());
        KeyedScheduledOperation renderStageRunner = this.stageRunnerProvider.get();
        EventLogger2 renderCoordinator = this.renderCoordinatorProvider.get();
        ListenerBroadcaster2 loadEventEmitter = this.loadEventEmitterProvider.get();
        UrlBuilder renderReporter = this.renderReporterProvider.get();
        // The parent's network registry is cast to StringTaskDispatcher. The cast fails at run
        // time if the parent supplies a different type.
        StringTaskDispatcher adLoadTracker = (StringTaskDispatcher) ModuleFactory.networkRegistryOf(this.parentComponent).get();
        AdLoader2 rendererLookup = this.rendererRegistryProvider.get();
        Checks.checkNotNull(executor);
        ScheduledExecutorService scheduledExecutor =
                (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(this.parentComponent).get();
        RequestTimer renderTracker = this.renderTrackerProvider.get();
        // The render pipeline's nine inputs are, in this order: stage runner, render coordinator,
        // load emitter, render reporter, load tracker, renderer registry, default executor,
        // scheduled executor and render tracker.
        RenderConfigFetcher renderPipeline = new RenderConfigFetcher<>(
                renderStageRunner,
                renderCoordinator,
                loadEventEmitter,
                renderReporter,
                adLoadTracker,
                rendererLookup,
                executor,
                scheduledExecutor,
                renderTracker);
        ListenerDispatcher requestFailureEmitter = this.requestFailureEmitterProvider.get();
        AdRefPair signalResult = this.signalResult;
        Checks.checkNotNull(executor);
        Context networkContext = ModuleFactory.appModuleOf(this.parentComponent).getContext();
        Checks.checkNotNull(networkContext);
        // The network client is made here from the app module's context; the requester is passed
        // as a lazy wrapper, not by calling get().
        zzcsd networkClient = new zzcsd(networkContext);
        LazyValue networkRequester = Providers.lazy(this.networkRequesterProvider);
        UrlPoolManager networkRequestTask = new UrlPoolManager(executor, networkClient, networkRequester);
        KeyedScheduledOperation payloadStageRunner = this.stageRunnerProvider.get();
        zzbbq payloadVersionInfo = ModuleFactory.appModuleOf(this.parentComponent).getConfig();
        Checks.checkNotNull(payloadVersionInfo);
        // Application info and package info feed the payload; they match the inputs of the payload
        // factory at 499.
        ApplicationInfo applicationInfo = applicationInfo();
        String packageName = context().getPackageName();
        Checks.checkNotNull(packageName);
        // The extra id list comes from ExtraIds.list(), the same source as
        // RequestExtrasFactory.create() in the provider graph.
        List<String> list = ExtraIds.list();
        PackageInfo packageInfo = this.packageInfoProvider.get();
        LazyValue idString = Providers.lazy(this.idStringProvider);
        BundleStore payloadSettings = sharedSettings();
        String requestId = this.requestIdProvider.get();
        Checks.checkNotNull(executor);
        // The ad config is read three times in this method: for its identifier here, as a value at
        // 847, and for the network listener at 980.
        String adConfigId = this.adConfigProvider.get().getIdentifier();
        Checks.checkNotNull(adConfigId);
        String sessionId = (String) ModuleFactory.sessionIdSource(this.parentComponent).get();
        AdIdentity adConfig = this.adConfigProvider.get();
        AdSignalsCollector requestEnvironment = this.requestEnvironmentProvider.get();
        AdAdapter adConfigParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        // The first six sources are built here with explicit inputs; the other 23 go into hs in
        // the signal set's order.
        IdentifierSignal adConfigSignalSource = new IdentifierSignal(
                adConfigId, sessionId, adConfig, requestEnvironment, adConfigParameters);
        CachingSupplier attributionReporter =
                (CachingSupplier) ModuleFactory.attributionSource(this.parentComponent).get();
        AdAdapter attributionParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        Context attributionContext = context();
        AppStateManager runtimeState = (AppStateManager) ModuleFactory.appStateManagerProviderOf(this.parentComponent).get();
        AdSizeProvider attributionSignalSource = new AdSizeProvider(
                attributionReporter, attributionParameters, attributionContext, runtimeState);
        // The clock is cast from keyProviderOf; the same provider is typed as a key source
        // elsewhere in the graph.
        ClockSignalSource clockSignalSource = ServiceCacheFactory.create(
                (Clock) ModuleFactory.keyProviderOf(this.parentComponent).get(),
                ContextProvider.provideAdCoreFrom(this.configHolder));
        ListeningExecutor formatExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(this.parentComponent).get();
        Context formatContext = context();
        // The request's format name (AdFormatNameFactory, as the provider graph takes it) goes to the
        // format, format-list, analytics and cache sources below.
        String formatName = new AdFormatNameFactory(this.requestParametersProvider).get();
        ImmutableSet formatNames = ImmutableSet.of(formatName);
        AdFormatInfoLoader formatSignalSource = new AdFormatInfoLoader(formatExecutor, formatContext, formatNames);
        ListeningExecutor settingsExecutor =
                (ListeningExecutor) ModuleFactory.clockProviderOf(this.parentComponent).get();
        AdapterFactory signalSettings = (AdapterFactory) ModuleFactory.httpClientProviderOf(this.parentComponent).get();
        MobileAdsInitializer signalCache = (MobileAdsInitializer) ModuleFactory.consentProviderOf(this.parentComponent).get();
        OneShotFlag signalConfig = (OneShotFlag) ModuleFactory.signalConfigSource(this.parentComponent).get();
        RtbSignalsProvider settingsSignalSource =
                new RtbSignalsProvider(settingsExecutor, signalSettings, signalCache, signalConfig);
        Context deviceContext = this.adContextProvider.get();
        Checks.checkNotNull(executor);
        AppContextSignal deviceSignalSource = new AppContextSignal(deviceContext, executor);
        // Sized to 23, which matches positions 7 to 29 of the constructor's signal set. Index 0
        // holds the format list, 9 and 11 hold parent sources, and 22 holds the debug source.
        FutureSource[] hs = new FutureSource[23];
        hs[0] = StringSetFactory.create(ImmutableSet.of(formatName));
        Checks.checkNotNull(executor);
        Bundle extras = BundleProvider.extractBundle(this.configHolder);
        hs[1] = new BundleSignalSource(executor, extras);
        Context contextSignalContext = context();
        Checks.checkNotNull(executor);
        hs[2] = ContextualFactory2.newInstance(contextSignalContext, executor);
        hs[3] = PackageInfoFactory.create(applicationInfo(), this.packageInfoProvider.get());
        hs[4] = CollectionFactory2.create(this.adFormatConfig);
        Checks.checkNotNull(executor);
        AdAdapter versionParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        zzbbq signalVersionInfo = ModuleFactory.appModuleOf(this.parentComponent).getConfig();
        Checks.checkNotNull(signalVersionInfo);
        // hs[5] takes the client settings from getBroadcaster(), while sharedSettings() reads
        // getClientState() from the same manager.
        SessionTracker clientSettings =
                ((AppStateManager) ModuleFactory.appStateManagerProviderOf(this.parentComponent).get()).getBroadcaster();
        hs[5] = new RequestSignal(executor, versionParameters, signalVersionInfo, clientSettings);
        Checks.checkNotNull(executor);
        Context appContext = context();
        hs[6] = new NetworkInfoProvider(executor, appContext);
        ListenableFuture<String> cachedIdString = this.cachedIdStringProvider.get();
        Checks.checkNotNull(executor);
        hs[7] = new UrlFutureSource(cachedIdString, executor);
        Checks.checkNotNull(executor);
        Context environmentContext = context();
        zzbbq environmentVersionInfo = ModuleFactory.appModuleOf(this.parentComponent).getConfig();
        Checks.checkNotNull(environmentVersionInfo);
        hs[8] = new AdSignalsProvider2(executor, environmentContext, environmentVersionInfo);
        // Parent sources are cast to FutureSource. A parent that supplies another type makes the
        // cast fail here, before the set is built.
        hs[9] = (FutureSource) ModuleFactory.attributionSource(this.parentComponent).get();
        Checks.checkNotNull(executor);
        Context displayContext = context();
        hs[10] = new AudioStateProvider(executor, displayContext);
        hs[11] = (FutureSource) ModuleFactory.extraSignalSource(this.parentComponent).get();
        Checks.checkNotNull(executor);
        hs[12] = new TaskProvider(executor);
        AdsFirebaseBridge advertisingInfo =
                (AdsFirebaseBridge) ModuleFactory.consentHolderOf(this.parentComponent).get();
        Checks.checkNotNull(executor);
        Context advertisingContext = context();
        hs[13] = new SignalsSupplier(advertisingInfo, executor, advertisingContext);
        Checks.checkNotNull(executor);
        hs[14] = new TaskBuilderProvider(executor);
        Checks.checkNotNull(executor);
        BrowserSettings signalBrowserSettings =
                (BrowserSettings) ModuleFactory.browserSettingsSource(this.parentComponent).get();
        hs[15] = new LazyEngineProvider(executor, signalBrowserSettings);
        Checks.checkNotNull(executor);
        hs[16] = ConfigSignalFactory.create(
                executor, (AppStateManager) ModuleFactory.appStateManagerProviderOf(this.parentComponent).get());
        Checks.checkNotNull(executor);
        ScheduledExecutorService analyticsScheduler =
                (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(this.parentComponent).get();
        SignalBundleSource analyticsBridge =
                (SignalBundleSource) ModuleFactory.analyticsBridgeSource(this.parentComponent).get();
        Context analyticsContext = this.adContextProvider.get();
        AdAdapter analyticsParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        RtbAdapterCache settingsSnapshot = this.signalSettingsSnapshotProvider.get();
        hs[17] = new AdSignalCollector(
                executor,
                analyticsScheduler,
                formatName,
                analyticsBridge,
                analyticsContext,
                analyticsParameters,
                settingsSnapshot);
        Checks.checkNotNull(executor);
        hs[18] = new SignalsBundleSource(executor, context());
        // Passes the nullable targeting info straight through, so hs[19] receives null when no
        // targeting was given.
        hs[19] = ProviderFactory12.of(this.targetingInfo);
        hs[20] = IdSignalFactory.create(
                this.requestIdProvider.get(), this.secondaryRequestIdProvider.get());
        Checks.checkNotNull(executor);
        SignalsHelper responseCache = (SignalsHelper) ModuleFactory.responseCacheSource(this.parentComponent).get();
        AdAdapter cacheParameters = ContextProvider.provideAdCoreFrom(this.configHolder);
        hs[21] = new SignalSupplier(executor, responseCache, cacheParameters, formatName);
        // The debug source takes the clock executor and the ad view store, not the default
        // executor.
        hs[22] = new LazyProvider(
                (ListeningExecutor) ModuleFactory.clockProviderOf(this.parentComponent).get(),
                (TestModeStore) ModuleFactory.adViewProviderOf(this.parentComponent).get());
        // The six named sources come first, then the 23 array entries passed as varargs, which
        // gives 29 sources in total.
        ImmutableSet signalSources = ImmutableSet.of(
                adConfigSignalSource,
                attributionSignalSource,
                clockSignalSource,
                formatSignalSource,
                settingsSignalSource,
                deviceSignalSource,
                hs);
        // The collector runs all 29 sources on the default executor; the payload then receives it
        // as its last input.
        SignalCollector3 signalCollector = new SignalCollector3<>(executor, signalSources);
        AdRequestSignals adRequestPayload = new AdRequestSignals(
                payloadStageRunner,
                payloadVersionInfo,
                applicationInfo,
                packageName,
                list,
                packageInfo,
                idString,
                payloadSettings,
                requestId,
                signalCollector);
        Checks.checkNotNull(executor);
        // The "Network" key maps to the provider itself, not to a built value.
        ImmutableMapBase networkStages = ImmutableMapBase.of("Network", this.networkStageProvider);
        Checks.checkNotNull(executor);
        // The builder is sized for eight additions: six single bindings and two sets, the pool
        // callbacks and the data source's callbacks.
        ImmutableSet.Builder responseListeners = ImmutableSet.builder(8);
        // The first response listener is the config's network listener, built by SchedulerFactory6
        // from the ad config value.
        responseListeners.add(SchedulerFactory6.networkListener(this.adConfigProvider.get()));
        responseListeners.add((Binding<AdLoadCallback>) this.eventLoggerResponseListenerProvider.get());
        responseListeners.add((Binding<AdLoadCallback>) this.preloadResponseListenerProvider.get());
        responseListeners.add((Binding<AdLoadCallback>) this.pingResponseListenerProvider.get());
        AdEventLogger poolTracker = this.poolTrackerProvider.get();
        Checks.checkNotNull(executor);
        // The pool callbacks are bound to the default executor here, unlike the pool sets in the
        // constructor, which take SingletonFactory.
        Set<Binding<AdLoadCallback>> poolResponseListeners =
                ListenerSetFactory4.forAdLoadCallback(poolTracker, executor);
        Checks.checkNotNull(poolResponseListeners);
        responseListeners.addAll(poolResponseListeners);
        responseListeners.addAll(this.dataSource.getAdLoadCallbacks());
        WebEventHandler debugGestureListener = this.debugGestureListenerProvider.get();
        Checks.checkNotNull(executor);
        // The debug gesture handler is bound to the default executor here as well, as
        // createDebugGestureListener does.
        responseListeners.add(new Binding<>(debugGestureListener, executor));
        responseListeners.add((Binding<AdLoadCallback>) this.advertisingInfoResponseListenerProvider.get());
        ImmutableSet responseListenerSet = responseListeners.build();
        AdEventBroadcaster listenerSet = new AdEventBroadcaster(responseListenerSet);
        // The argument order must match AdPipelineFactory.create's parameters. The render tracker
        // is read last, directly from its provider.
        return AdPipelineFactory.create(
                requestContext,
                pipelineParameters,
                stageRunner,
                handlerRegistry,
                renderPipeline,
                requestFailureEmitter,
                signalResult,
                networkRequestTask,
                adRequestPayload,
                executor,
                new ServiceChain(networkStages, executor, listenerSet),
                this.renderTrackerProvider.get());
    }

    /**
     * Each task component receives this component as its parent, the two modules as given, and
     * null for its last argument.
     */
    @Override
    public final ComponentBase createSignalTask(AppModule taskModule, AdsModule taskListenerModule) {
        return new RootComponent(this, taskModule, taskListenerModule, null);
    }

    /**
     * Pool close callbacks from CloseListenersFactory, bound with the pool tracker.
     */
    public static Provider3 getPoolVisibilityListenersProvider(AdComponent component) {
        return component.poolVisibilityListenersProvider;
    }

    /**
     * Built from TrackerExposureListenerFactory with listenerModule and the ad config.
     */
    public static Provider3 getConfigAdClickedListenerProvider(AdComponent component) {
        return component.configAdClickedListenerProvider;
    }

    /**
     * The throttled dispatcher bound as a close callback.
     */
    public static Provider3 getResponseLoaderVisibilityListenerProvider(AdComponent component) {
        return component.responseLoaderVisibilityListenerProvider;
    }

    /**
     * Metrics listeners taken from the data source.
     */
    public static Provider3 getDataSourceMetricsListenersProvider(AdComponent component) {
        return component.dataSourceMetricsListenersProvider;
    }

    /**
     * Built from LateCloseListenersFactory over the data source.
     */
    public static Provider3 getDataSourceSecondaryVisibilityListenersProvider(AdComponent component) {
        return component.dataSourceSecondaryVisibilityListenersProvider;
    }

    /**
     * Built from ModuleCloseListenersFactory over the data source.
     */
    public static Provider3 getDataSourceVisibilityListenersProvider(AdComponent component) {
        return component.dataSourceVisibilityListenersProvider;
    }

    /**
     * The ping and trace close binding wrapped at 703.
     */
    public static Provider3 getPingVisibilityListenerProvider(AdComponent component) {
        return component.pingVisibilityListenerProvider;
    }

    /**
     * Close callback that reports to the ad event logger.
     */
    public static Provider3 getEventLoggerVisibilityListenerProvider(AdComponent component) {
        return component.eventLoggerVisibilityListenerProvider;
    }

    /**
     * Close callback from listenerModule and the ad config.
     */
    public static Provider3 getConfigVisibilityListenerProvider(AdComponent component) {
        return component.configVisibilityListenerProvider;
    }

    /**
     * Overlay listeners taken from the data source.
     */
    public static Provider3 getOverlayListenersProvider(AdComponent component) {
        return component.overlayListenersProvider;
    }

    /**
     * Client event listeners taken from the data source.
     */
    public static Provider3 getClientEventListenersProvider(AdComponent component) {
        return component.clientEventListenersProvider;
    }

    /**
     * App event handlers from AppEventHandlersFactory over the data source.
     */
    public static Provider3 getAppEventListenersProvider(AdComponent component) {
        return component.appEventListenersProvider;
    }

    /**
     * Overlay event listeners taken from the data source.
     */
    public static Provider3 getOverlayEventListenersProvider(AdComponent component) {
        return component.overlayEventListenersProvider;
    }

    /**
     * The consent emitter, whose only listeners come from the data source.
     */
    public static Provider3 getConsentEventEmitterProvider(AdComponent component) {
        return component.consentEventEmitterProvider;
    }

    /**
     * Reward listeners typed as OverlayLifecycleListener bindings, taken from the data source.
     */
    public static Provider3 getRewardListenersProvider(AdComponent component) {
        return component.rewardListenersProvider;
    }

    /**
     * The video broadcaster over the pool and data-source video sets.
     */
    public static Provider3 getVideoEventEmitterProvider(AdComponent component) {
        return component.videoEventEmitterProvider;
    }

    /**
     * The same render tracker provider that getSignalFuture reads for both the render pipeline and
     * the final pipeline.
     */
    public static Provider3 getRenderTrackerProvider(AdComponent component) {
        return component.renderTrackerProvider;
    }

    /**
     * The context derived from configHolder, not contextProvider's.
     */
    public static Provider3 getAdContextProvider(AdComponent component) {
        return component.adContextProvider;
    }

    /**
     * Returns the data source itself, not a provider.
     */
    public static ListenerRegistry getDataSource(AdComponent component) {
        return component.dataSource;
    }

    /**
     * The base context provider built at 281.
     */
    public static Provider3 getContextProvider(AdComponent component) {
        return component.contextProvider;
    }

    /**
     * Click tracker set from the parent's click tracker source.
     */
    public static Provider3 getClickTrackerProvider(AdComponent component) {
        return component.clickTrackerProvider;
    }

    public static Provider3 getPoolVideoListenersProvider(AdComponent component) {
        return component.poolVideoListenersProvider;
    }

    /**
     * Pool impression set built at 675.
     */
    public static Provider3 getPoolImpressionListenersProvider(AdComponent component) {
        return component.poolImpressionListenersProvider;
    }

    public static Provider3 getDataSourceImpressionListenersProvider(AdComponent component) {
        return component.dataSourceImpressionListenersProvider;
    }

    /**
     * Render reporter built on the render coordinator and ad-config id.
     */
    public static Provider3 getRenderReporterProvider(AdComponent component) {
        return component.renderReporterProvider;
    }

    /**
     * Touch event tracker used by the web view builder.
     */
    public static Provider3 getAdViewHostProvider(AdComponent component) {
        return component.adViewHostProvider;
    }

    public static Provider3 getConfigClickListenerProvider(AdComponent component) {
        return component.configClickListenerProvider;
    }

    public static Provider3 getPoolClosedListenersProvider(AdComponent component) {
        return component.poolClosedListenersProvider;
    }

    /**
     * The primary request id; the secondary id is not exposed here.
     */
    public static Provider3 getRequestIdProvider(AdComponent component) {
        return component.requestIdProvider;
    }

    public static Provider3 getDataSourceExposureListenersProvider(AdComponent component) {
        return component.dataSourceExposureListenersProvider;
    }

    public static Provider3 getDataSourceClosedListenersProvider(AdComponent component) {
        return component.dataSourceClosedListenersProvider;
    }

    public static Provider3 getEventLoggerClosedListenerProvider(AdComponent component) {
        return component.eventLoggerClosedListenerProvider;
    }

    public static Provider3 getConfigClosedListenerProvider(AdComponent component) {
        return component.configClosedListenerProvider;
    }

    /**
     * Binding around the cached click recorder.
     */
    public static Provider3 getClickRecorderListenerProvider(AdComponent component) {
        return component.clickRecorderListenerProvider;
    }

    /**
     * The request parameters built from configHolder.
     */
    public static Provider3 getRequestParametersProvider(AdComponent component) {
        return component.requestParametersProvider;
    }

    public static Provider3 getDataSourceClickListenersProvider(AdComponent component) {
        return component.dataSourceClickListenersProvider;
    }

    public static Provider3 getPoolClickListenersProvider(AdComponent component) {
        return component.poolClickListenersProvider;
    }

    public static Provider3 getPoolAdClickedListenersProvider(AdComponent component) {
        return component.poolAdClickedListenersProvider;
    }

    public static Provider3 getDataSourceAdClickedListenersProvider(AdComponent component) {
        return component.dataSourceAdClickedListenersProvider;
    }

    /**
     * Event-logger binding typed ClickListener, built from RegistryClickListenerFactory.
     */
    public static Provider3 getEventLoggerAdClickedListenerProvider(AdComponent component) {
        return component.eventLoggerAdClickedListenerProvider;
    }
}
