/*
 * Builds the object graph for one banner ad from a root ModuleFactory and fifteen modules, then
 * turns it into a CacheRequestHandler. The constructor wires Provider3 fields in dependency order,
 * combining single listener bindings and listener collections into sets with SetBuilder and keyed
 * maps with MapBuilder. getPrimitiveSet constructs the request validator, the settings dispatcher,
 * the render pipeline, the 31 signal sources, the request builder and the network listeners
 * directly on each call. It reuses the cached providers for the runner, event hub, emitter,
 * tracker, renderer registry and render timer, so every handler it returns shares them. The static
 * accessors, together with the children made by createPrimitive and createKeyHandle, hand the same
 * private providers to other components in the package.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.zzak;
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

import ads.client.api.VideoController.VideoLifecycleCallbacks;
import sdk.ads.client.internal.common.settings.listener.ScreenListener;
import ads.compat.BundleStore;
import com.google.android.gms.common.util.Clock;
import app.sdk.platform.services.internal.ads.RequestTimer;
import app.sdk.platform.services.internal.ads.RequestTimerFactory;
import app.sdk.platform.services.internal.ads.EventLogFactory;
import app.sdk.platform.services.internal.ads.RequestRunnerFactory;
import app.sdk.platform.services.internal.ads.ExtraIds;
import app.sdk.platform.services.internal.ads.TokenSourceFactory;
import app.sdk.platform.services.internal.ads.ModuleOpenListenersFactory;
import app.sdk.platform.services.internal.ads.ListenerRegistryFactory;
import app.sdk.platform.services.internal.ads.RegistryListenerFactory;
import app.sdk.platform.services.internal.ads.SignalRegistryFactory;
import app.sdk.platform.services.internal.ads.EventLoggerAdListenersFactory;
import app.sdk.platform.services.internal.ads.AdListenersFactory;
import app.sdk.platform.services.internal.ads.SyncConfigFactory;
import app.sdk.platform.services.internal.ads.SyncRequestFactory;
import app.sdk.platform.services.internal.ads.ClickListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleClickListenersFactory;
import app.sdk.platform.services.internal.ads.RegistryClickListenerFactory;
import app.sdk.platform.services.internal.ads.AdClickTrackerFactory;
import app.sdk.platform.services.internal.ads.ExposureListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleExposureListenersFactory;
import app.sdk.platform.services.internal.ads.RewardListenersFactory;
import app.sdk.platform.services.internal.ads.LeaveListenersFactory;
import app.sdk.platform.services.internal.ads.VideoListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleVideoListenersFactory;
import app.ads.overlay.OverlayLifecycleListener;
import app.sdk.platform.services.internal.ads.RequestExtrasFactory;
import app.sdk.platform.services.internal.ads.RegistryOpenListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryCloseListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerExposureListenerFactory;
import app.sdk.platform.services.internal.ads.MetadataListenersFactory;
import app.sdk.platform.services.internal.ads.TrackerCloseListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerClickListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerOpenListenerFactory;
import app.sdk.platform.services.internal.ads.TrackerImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryImpressionListenerFactory;
import app.sdk.platform.services.internal.ads.RegistryNetworkListenerFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceFactory;
import app.sdk.platform.services.internal.ads.NetworkSourceListenerFactory;
import app.sdk.platform.services.internal.ads.CloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleCloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleLoadListenersFactory;
import app.sdk.platform.services.internal.ads.AdFormatInfo;
import app.sdk.platform.services.internal.ads.AdFormatInfoFactory;
import app.sdk.platform.services.internal.ads.LateCloseListenersFactory;
import app.sdk.platform.services.internal.ads.ShowListenersFactory;
import app.sdk.platform.services.internal.ads.AppEventHandlersFactory;
import app.sdk.platform.services.internal.ads.ImpressionEventListenersFactory;
import app.sdk.platform.services.internal.ads.NetworkMonitorFactory;
import app.sdk.platform.services.internal.ads.NetworkRequesterFactory;
import app.sdk.platform.services.internal.ads.UiExecutorFactory;
import app.sdk.platform.services.internal.ads.Client;
import app.sdk.platform.services.internal.ads.ClientFactory;
import app.sdk.platform.services.internal.ads.AdViewStateFactory;
import app.sdk.platform.services.internal.ads.InstreamListenersFactory;
import app.sdk.platform.services.internal.ads.PaidEventHandlerFactory;

/**
 * Dependency container for one banner ad. The constructor wires a graph of providers from the
 * modules it is given and from the shared AppComponent. getPrimitiveSet builds the loader by
 * calling constructors directly. The static accessors let other classes in the package, such as
 * the request and render components, reach providers that are private here.
 */
public final class BannerComponent extends KeyTypeRegistry {
    // The root component (ComponentBuilder4 passes it). Its executor reads use clockProviderOf, the
    // default ListeningExecutor of its two (chosen; the other is the inline one).
    public final ModuleFactory appComponent;
    /**
     * Holds factoryModule. The constructor passes the same module as the first input to
     * ContextProvider2, ConfigProvider and ModuleProvider3, so the app context, the ad session and
     * the BundleStore are all derived through it, each together with a provider taken from
     * appComponent.
     */
    private final EmptyHolder15 getRendererFactory;
    /**
     * Holds adRequestModule. getPrimitiveSet derives a fresh AdAdapter from it with
     * ContextProvider.provideAdCoreFrom for each consumer, reads the extras Bundle from it with
     * BundleProvider.extractBundle, and getAdRequestContext hands the module out as is.
     */
    private final RequestConfig adRequestContext;
    /**
     * Holds renderOptions. It has one reader: getPrimitiveSet passes it unchanged to
     * AdPipelineFactory.create.
     */
    private final AdRefPair getRenderHandler;
    /**
     * Holds bannerViewModule. getPrimitiveSet calls getViewGroup on it once for each view-based
     * signal source, and the constructor's viewGroupProvider wraps the same module, so both graphs
     * read the container from one holder.
     */
    private final ViewGroupHolder newRequest;
    /**
     * Holds bannerRequestInfo, which may be null. The field itself is read only by
     * getPrimitiveSet, for signal slot 6 through CollectionFactory2.create. The constructor
     * reaches the same value through flagHolderProvider instead.
     */
    private final FlagHolder newNetworkRequest;
    /**
     * Holds loadSettings, which may be null. getPrimitiveSet reads it once, for signal slot 21
     * through ProviderFactory12.of.
     */
    private final NullableValue adSettingsHolder;
    private final SchedulerFactory6 userAgent;
    private final ListenerSetFactory4 responseBuilder;
    /**
     * Holds listenerModule, the registry that most listener-set factories below are built over.
     * getPrimitiveSet also reads its AdLoadCallback bindings directly when it assembles the
     * network listener set, and getMetadataProvider exposes it.
     */
    private final ListenerRegistry metadataProvider;
    /**
     * Holds adSettingsModule for getAdSettings. The constructor calls serviceConfig on it once, so
     * the module must be non-null when the component is built.
     */
    private final AdSettingsModule adSettings;
    /**
     * Application context built from factoryModule and the root context holder. Most app-level
     * signal sources, the network reporter, the touch tracker, the click tracker and
     * contextProvider2 are built on top of it.
     */
    private final Provider3<Context> appContextProvider;
    /**
     * Ad session built from factoryModule and the root app-state manager provider. It feeds the
     * request environment, the page data, the report context, the ad tracker and the request
     * signal source.
     */
    private final Provider3<SessionTracker> sessionProvider;
    private final Provider3<AdSignalsCollector> contextProvider;
    private final Provider3<Binding<EventListener3>> clientProvider;
    private final Provider3<String> appIdProvider;
    private final Provider3<String> adUnitIdProvider;
    /**
     * Cached client configuration combining the root context, the package name, the database, the
     * banner format and the per-ad UUID. The source registry, the LogSink registry and the
     * web-view task factory all read it.
     */
    private final Provider3<ClientConfig> clientConfigProvider;
    private final Provider3<FlagHolder> flagHolderProvider;
    /**
     * One cached AdEventHandler behind six bindings, one each for EventListener3, SessionListener,
     * AdLoadCallback, ClickListener, Pausable and CloseCallback. All six wrap the handler taken
     * from this single provider.
     */
    private final Provider3<AdEventHandler> sourceProvider;
    private final Provider3<Binding<EventListener3>> tokenProvider;
    /**
     * Cached page data from the root prefs provider and the ad session. The result registry and
     * the task timing tracker both read it.
     */
    private final Provider3<PageData> pageDataProvider;
    private final Provider3<LoadEventListener2> resultProvider;
    /**
     * Cached event builder derived only from the per-ad UUID. The report context and the processed
     * LogSink set both read it, so their events carry that id.
     */
    private final Provider3<AdEventBuilder> adEventBuilderProvider;
    private final Provider3<LoadEventListener> queryProvider;
    private final Provider3<Binding<EventListener3>> signalsProvider;
    /**
     * Cached AdEventLogger shared by every logged listener set. Eight factories below take it
     * together with eventLoggerModule, and createOverlayListeners and getPrimitiveSet read it
     * directly.
     */
    private final Provider3<AdEventLogger> eventLoggerProvider;
    private final Provider3<Set<Binding<EventListener3>>> setProvider;
    private final Provider3<Set<Binding<EventListener3>>> setProvider2;
    private final Provider3<AdAdapter> adAdapterProvider;
    /**
     * Cached WebEventHandler, the config monitor. configHolder, configFailureListenerProvider,
     * createConfigMonitorListener and getPrimitiveSet each bind this one object for a different
     * listener type.
     */
    private final Provider3<WebEventHandler> configProvider;
    private final Provider3<Binding<EventListener3>> configHolder;
    private final Provider3<SegmentTriple> rendererProvider;
    private final Provider3<SegmentTriple> rendererProvider2;
    /**
     * Two-entry map keyed by ActionKey.SIGNALS and ActionKey.RENDERER. rendererSetProvider
     * combines it with the client configuration.
     */
    private final Provider3<Map<ActionKey, SegmentTriple>> rendererMapProvider;
    private final Provider3<Registry2> rendererSetProvider;
    private final Provider3<Set<Binding<LogSink>>> listenerSetProvider;
    /**
     * Raw-typed one-element set holding TtcProvider.getInstance(). adProvider is built the same
     * way as a separate set: taskProvider takes this one and signalProvider takes the other.
     */
    private final Provider3 adRequestProvider;
    private final Provider3<TaskTimingTracker> taskProvider;
    private final Provider3 adProvider;
    private final Provider3<EventProcessor> signalProvider;
    private final Provider3<Binding<LogSink>> listenerProvider;
    private final Provider3<Set<Binding<LogSink>>> listenerSetProvider2;
    /**
     * Cached SyncState shared by the render latency listener, the network reporter and the
     * mediation network source.
     */
    private final Provider3<SyncState> dataProvider;
    private final Provider3<RenderLatencyListener> dataProvider2;
    private final Provider3<Binding<LogSink>> listenerProvider2;
    /**
     * Four-part LogSink set, two collections and two single bindings. StageMonitorFactory turns it
     * into appInfoProvider, which in turn feeds signalModuleProvider.
     */
    private final Provider3<Set<Binding<LogSink>>> listenerSetProvider3;
    private final Provider3 appInfoProvider;
    /**
     * Cached KeyedScheduledOperation on which the request, renderer and pipeline stages run. Five
     * constructor providers take it, and getPrimitiveSet calls get three times: for the pipeline,
     * the render pipeline and the request builder.
     */
    private final Provider3<KeyedScheduledOperation> signalModuleProvider;
    private final Provider3<Context> contextProvider2;
    private final Provider3<ApplicationInfo> applicationInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<ListenableFuture<String>> stringProvider;
    /**
     * BundleStore from factoryModule and the root app-state manager, not wrapped in
     * Providers.cached. The request signals, network reporter, throttled dispatcher, content-URL
     * setting and click tracker all take it.
     */
    private final Provider3<BundleStore> adStateProvider;
    private final Provider3<ViewGroup> viewGroupProvider;
    private final Provider3<ViewHierarchyCollector> signalsHelperProvider;
    /**
     * One-element set holding the format name provider. The container, hardware-acceleration and
     * string-set sources read it; in the matching places getPrimitiveSet passes
     * ImmutableSet.of("banner").
     */
    private final Provider3<Set<String>> nameSetSupplier;
    private final Provider3<HardwareAccelerationSupplier> adViewProvider;
    private final Provider3<AdTimingTracker2> browserConfigProvider;
    /**
     * Cached AdIdentity. Five Tracker bindings wrap it together with userAgentModule;
     * userAgentProvider and the identifier signal source take it; getPrimitiveSet reads its
     * identifier and builds the user-agent network listener from it.
     */
    private final Provider3<AdIdentity> browserInfoProvider;
    private final Provider3<String> userAgentProvider;
    private final Provider3<IdentifierSignal> adLoaderProvider;
    private final Provider3<AdSizeProvider> loaderProvider;
    private final Provider3<ClockSignalSource> timestampProvider;
    private final Provider3<AdFormatInfoLoader> adFormatProvider;
    private final Provider3<RtbSignalsProvider> adInfoProvider;
    private final Provider3<AppContextSignal> contextualProvider;
    /**
     * Raw-typed StringSetFactory over nameSetSupplier. It is the constructor's source for signal
     * slot 2.
     */
    private final Provider3 adSizeProvider;
    private final Provider3<Bundle> bundleProvider;
    private final Provider3<BundleSignalSource> packageNameProvider;
    private final Provider3<SignalProvider3> adRequestProvider2;
    private final Provider3<PackageInfoSignal> appInfoProvider2;
    private final Provider3<ConditionalSignal> hasAdapterProvider;
    private final Provider3<RequestSignal> deviceInfoProvider;
    private final Provider3<NetworkInfoProvider> sessionIdProvider;
    private final Provider3<ListenableFuture<String>> connectionInfoProvider;
    private final Provider3<UrlFutureSource> signalLoaderProvider;
    private final Provider3<AdSignalsProvider2> serviceProvider;
    private final Provider3<AudioStateProvider> networkInfoProvider;
    private final Provider3<TaskProvider> adsTimerProvider;
    private final Provider3<SignalsSupplier> signalsSupplierProvider;
    private final Provider3<TaskBuilderProvider> bannerProvider;
    private final Provider3<LazyEngineProvider> bannerProvider2;
    private final Provider3<ConfigSignal> bannerProvider3;
    private final Provider3<RtbAdapterCache> bannerProvider4;
    private final Provider3<AdSignalCollector> bannerProvider5;
    private final Provider3<SignalsBundleSource> bannerProvider6;
    private final Provider3<NullableValue> nullableProvider;
    private final Provider3<SchemaBundleSupplier> schemaProvider;
    private final Provider3<String> stringProvider4;
    private final Provider3<IdSignal> bundleProvider2;
    private final Provider3<SignalSupplier> adSignalProvider;
    private final Provider3<LazyProvider> adSignalProvider2;
    /**
     * The 31-source set. renderersProvider aggregates it, and requestInfoProvider takes that
     * aggregate as its last input.
     */
    private final Provider3<Set<FutureSource<? extends ValueCallback2<Bundle>>>> renderersSetProvider;
    private final Provider3<SignalCollector3<Bundle>> renderersProvider;
    /**
     * The constructor graph's AdRequestSignals. getPrimitiveSet builds its own AdRequestSignals
     * from ten inputs that line up position by position with the ten given to RequestInfoFactory
     * here.
     */
    private final Provider3<AdRequestSignals> requestInfoProvider;
    private final Provider3<zzcug> contextBundleProvider;
    /**
     * OfflinePingRunner built from the zzcug bundle provider and the root clock provider. The
     * network reporter takes it.
     */
    private final Provider3<OfflinePingRunner> networkStateProvider;
    private final Provider3<NetworkReporter> networkReporterProvider;
    /**
     * Cached ThrottledDispatcher over the network reporter and the BundleStore.
     * clientHolderProvider binds it as an EventListener3 and queueOverlayListenerProvider binds it
     * as a CloseCallback.
     */
    private final Provider3<ThrottledDispatcher> throttleProvider;
    private final Provider3<Binding<EventListener3>> clientHolderProvider;
    private final Provider3<Set<Binding<EventListener3>>> clientSetProvider;
    /**
     * Cached ListenerBroadcaster2. getListenerBroadcaster returns it, getPrimitiveSet hands it to
     * the render pipeline, and the delayed first-party renderer receives it as well.
     */
    private final Provider3<ListenerBroadcaster2> sessionFlagsProvider;
    private final Provider3<ContentUrlOptOutListener> contentUrlSettingProvider;
    private final Provider3<Client> rendererConfigurationProvider;
    /**
     * Cached RequestTimer. The render event hub takes it, getPrimitiveSet calls get twice (for the
     * render pipeline and as the last pipeline argument), and two static accessors return it.
     */
    private final Provider3<RequestTimer> renderTimerProvider;
    private final Provider3<EventLogger2> rendererEventHubProvider;
    private final Provider3<AdFormatInfo> requestTargetProvider;
    private final Provider3<UrlBuilder> renderTrackerProvider;
    /**
     * InstanceFactory over this component, typed as KeyTypeRegistry. Five renderer and loader
     * factories receive it. Nothing in the constructor calls get on it.
     */
    private final Provider3<KeyTypeRegistry> componentProvider;
    private final Provider3<BannerRtbAdapterWrapper> rtbAdapterLoaderProvider;
    private final Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> cachedResourceLoaderProvider;
    private final Provider3<AdLoaderStrategy<AdViewContainer>> rtbRendererProvider;
    private final Provider3<TouchEventTracker> renderEnvironmentProvider;
    /**
     * DelayedTrigger from adLoaderModule. The web-view task factory and the recursive renderer
     * take it, and getAdLoadTrackerProvider exposes it.
     */
    private final Provider3<DelayedTrigger> adLoadTrackerProvider;
    private final Provider3<AdViewFactory> renderViewCreatorProvider;
    private final Provider3<Transformer<NetworkClient, zzak>> responseParserProvider;
    private final Provider3<AdViewRenderer> firstPartyLoaderProvider;
    private final Provider3<TimedAdLoader> delayedRendererProvider;
    private final Provider3<AdLoaderStrategy<AdViewContainer>> firstPartyRendererProvider;
    /**
     * Flag derived from the ad adapter. rendererSwitcherProvider takes it together with the
     * recursive and third-party renderer providers.
     */
    private final Provider3<Boolean> booleanProvider;
    private final Provider3<RequestBuilder8> adViewInfoProvider;
    private final Provider3<OptionalHolder> mediationModuleProvider;
    private final Provider3<ListenerRegistry> metadataProvider2;
    private final Provider3<AdSettingsModule> adSettingsProvider;
    private final Provider3<ViewBundleLoader> recursiveRendererProvider;
    private final Provider3<AdLoadStrategy<AdViewContainer, RemoteAdManager, AdListenerProxy>> thirdPartyLoaderProvider;
    private final Provider3<ErrorMessageProvider<AdViewContainer, RemoteAdManager, AdListenerProxy>> thirdPartyRendererProvider;
    private final Provider3<AdLoaderStrategy<AdViewContainer>> rendererSwitcherProvider;
    private final Provider3<CustomRenderedAdCallback> mediationOptionsProvider;
    private final Provider3<CustomRenderer> customRendererProvider;
    /**
     * Seven-entry map from renderer name to renderer provider. rendererRegistryProvider wraps it.
     */
    private final Provider3<Map<String, AdLoaderStrategy<AdViewContainer>>> rendererByNameProvider;
    /**
     * Cached renderer registry, shared by getRegistry and by the render pipeline getPrimitiveSet
     * builds.
     */
    private final Provider3<AdLoader2<AdViewContainer>> rendererRegistryProvider;
    private final Provider3<Binding<SessionListener>> listenerHolderProvider;
    private final Provider3<Binding<SessionListener>> listenerHolderProvider2;
    private final Provider3<Set<Binding<SessionListener>>> listenerSetProvider4;
    private final Provider3<ListenerDispatcher> interactionEmitterProvider;
    private final Provider3<AdRequestService> mediationConfigLoaderProvider;
    private final Provider3<zzcrz> mediationClientProvider;
    private final Provider3<StreamLoader2> mediationConfigCacheProvider;
    /**
     * Mediation network source. getPrimitiveSet puts this provider, not a resolved loader, under
     * the "Network" key.
     */
    private final Provider3<AdLoader> mediationNetworkSourceProvider;
    private final Provider3<Binding<AdLoadCallback>> adLoadProvider;
    private final Provider3<AdLoadHandler> impressionReporterProvider;
    private final Provider3<Binding<AdLoadCallback>> adLoadProvider2;
    private final Provider3<Binding<AdLoadCallback>> adLoadProvider3;
    private final Provider3 adLoadProvider4;
    private final Provider3<Binding<AdLoadCallback>> adLoadProvider5;
    private final Provider3<Set<Binding<AdLifecycleListener>>> lifecycleSetProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> lifecycleSetProvider2;
    private final Provider3<Binding<AdOverlayListener>> impressionListenerProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> loggedImpressionListenersProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> impressionListenersProvider;
    private final Provider3<Binding<ClickListener>> userAgentClickListenerProvider;
    private final Provider3<Binding<ClickListener>> sourceClickListenerProvider;
    private final Provider3<Set<Binding<ClickListener>>> loggedClickListenersProvider;
    private final Provider3<Set<Binding<ClickListener>>> clickListenersProvider;
    private final Provider3<Binding<Pausable>> userAgentDisplayListenerProvider;
    private final Provider3<Binding<Pausable>> sourceDisplayListenerProvider;
    private final Provider3<Set<Binding<Pausable>>> loggedDisplayListenersProvider;
    private final Provider3<Set<Binding<Pausable>>> displayListenersProvider;
    /**
     * RewardListenersFactory over listenerModule. getVisibilityListenersProvider and
     * dispatcherListenersProvider both return this provider.
     */
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> visibilityListenersProvider;
    private final Provider3<Set<Binding<StatusCallback>>> playbackListenersProvider;
    private final Provider3<Binding<CloseCallback>> userAgentOverlayListenerProvider;
    private final Provider3<Binding<CloseCallback>> sourceOverlayListenerProvider;
    private final Provider3<Binding<CloseCallback>> resultOverlayListenerProvider;
    private final Provider3<Binding<CloseCallback>> queueOverlayListenerProvider;
    private final Provider3<Set<Binding<StateListener>>> stateListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> loggedReportListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> reportListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> allReportListenersProvider;
    private final Provider3<EventBroadcaster> reportEmitterProvider;
    private final Provider3<Set<Binding<ScreenListener>>> screenListenersProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> muteListenersProvider;
    private final Provider3<Set<Binding<EventListener>>> metadataListenersProvider;
    /**
     * ServiceConfig taken from adSettingsModule during construction. Three static accessors return
     * this same provider.
     */
    private final Provider3<ServiceConfig> adSettingsStateProvider;
    private final Provider3<Set<Binding<CloseCallback>>> loggedOverlayListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> overlayListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> extraOverlayListenersProvider;
    private final Provider3<ResultCallback9> placementInfoProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> failureListenersProvider;
    private final Provider3<Binding<AdFailureListener>> configFailureListenerProvider;
    private final Provider3<AdLoadFailureCallback> adSettingsReaderProvider;
    private final Provider3<Set<Binding<AdEventListener>>> completionListenersProvider;
    private final Provider3<Set<Binding<AdEventListener>>> allCompletionListenersProvider;
    private final Provider3<EventPublisher> completionEmitterProvider;
    private final Provider3<Set<Binding<ConnectionState>>> appEventListenersProvider;
    private final Provider3<Set<Binding<OnceLoader>>> impressionEventListenersProvider;
    private final Provider3<Set<Binding<ShutdownListener>>> shutdownListenersProvider;
    // AdsComponent6's inputs that no field above gives: the banner loader's listener (ValueProvider2 over the settings module),
    // the click tracker's signal collector (as AdComponent builds it) and the EventListener2 set.
    private final Provider3<AdLoadFailureCallback> adViewLoaderConfigProvider;
    private final Provider3<BundleSignalCollector> engineConfigProvider;
    private final Provider3<Set<Binding<EventListener2>>> logListenersProvider;

    /**
     * Assigns the modules to fields first, then builds providers. A provider must be created after
     * every provider it takes, because each is passed by reference when it is built, and a field
     * read before its assignment would hand null to the factory. bannerRequestInfo and
     * loadSettings go through InstanceFactory.ofNullable. The other modules are passed through as
     * given.
     */
    public BannerComponent(
            ModuleFactory appComponent,
            ViewGroupHolder bannerViewModule,
            AdSettingsModule adSettingsModule,
            SchedulerFactory6 userAgentModule,
            UnusedHolder appIdModule,
            StubHolder impressionModule,
            ListenerSetFactory4 eventLoggerModule,
            ListenerRegistry listenerModule,
            RequestConfig adRequestModule,
            EmptyHolder15 factoryModule,
            OptionalHolder mediationModule,
            AdLoaderModule adLoaderModule,
            AdRefPair renderOptions,
            FlagHolder bannerRequestInfo,
            NullableValue loadSettings,
            PlaceholderHolder bannerModule
    ) {
        super();
        this.appComponent = appComponent;
        getRendererFactory = factoryModule;
        adRequestContext = adRequestModule;
        getRenderHandler = renderOptions;
        newRequest = bannerViewModule;
        newNetworkRequest = bannerRequestInfo;
        adSettingsHolder = loadSettings;
        userAgent = userAgentModule;
        responseBuilder = eventLoggerModule;
        metadataProvider = listenerModule;
        adSettings = adSettingsModule;
        // Root context holder, kept in a local because the SignalsBundleSource factory for slot 20
        // takes it directly instead of appContextProvider.
        Provider3 appContextSupplier = ModuleFactory.contextHolderOf(appComponent);
        this.appContextProvider = new ContextProvider2(this.getRendererFactory, appContextSupplier);
        Provider3 ngSessionServiceSupplier = ModuleFactory.appStateManagerProviderOf(appComponent);
        // The session goes through ConfigProvider with factoryModule, the same module that wraps
        // the app context.
        this.sessionProvider = new ConfigProvider(this.getRendererFactory, ngSessionServiceSupplier);
        // The request environment is built from the app context and the ad session. It feeds the
        // environment listener, the user-agent signal source and getPrimitiveSet.
        this.contextProvider =
                Providers.cached(new AsyncSinkFactory(this.appContextProvider, this.sessionProvider));
        // Binds appIdModule to the request environment. Not cached; it is one of the six single
        // listeners of clientSetProvider.
        this.clientProvider =
                new ConfiguredProvider(appIdModule, this.contextProvider);
        // Package name read from appContextProvider. It is uncached and feeds the client
        // configuration and the request signals.
        this.appIdProvider =
                new PackageNameFactory(this.appContextProvider);
        // Cached random id for this component. The client configuration, the event builder, the id
        // signal and the request signals read it, and getPrimitiveSet reads it for the request
        // builder and slot 22.
        this.adUnitIdProvider =
                Providers.cached(UuidProvider.newInstance());
        // Five inputs: the root context holder, the package name, the database, the banner format
        // and the UUID. Every consumer shares the result through the cache.
        this.clientConfigProvider =
                Providers.cached(new ClientFactory2(ModuleFactory.contextHolderOf(appComponent),
                        this.appIdProvider, ModuleFactory.dbProviderOf(appComponent),
                        BannerFormatProvider.create(), this.adUnitIdProvider));
        // bannerRequestInfo may be null: ofNullable accepts it, and the request-info signal source
        // is built from this provider. getPrimitiveSet passes the same field straight to
        // RequestInfoSignalSourceFactory.create, so both paths must tolerate null.
        this.flagHolderProvider =
                InstanceFactory.ofNullable(bannerRequestInfo);
        // The source handler combines the client configuration with the nullable request info.
        // Passing flagHolderProvider rather than the raw value lets the factory receive a provider
        // even when the value is null.
        this.sourceProvider =
                Providers.cached(new ListenerRegistryFactory(this.clientConfigProvider, this.flagHolderProvider));
        // EventListener3 binding of the source handler. SingletonFactory.create() is the second
        // input, as in every other registry binding built here.
        this.tokenProvider =
                Providers.cached(new RegistryListenerFactory(this.sourceProvider,
                        (Provider3) SingletonFactory.create()));
        this.pageDataProvider =
                Providers.cached(new ComposerFactory(ModuleFactory.prefsProviderOf(appComponent), this.sessionProvider));
        // Result registry over the page data and the root prefs provider. Three
        // ConditionalProvider instances below combine it with queryProvider.
        this.resultProvider =
                Providers.cached(new SignalRegistryFactory(this.pageDataProvider, ModuleFactory.prefsProviderOf(appComponent)));
        this.adEventBuilderProvider =
                Providers.cached(new ProcessedStringFactory(this.adUnitIdProvider));
        // Report context combining the event builder, the root event queue and the ad session.
        this.queryProvider =
                Providers.cached(new ReportContextProvider(this.adEventBuilderProvider,
                        ModuleFactory.eventQueue(appComponent), this.sessionProvider));
        // First of three ConditionalProviders built from the same result, singleton and query
        // inputs; the other two are adLoadProvider3 and resultOverlayListenerProvider. Each is
        // wrapped separately, once for its own listener type.
        this.signalsProvider =
                Providers.cached(new ConditionalProvider(this.resultProvider,
                        (Provider3) SingletonFactory.create(), this.queryProvider));
        // The event logger is built from the root primary and cache providers.
        this.eventLoggerProvider =
                Providers.cached(new PrimaryProviderFactory(ModuleFactory.primary(appComponent),
                        ModuleFactory.cacheProviderOf(appComponent)));
        // Logged EventListener3 set built from eventLoggerModule and the shared logger. It is one
        // of the two collections in clientSetProvider.
        this.setProvider =
                new EventLoggerAdListenersFactory(eventLoggerModule, this.eventLoggerProvider,
                        (Provider3) SingletonFactory.create());
        // The registry's EventListener3 set, the other collection in clientSetProvider.
        this.setProvider2 =
                new AdListenersFactory(listenerModule);
        // Plain factory over RequestConfig, not cached. Many signal sources and renderers
        // receive this provider.
        this.adAdapterProvider =
                new ContextProvider(adRequestModule);
        // The config monitor combines the root ad-view provider with the ad adapter. The settings
        // map in getPrimitiveSet reads the same root provider as a TestModeStore.
        this.configProvider =
                Providers.cached(new WebEventProvider(ModuleFactory.adViewProviderOf(appComponent),
                        this.adAdapterProvider));
        // EventListener3 binding of the config monitor, added as a single listener to
        // clientSetProvider.
        this.configHolder =
                new DebugGestureLoadListenerFactory(this.configProvider, (Provider3) SingletonFactory.create());
        this.rendererProvider =
                Providers.cached(SignalUpdateSupplier.create());
        this.rendererProvider2 =
                Providers.cached(RenderStateProvider.create());
        // Expected size 2 matches the two entries put next.
        MapBuilder mapBuilder = MapProducer.builderWithExpectedSize(2);
        mapBuilder.putProvider(ActionKey.SIGNALS, this.rendererProvider);
        mapBuilder.putProvider(ActionKey.RENDERER, this.rendererProvider2);
        this.rendererMapProvider =
                mapBuilder.build();
        // LogSink registry combining the client configuration with the two-entry action map.
        // listenerSetProvider turns it into LogSink bindings.
        this.rendererSetProvider =
                new RegistryFactory(this.clientConfigProvider, this.rendererMapProvider);
        this.listenerSetProvider =
                Providers.cached(new SetProvider4((Provider3) SingletonFactory.create(),
                        this.rendererSetProvider));
        // Builder with one single provider and no collections, filled with exactly one entry.
        SetBuilder listBuilder = Providers.builder(1, 0);
        listBuilder.addProvider(TtcProvider.getInstance());
        this.adRequestProvider =
                listBuilder.build();
        // Task timing tracker built from the page data, the one-element TTC set and the root key
        // provider, which getPrimitiveSet casts to Clock.
        this.taskProvider =
                Providers.cached(new TargetSchedulerProvider(this.pageDataProvider, this.adRequestProvider,
                        ModuleFactory.keyProviderOf(appComponent)));
        SetBuilder adBuilderList = Providers.builder(1, 0);
        adBuilderList.addProvider(TtcProvider.getInstance());
        this.adProvider =
                adBuilderList.build();
        // Processed LogSink source from the second TTC set and the event builder.
        this.signalProvider =
                Providers.cached(new ProcessedSetFactory(this.adProvider, this.adEventBuilderProvider));
        // LogSink binding of the task timing tracker and the processed source. It is one of the
        // two singles in the four-part set.
        this.listenerProvider =
                Providers.cached(new ExecutorSelectingFactory(this.taskProvider,
                        (Provider3) SingletonFactory.create(), this.signalProvider));
        // Logged LogSink set built from eventLoggerModule and the shared logger.
        this.listenerSetProvider2 =
                new ListenerSetProvider(eventLoggerModule, this.eventLoggerProvider,
                        (Provider3) SingletonFactory.create());
        this.dataProvider =
                Providers.cached(FactoryProvider.getDefault());
        // Render latency listener read from the shared SyncState, not cached.
        this.dataProvider2 =
                new RenderLatencyListenerProvider(this.dataProvider);
        // LogSink binding of the render latency listener, the second single in the four-part set.
        this.listenerProvider2 =
                Providers.cached(new SchedulerFactory(this.dataProvider2,
                        (Provider3) SingletonFactory.create()));
        // Two singles and two collections, matching builder(2, 2). They are added interleaved:
        // collection, single, collection, single.
        SetBuilder initListBuilder =
                Providers.builder(2, 2);
        initListBuilder.addCollectionProvider(this.listenerSetProvider);
        initListBuilder.addProvider(this.listenerProvider);
        initListBuilder.addCollectionProvider(this.listenerSetProvider2);
        initListBuilder.addProvider(this.listenerProvider2);
        this.listenerSetProvider3 = initListBuilder.build();
        // Raw-typed stage monitor over the four-part LogSink set. It feeds the shared runner.
        this.appInfoProvider =
                new StageMonitorFactory(this.listenerSetProvider3);
        // The runner combines the singleton input, the root scheduled executor and the stage
        // monitor.
        this.signalModuleProvider =
                Providers.cached(new TokenSourceFactory(SingletonFactory.create(),
                        ModuleFactory.scheduledExecutorProviderOf(appComponent), this.appInfoProvider));
        // The request context. It differs from appContextProvider, which is built from the
        // EmptyHolder15 and the application context. Sources below pick one or the other,
        // and getPrimitiveSet keeps the same choice.
        this.contextProvider2 =
                Providers.cached(new AppContextProvider(adRequestModule, this.appContextProvider));
        this.applicationInfoProvider =
                new ApplicationInfoProvider(this.contextProvider2);
        // Cached PackageInfo from the request context and its ApplicationInfo. getPrimitiveSet
        // reads it twice: for the request builder and for slot 5.
        this.packageInfoProvider =
                Providers.cached(new PackageInfoSupplier(this.contextProvider2, this.applicationInfoProvider));
        // Cached string future from the runner and the request context. getPrimitiveSet passes it
        // lazily to the request builder.
        this.stringProvider =
                Providers.cached(new CookieManagerProvider(this.signalModuleProvider, this.contextProvider2));
        // BundleStore from the same factoryModule and root app-state manager that make up the
        // session provider.
        this.adStateProvider =
                new ModuleProvider3(factoryModule, ModuleFactory.appStateManagerProviderOf(appComponent));
        this.viewGroupProvider =
                new ViewGroupProvider(bannerViewModule);
        // First of the 31 signal sources. getPrimitiveSet's counterpart is viewSignals, built from
        // the root clock executor, a context, an ad adapter and the container.
        this.signalsHelperProvider =
                new ViewComponentProvider(
                        ModuleFactory.clockProviderOf(appComponent),
                        this.appContextProvider,
                        this.adAdapterProvider,
                        this.viewGroupProvider
                );
        SetBuilder nameSetBuilder = Providers.builder(1, 0);
        nameSetBuilder.addProvider(FormatNameProvider.create());
        this.nameSetSupplier =
                nameSetBuilder.build();
        // Second source. Its getPrimitiveSet counterpart, containerSignals, also uses the request
        // context, matching contextProvider2 here.
        this.adViewProvider =
                new NativeViewFactory(
                        ModuleFactory.clockProviderOf(appComponent),
                        this.viewGroupProvider,
                        this.contextProvider2,
                        this.nameSetSupplier
                );
        // Cached ad tracker from the root key provider, the session and the ad adapter. Its only
        // consumer is browserInfoProvider.
        this.browserConfigProvider =
                Providers.cached(new AdTrackerFactory(ModuleFactory.keyProviderOf(appComponent),
                        this.sessionProvider, this.adAdapterProvider));
        this.browserInfoProvider =
                Providers.cached(new DependencyPairFactory(ModuleFactory.keyProviderOf(appComponent),
                        this.browserConfigProvider));
        // Uncached string from adRequestModule and the identity. The identifier signal source and
        // the render tracker take it.
        this.userAgentProvider =
                new TokenProvider(adRequestModule, this.browserInfoProvider);
        // Third source, five inputs. getPrimitiveSet's IdentifierSignal takes its counterparts in
        // the same order: identifier string, version, identity, environment and adapter.
        this.adLoaderProvider =
                new ConfigFactory3(
                        this.userAgentProvider,
                        ModuleFactory.versionString(appComponent),
                        this.browserInfoProvider,
                        this.contextProvider,
                        this.adAdapterProvider
                );
        // Fourth source. getPrimitiveSet's AdSizeProvider counterpart takes the root metadata, an
        // ad adapter, a context and the app-state manager in the same order.
        this.loaderProvider =
                new AdLoaderFactory3(
                        ModuleFactory.appMetadata(appComponent),
                        this.adAdapterProvider,
                        this.appContextProvider,
                        ModuleFactory.appStateManagerProviderOf(appComponent)
                );
        // Fifth source. getPrimitiveSet builds its counterpart with ServiceCacheFactory.create
        // from the root Clock and a fresh ad adapter.
        this.timestampProvider =
                new ServiceCacheFactory(
                        ModuleFactory.keyProviderOf(appComponent),
                        this.adAdapterProvider
                );
        // Sixth and last named source. After it, the sources correspond to slots 0 to 24 of
        // getPrimitiveSet's array.
        this.adFormatProvider =
                new HardwareAccelerationFactory(
                        ModuleFactory.clockProviderOf(appComponent),
                        this.appContextProvider,
                        this.nameSetSupplier
                );
        // Slot 0 counterpart, built from the same four root providers that getPrimitiveSet
        // resolves for RtbSignalsProvider.
        this.adInfoProvider =
                new CompositeFactory(
                        ModuleFactory.clockProviderOf(appComponent),
                        ModuleFactory.httpClientProviderOf(appComponent),
                        ModuleFactory.consentProviderOf(appComponent),
                        ModuleFactory.getSignalOptionsProvider(appComponent)
                );
        // Slot 1 counterpart, built over the request context. SingletonFactory.create() sits where
        // getPrimitiveSet passes the default executor.
        this.contextualProvider =
                new AppContextSignalFactory(this.contextProvider2, SingletonFactory.create());
        this.adSizeProvider =
                new StringSetFactory(this.nameSetSupplier);
        // Extras Bundle from adRequestModule. packageNameProvider wraps it as the slot 3 source.
        this.bundleProvider =
                new BundleProvider(adRequestModule);
        this.packageNameProvider =
                new BundleSourceProvider(
                        SingletonFactory.create(),
                        this.bundleProvider
                );
        // Slot 4 counterpart over the app context.
        this.adRequestProvider2 =
                new ContextualFactory2(
                        this.appContextProvider,
                        SingletonFactory.create()
                );
        // Slot 5 counterpart, combining ApplicationInfo and PackageInfo from the request context.
        this.appInfoProvider2 =
                new PackageInfoFactory(
                        this.applicationInfoProvider,
                        this.packageInfoProvider
                );
        // Slot 6 counterpart over the nullable request info.
        this.hasAdapterProvider =
                new CollectionFactory2(this.flagHolderProvider);
        // Slot 7 counterpart. It takes the session from sessionProvider, whereas getPrimitiveSet
        // takes it from the app-state manager's getBroadcaster.
        this.deviceInfoProvider =
                new RequestSignalFactory(
                        SingletonFactory.create(),
                        this.adAdapterProvider,
                        ModuleFactory.dbProviderOf(appComponent),
                        this.sessionProvider
                );
        // Slot 8 counterpart over the app context.
        this.sessionIdProvider =
                new ContextualFactory(
                        SingletonFactory.create(),
                        this.appContextProvider
                );
        // Cached string future from the root network manager and the app context. Both slot 9
        // sources read this one provider.
        this.connectionInfoProvider =
                Providers.cached(new AsyncStringFactory(ModuleFactory.getNetworkManagerProvider(appComponent),
                        this.appContextProvider, SingletonFactory.create()));
        this.signalLoaderProvider =
                new LoaderFactory2(
                        this.connectionInfoProvider,
                        (Provider3) SingletonFactory.create()
                );
        // Slot 10 counterpart from the app context and the database.
        this.serviceProvider =
                new BridgeSignalFactory(
                        SingletonFactory.create(),
                        this.appContextProvider,
                        ModuleFactory.dbProviderOf(appComponent)
                );
        // Slot 12 counterpart. Slot 11 is the root metadata provider itself.
        this.networkInfoProvider =
                new ContextStateSignalFactory(
                        SingletonFactory.create(),
                        this.appContextProvider
                );
        // Slot 14 counterpart. Slot 13 is the root extra signal source.
        this.adsTimerProvider =
                new TaskProviderFactory(SingletonFactory.create());
        // Slot 15 counterpart from the root consent holder and the app context.
        this.signalsSupplierProvider =
                new ModuleSignalFactory(
                        ModuleFactory.consentHolderOf(appComponent),
                        SingletonFactory.create(),
                        this.appContextProvider
                );
        // Slot 16 counterpart, built from the singleton input only.
        this.bannerProvider =
                new ExecutorFactory4(SingletonFactory.create());
        // Slot 17 counterpart over the root browser settings provider, the same provider the
        // setRenderInBrowser setting reads.
        this.bannerProvider2 =
                new OptionSignalFactory(
                        SingletonFactory.create(),
                        ModuleFactory.getBrowserSettingsProvider(appComponent)
                );
        // Slot 18 counterpart over the root app-state manager.
        this.bannerProvider3 =
                new ConfigSignalFactory((Provider3) SingletonFactory.create(),
                        ModuleFactory.appStateManagerProviderOf(appComponent));
        // Cached RtbAdapterCache. It is not a signal source itself: the slot 19 source and
        // cachedResourceLoaderProvider both take it, and getPrimitiveSet resolves it for slot 19.
        this.bannerProvider4 =
                Providers.cached(new BridgeFactory3(ModuleFactory.httpClientProviderOf(appComponent)));
        // Slot 19 counterpart, seven inputs. Where this factory takes FormatNameProvider.create(),
        // getPrimitiveSet passes the literal "banner".
        this.bannerProvider5 =
                new AdServiceFactory5(
                        SingletonFactory.create(),
                        ModuleFactory.scheduledExecutorProviderOf(appComponent),
                        FormatNameProvider.create(),
                        ModuleFactory.getTimeoutConfigProvider(appComponent),
                        this.contextProvider2,
                        this.adAdapterProvider,
                        this.bannerProvider4
                );
        // Slot 20 counterpart, over the root context holder rather than appContextProvider.
        this.bannerProvider6 =
                new ExecutorContextHolderFactory(SingletonFactory.create(), appContextSupplier);
        // loadSettings may be null in the same way. The load-settings signal source receives it
        // through ofNullable here and unwrapped as adSettingsHolder in getPrimitiveSet.
        this.nullableProvider =
                InstanceFactory.ofNullable(loadSettings);
        // Slot 21 counterpart over the nullable load settings.
        this.schemaProvider =
                new ProviderFactory12(this.nullableProvider);
        // Kept separate from adUnitIdProvider, so the two UUIDs are independent. Slot 22 combines
        // them.
        this.stringProvider4 =
                Providers.cached(UuidProvider.newInstance()); // chosen: the alternate request id is a second random id
        // Slot 22 counterpart, combining both UUID providers in the order per-ad id first.
        this.bundleProvider2 =
                new IdSignalFactory(this.adUnitIdProvider, this.stringProvider4);
        // Slot 23 counterpart from the root event tracker and the ad adapter.
        this.adSignalProvider =
                new ProviderFactory3(
                        SingletonFactory.create(),
                        ModuleFactory.getEventTrackerProvider(appComponent),
                        this.adAdapterProvider,
                        FormatNameProvider.create()
                );
        // Slot 24 counterpart from the root clock and ad-view providers.
        this.adSignalProvider2 =
                new MeasurementSignalFactory(ModuleFactory.clockProviderOf(appComponent),
                        ModuleFactory.adViewProviderOf(appComponent));
        // Signal sources collected for every banner request
        SetBuilder listBuilder2 =
                Providers.builder(31, 0);
        listBuilder2.addProvider(signalsHelperProvider);
        listBuilder2.addProvider(adViewProvider);
        listBuilder2.addProvider(adLoaderProvider);
        listBuilder2.addProvider(loaderProvider);
        listBuilder2.addProvider(timestampProvider);
        listBuilder2.addProvider(adFormatProvider);
        listBuilder2.addProvider(adInfoProvider);
        listBuilder2.addProvider(contextualProvider);
        listBuilder2.addProvider(adSizeProvider);
        listBuilder2.addProvider(packageNameProvider);
        listBuilder2.addProvider(adRequestProvider2);
        listBuilder2.addProvider(appInfoProvider2);
        listBuilder2.addProvider(hasAdapterProvider);
        listBuilder2.addProvider(deviceInfoProvider);
        listBuilder2.addProvider(sessionIdProvider);
        listBuilder2.addProvider(signalLoaderProvider);
        listBuilder2.addProvider(serviceProvider);
        listBuilder2.addProvider(ModuleFactory.appMetadata(appComponent));
        listBuilder2.addProvider(networkInfoProvider);
        listBuilder2.addProvider(ModuleFactory.extraSignalSource(appComponent));
        listBuilder2.addProvider(adsTimerProvider);
        listBuilder2.addProvider(signalsSupplierProvider);
        listBuilder2.addProvider(bannerProvider);
        listBuilder2.addProvider(bannerProvider2);
        listBuilder2.addProvider(bannerProvider3);
        listBuilder2.addProvider(bannerProvider5);
        listBuilder2.addProvider(bannerProvider6);
        listBuilder2.addProvider(schemaProvider);
        listBuilder2.addProvider(bundleProvider2);
        listBuilder2.addProvider(adSignalProvider);
        listBuilder2.addProvider(adSignalProvider2);
        this.renderersSetProvider = listBuilder2.build();
        // Aggregates the 31 sources. getPrimitiveSet's SignalCollector3 does the same over its own
        // instances on the default executor.
        this.renderersProvider =
                new SignalAggregatorFactory<>((Provider3) SingletonFactory.create(), renderersSetProvider);
        // Ten inputs. The same runner, PackageInfo, string future, BundleStore and UUID providers
        // are read again by getPrimitiveSet for its own request builder.
        this.requestInfoProvider =
                new RequestInfoFactory(
                        signalModuleProvider,
                        ModuleFactory.dbProviderOf(appComponent),
                        applicationInfoProvider,
                        appIdProvider,
                        RequestExtrasFactory.create(),
                        packageInfoProvider,
                        stringProvider,
                        adStateProvider,
                        adUnitIdProvider,
                        renderersProvider
                );
        // zzcug built from the app context. The ping runner takes it.
        this.contextBundleProvider =
                new CugFactory(appContextProvider);
        this.networkStateProvider =
                new SyncConfigFactory(contextBundleProvider, ModuleFactory.clockProviderOf(appComponent));
        // Network reporter combining the app context, the request signals, the SyncState, the ping
        // runner and the BundleStore.
        this.networkReporterProvider =
                new SyncRequestFactory(appContextProvider,
                        requestInfoProvider,
                        dataProvider,
                        networkStateProvider,
                        adStateProvider);
        // Cached dispatcher over the network reporter and the BundleStore.
        this.throttleProvider =
                Providers.cached(new ThrottledDispatcherFactory(networkReporterProvider, adStateProvider));
        // EventListener3 binding of the throttled dispatcher. queueOverlayListenerProvider repeats
        // this construction for CloseCallback.
        this.clientHolderProvider =
                Providers.cached(new ExecutorPairProvider(throttleProvider,
                        (Provider3) SingletonFactory.create()));
        // Six single listeners and two listener sets, matching builder(6, 2): the default
        // listener, environment, source, result, config-monitor and request-queue listeners, plus
        // the logged set and the ListenerRegistry set. The ListenerBroadcaster2 below fires to all of
        // them.
        SetBuilder clientSetListBuilder =
                Providers.builder(6, 2);
        clientSetListBuilder.addProvider(ModuleFactory.defaultListener(appComponent));
        clientSetListBuilder.addProvider(clientProvider);
        clientSetListBuilder.addProvider(tokenProvider);
        clientSetListBuilder.addProvider(signalsProvider);
        clientSetListBuilder.addCollectionProvider(setProvider);
        clientSetListBuilder.addCollectionProvider(setProvider2);
        clientSetListBuilder.addProvider(configHolder);
        clientSetListBuilder.addProvider(clientHolderProvider);
        this.clientSetProvider = clientSetListBuilder.build();
        // The emitter gets every listener in clientSetProvider together with the ListenerRegistry.
        this.sessionFlagsProvider =
                Providers.cached(new SchedulerFactory3(listenerModule, this.clientSetProvider));
        // Cached from the BundleStore. getPrimitiveSet puts the resolved listener into the
        // settings map.
        this.contentUrlSettingProvider =
                Providers.cached(new ContentUrlOptOutListenerFactory(adStateProvider));
        // Uncached Client from four root renderer providers. Its only consumer is the render event
        // hub.
        this.rendererConfigurationProvider =
                new ClientFactory(
                        ModuleFactory.getRendererConfigSourceProvider(appComponent),
                        ModuleFactory.getRendererCacheProvider(appComponent),
                        ModuleFactory.getRendererStatsProvider(appComponent),
                        ModuleFactory.getDatabaseProvider(appComponent)
                );
        this.renderTimerProvider =
                Providers.cached(RequestTimerFactory.create());
        // The render event hub shares renderTimerProvider with the render pipeline built in
        // getPrimitiveSet.
        this.rendererEventHubProvider =
                Providers.cached(
                        new EventLogFactory(listenerModule,
                                ModuleFactory.keyProviderOf(appComponent),
                                rendererConfigurationProvider,
                                renderTimerProvider)
                );
        // AdFormatInfo from adRequestModule, an input of the render tracker.
        this.requestTargetProvider =
                new AdFormatInfoFactory(adRequestModule);
        // Cached UrlBuilder with eight inputs. getPrimitiveSet and two static accessors share it.
        this.renderTrackerProvider =
                Providers.cached(
                        new RequestRunnerFactory(
                                rendererEventHubProvider,
                                ModuleFactory.dbProviderOf(appComponent),
                                userAgentProvider,
                                ModuleFactory.versionString(appComponent),
                                contextProvider2,
                                requestTargetProvider,
                                ModuleFactory.keyProviderOf(appComponent),
                                ModuleFactory.getNetworkManagerProvider(appComponent)
                        )
                );
        // Created after every provider the renderers need and before the renderer providers that
        // take it.
        this.componentProvider =
                InstanceFactory.of(this);
        // RTB adapter loader from the request context and this component.
        this.rtbAdapterLoaderProvider =
                new ProviderFactory5(contextProvider2, componentProvider);
        // Wraps the same RtbAdapterCache that slot 19 uses.
        this.cachedResourceLoaderProvider =
                new RequestInfoProvider(this.bannerProvider4);
        // Registered as "RtbRendererBanner".
        this.rtbRendererProvider =
                new RtbInterstitialRendererFactory(
                        signalModuleProvider,
                        ModuleFactory.clockProviderOf(appComponent),
                        this.rtbAdapterLoaderProvider,
                        this.cachedResourceLoaderProvider
                );
        // Cached touch tracker from the app context, the root scheduled executor and the storage
        // directory. The web-view task factory takes it, and two static accessors return it.
        this.renderEnvironmentProvider =
                Providers.cached(
                        new TouchEventTrackerFactory(
                                appContextProvider,
                                ModuleFactory.scheduledExecutorProviderOf(appComponent),
                                ModuleFactory.getStorageDirectoryProvider(appComponent)
                        )
                );
        this.adLoadTrackerProvider =
                new AdLoadTrackerFactory(adLoaderModule);
        // Cached web-view task factory with eight inputs, including the touch tracker, the client
        // configuration and the ad-load trigger.
        this.renderViewCreatorProvider =
                Providers.cached(
                        new TaskFactory2(
                                ContentFetchTaskHolder.getInstance(),
                                contextProvider2,
                                ModuleFactory.getNetworkManagerProvider(appComponent),
                                this.renderEnvironmentProvider,
                                ModuleFactory.dbProviderOf(appComponent),
                                ModuleFactory.getReporterProvider(appComponent),
                                this.clientConfigProvider,
                                this.adLoadTrackerProvider
                        )
                );
        // Cached transformer from NetworkClient to zzak, built from the request context, the
        // database and the ad adapter.
        this.responseParserProvider =
                Providers.cached(
                        new ResponseParserFactory(
                                contextProvider2,
                                ModuleFactory.dbProviderOf(appComponent),
                                adAdapterProvider
                        )
                );
        // First-party loader. Both the delayed renderer and the first-party renderer take it.
        this.firstPartyLoaderProvider =
                new SdkServiceFactory(
                        componentProvider,
                        contextProvider2,
                        ModuleFactory.getHandlerProvider(appComponent),
                        renderViewCreatorProvider,
                        adAdapterProvider,
                        responseParserProvider
                );
        // Wraps the first-party loader with the shared emitter and the root scheduled executor. It
        // is registered as "FirstPartyDelayBannerRenderer" and also given to the AdSelector below.
        this.delayedRendererProvider =
                new OfflineBufferFactory(
                        componentProvider,
                        firstPartyLoaderProvider,
                        sessionFlagsProvider,
                        ModuleFactory.scheduledExecutorProviderOf(appComponent),
                        SingletonFactory.create()
                );
        // Receives the ad adapter together with both the delayed and the plain first-party
        // loaders.
        this.firstPartyRendererProvider =
                new AdSelector(
                        adAdapterProvider,
                        delayedRendererProvider,
                        firstPartyLoaderProvider
                );
        this.booleanProvider =
                new BooleanFlagProvider(adAdapterProvider);
        this.adViewInfoProvider =
                new AdViewStateFactory(adRequestModule);
        // The next three wrap module objects as providers for the recursive renderer factory.
        this.mediationModuleProvider =
                InstanceFactory.of(mediationModule);
        this.metadataProvider2 =
                new ProviderHolder2(listenerModule);
        this.adSettingsProvider =
                InstanceFactory.of(adSettingsModule);
        // Registered twice: directly as "RecursiveRendererBanner" and inside the
        // "RecursiveRendererSwitcher" entry.
        this.recursiveRendererProvider =
                new ViewBundleLoaderProvider(
                        ModuleFactory.cacheProviderOf(appComponent),
                        this.adViewInfoProvider,
                        this.mediationModuleProvider,
                        this.metadataProvider2,
                        this.adSettingsProvider,
                        this.adLoadTrackerProvider,
                        this.viewGroupProvider
                );
        // Third-party loader from the request context, this component and the root handler.
        this.thirdPartyLoaderProvider =
                new ThirdPartyAdapterLoaderFactory(
                        contextProvider2,
                        componentProvider,
                        ModuleFactory.getHandlerProvider(appComponent)
                );
        // Also registered twice: as "ThirdPartyRendererBanner" and inside the switcher.
        this.thirdPartyRendererProvider =
                new AdLoaderFactory4<>(
                        this.signalModuleProvider,
                        ModuleFactory.clockProviderOf(appComponent),
                        ModuleFactory.listProviderOf(appComponent),
                        this.thirdPartyLoaderProvider
                );
        // The switcher takes the flag, the recursive renderer and the third-party renderer, in
        // that order.
        this.rendererSwitcherProvider =
                new ConditionalProviderSupplier(
                        this.booleanProvider,
                        this.recursiveRendererProvider,
                        this.thirdPartyRendererProvider
                );
        // Callback source over mediationModule, an input of the custom renderer.
        this.mediationOptionsProvider =
                new CallbackSource(mediationModule);
        this.customRendererProvider =
                new ContextCacheFactory(
                        this.contextProvider2,
                        this.componentProvider,
                        this.signalModuleProvider,
                        ModuleFactory.clockProviderOf(appComponent),
                        this.mediationOptionsProvider
                );
        // Banner renderers looked up by name
        MapBuilder rendererMapBuilder =
                MapProducer.builderWithExpectedSize(7);
        // The map holds exactly these seven names. Each key maps to a provider, so a renderer is
        // resolved only when looked up.
        rendererMapBuilder.putProvider("RtbRendererBanner", rtbRendererProvider);
        rendererMapBuilder.putProvider("FirstPartyRendererBanner", firstPartyRendererProvider);
        rendererMapBuilder.putProvider("RecursiveRendererSwitcher", rendererSwitcherProvider);
        rendererMapBuilder.putProvider("ThirdPartyRendererBanner", thirdPartyRendererProvider);
        rendererMapBuilder.putProvider("FirstPartyDelayBannerRenderer", delayedRendererProvider);
        rendererMapBuilder.putProvider("CustomRenderer", customRendererProvider);
        rendererMapBuilder.putProvider("RecursiveRendererBanner", recursiveRendererProvider);
        this.rendererByNameProvider =
                rendererMapBuilder.build();
        // Cached registry over the name map.
        this.rendererRegistryProvider =
                Providers.cached(new RendererRegistryFactory<>(this.rendererByNameProvider));
        // SessionListener binding from userAgentModule and the identity.
        this.listenerHolderProvider =
                new TrackerImpressionListenerFactory(
                        userAgentModule,
                        this.browserInfoProvider
                );
        // SessionListener binding of the shared source handler.
        this.listenerHolderProvider2 =
                Providers.cached(
                        new RegistryImpressionListenerFactory(
                                this.sourceProvider,
                                (Provider3) SingletonFactory.create()
                        )
                );
        // Two singles, no collections.
        SetBuilder listListBuilder =
                Providers.builder(2, 0);
        listListBuilder.addProvider(this.listenerHolderProvider);
        listListBuilder.addProvider(this.listenerHolderProvider2);
        this.listenerSetProvider4 =
                listListBuilder.build();
        // Cached dispatcher over the two session listeners. getPrimitiveSet passes it to
        // AdPipelineFactory.create.
        this.interactionEmitterProvider =
                Providers.cached(
                        new ListenerSetProvider2(this.listenerSetProvider4)
                );
        // Seven inputs, mostly root adapter providers. mediationConfigCacheProvider takes this
        // provider, and getPrimitiveSet wraps it lazily for UrlPoolManager.
        this.mediationConfigLoaderProvider =
                new AdSourceFactory(
                        ModuleFactory.contextHolderOf(appComponent),
                        ModuleFactory.getHandlerProvider(appComponent),
                        AppStateFactory.create(),
                        ModuleFactory.getAdapterRegistryProvider(appComponent),
                        ModuleFactory.getAdapterSettingsProvider(appComponent),
                        ModuleFactory.getAdapterStatsProvider(appComponent),
                        ProviderHolder3.getInstance()
                );
        // zzcrz built from the request context.
        this.mediationClientProvider =
                new ContextBoundProvider(this.contextProvider2);
        // Network requester with a UI executor, the zzcrz provider and the config loader.
        this.mediationConfigCacheProvider =
                new NetworkRequesterFactory(
                        UiExecutorFactory.create(),
                        SingletonFactory.create(),
                        this.mediationClientProvider,
                        this.mediationConfigLoaderProvider
                );
        // Network monitor over the ad adapter, the requester, the root scheduled executor and the
        // SyncState.
        this.mediationNetworkSourceProvider =
                new NetworkMonitorFactory(
                        adAdapterProvider,
                        this.mediationConfigCacheProvider,
                        SingletonFactory.create(),
                        ModuleFactory.scheduledExecutorProviderOf(appComponent),
                        dataProvider
                );
        // AdLoadCallback binding of the source handler, the second network listener in
        // getPrimitiveSet.
        this.adLoadProvider =
                Providers.cached(
                        new RegistryNetworkListenerFactory(
                                sourceProvider,
                                (Provider3) SingletonFactory.create()
                        )
                );
        // Cached click tracker with five inputs. adLoadProvider2 binds it together with
        // impressionModule.
        this.impressionReporterProvider =
                Providers.cached(
                        new AdClickTrackerFactory(
                                appContextProvider,
                                adAdapterProvider,
                                ModuleFactory.dbProviderOf(appComponent),
                                adStateProvider,
                                ModuleFactory.consentProviderOf(appComponent)
                        )
                );
        // The third network listener in getPrimitiveSet.
        this.adLoadProvider2 =
                Providers.cached(new AdLoadHandlerFactory(impressionModule, this.impressionReporterProvider));
        // Same construction as signalsProvider, here for AdLoadCallback. It is the fourth network
        // listener.
        this.adLoadProvider3 =
                Providers.cached(
                        new ConditionalProvider(
                                resultProvider,
                                (Provider3) SingletonFactory.create(),
                                queryProvider
                        )
                );
        // Raw-typed network source from the app context and the root consent holder. Its only
        // consumer is adLoadProvider5.
        this.adLoadProvider4 =
                new NetworkSourceFactory(
                        this.appContextProvider,
                        ModuleFactory.consentHolderOf(appComponent)
                );
        // The last single network listener in getPrimitiveSet.
        this.adLoadProvider5 =
                Providers.cached(
                        new NetworkSourceListenerFactory(
                                adLoadProvider4,
                                (Provider3) SingletonFactory.create()
                        )
                );
        // Logged AdLifecycleListener set. Two static accessors return it.
        this.lifecycleSetProvider =
                new EventListenerSetFactory(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.lifecycleSetProvider2 =
                new ModuleLoadListenersFactory(listenerModule);
        // The AdOverlayListener family has a Tracker binding, a logged set and a registry set, but
        // no source binding.
        this.impressionListenerProvider =
                new TrackerExposureListenerFactory(
                        userAgentModule,
                        browserInfoProvider
                );
        this.loggedImpressionListenersProvider =
                new ExposureListenersFactory(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.impressionListenersProvider =
                new ModuleExposureListenersFactory(listenerModule);
        // The ClickListener family has all four kinds: Tracker, source, logged and registry. The
        // Pausable family below mirrors it.
        this.userAgentClickListenerProvider =
                new TrackerClickListenerFactory(
                        userAgentModule,
                        browserInfoProvider
                );
        this.sourceClickListenerProvider =
                Providers.cached(
                        new RegistryClickListenerFactory(sourceProvider, (Provider3) SingletonFactory.create())
                );
        this.loggedClickListenersProvider =
                new ClickListenersFactory(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.clickListenersProvider =
                new ModuleClickListenersFactory(listenerModule);
        this.userAgentDisplayListenerProvider =
                new TrackerOpenListenerFactory(userAgentModule, browserInfoProvider);
        this.sourceDisplayListenerProvider =
                Providers.cached(
                        new RegistryOpenListenerFactory(
                                sourceProvider,
                                (Provider3) SingletonFactory.create()
                        )
                );
        this.loggedDisplayListenersProvider =
                new EventSetProvider(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.displayListenersProvider =
                new ModuleOpenListenersFactory(listenerModule);
        this.visibilityListenersProvider =
                new RewardListenersFactory(listenerModule);
        this.playbackListenersProvider =
                new LeaveListenersFactory(listenerModule);
        // The CloseCallback family has four single bindings (Tracker, source, result, queue) and
        // three sets (logged, registry and the late registry set).
        this.userAgentOverlayListenerProvider =
                Providers.cached(
                        new TrackerCloseListenerFactory(
                                userAgentModule,
                                browserInfoProvider
                        )
                );
        this.sourceOverlayListenerProvider =
                Providers.cached(
                        new RegistryCloseListenerFactory(
                                sourceProvider,
                                (Provider3) SingletonFactory.create()
                        )
                );
        // Same construction as signalsProvider, here for CloseCallback.
        this.resultOverlayListenerProvider =
                Providers.cached(
                        new ConditionalProvider(
                                resultProvider,
                                (Provider3) SingletonFactory.create(),
                                queryProvider
                        )
                );
        // Same construction as clientHolderProvider, here for CloseCallback.
        this.queueOverlayListenerProvider =
                Providers.cached(
                        new ExecutorPairProvider(
                                throttleProvider,
                                (Provider3) SingletonFactory.create()
                        )
                );
        this.stateListenersProvider =
                new StateListenersFactory(listenerModule);
        // Logged EventLogger3 set, one of the two collections the report emitter reaches.
        this.loggedReportListenersProvider =
                new VideoListenersFactory(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.reportListenersProvider =
                new ModuleVideoListenersFactory(listenerModule);
        // Only two collections and no single listener, matching builder(0, 2). Report events go to
        // the logged listeners and to the ListenerRegistry's report listeners.
        SetBuilder reportSetListBuilder =
                Providers.builder(0, 2);
        reportSetListBuilder.addCollectionProvider(loggedReportListenersProvider);
        reportSetListBuilder.addCollectionProvider(reportListenersProvider);
        this.allReportListenersProvider =
                reportSetListBuilder.build();
        // Cached EventBroadcaster over the combined report set. Two static accessors return it.
        this.reportEmitterProvider =
                Providers.cached(new EventBroadcasterFactory(allReportListenersProvider));
        this.screenListenersProvider =
                new ScreenListenersFactory(listenerModule);
        this.muteListenersProvider =
                new InstreamListenersFactory(listenerModule);
        this.metadataListenersProvider =
                new MetadataListenersFactory(listenerModule);
        // serviceConfig is called once, here, during construction.
        this.adSettingsStateProvider =
                InstanceFactory.of(adSettingsModule.serviceConfig());
        this.loggedOverlayListenersProvider =
                new CloseListenersFactory(
                        eventLoggerModule,
                        eventLoggerProvider,
                        (Provider3) SingletonFactory.create()
                );
        this.overlayListenersProvider =
                new ModuleCloseListenersFactory(listenerModule);
        this.extraOverlayListenersProvider =
                new LateCloseListenersFactory(listenerModule);
        this.placementInfoProvider =
                new PaidEventHandlerFactory(listenerModule);
        this.failureListenersProvider =
                new ShowListenersFactory(listenerModule);
        // AdFailureListener binding of the config monitor.
        this.configFailureListenerProvider =
                new ConfigFailureListenerFactory(
                        configProvider,
                        (Provider3) SingletonFactory.create()
                );
        // Assigned an AdSettingsReaderFactory although the field is typed more loosely. The cast
        // in adViewLoaderConfigProvider relies on this class, and would fail with
        // ClassCastException if another factory were assigned here.
        this.adSettingsReaderProvider =
                new AdSettingsReaderFactory(adSettingsModule);
        this.completionListenersProvider =
                new DataSourceProvider(listenerModule);
        // One collection and nothing else, matching builder(0, 1). The completion emitter
        // therefore reaches only the ListenerRegistry's AdEventListener set.
        SetBuilder completionSetListBuilder =
                Providers.builder(0, 1);
        completionSetListBuilder.addCollectionProvider(completionListenersProvider);
        this.allCompletionListenersProvider =
                completionSetListBuilder.build();
        // Cached emitter over the one-collection set.
        this.completionEmitterProvider =
                Providers.cached(new ListenerProvider7(allCompletionListenersProvider));
        this.appEventListenersProvider =
                new AppEventHandlersFactory(listenerModule);
        // ModuleHolder's OnceLoader set (ImpressionEventListenersFactory over the same registry): AdsComponent6's click-trigger set.
        this.impressionEventListenersProvider =
                new ImpressionEventListenersFactory(listenerModule);
        this.shutdownListenersProvider =
                new ShutdownListenersFactory(listenerModule);
        // Casts back to the factory class assigned to adSettingsReaderProvider above.
        this.adViewLoaderConfigProvider =
                new ValueProvider2((AdSettingsReaderFactory) this.adSettingsReaderProvider);
        // Built over the root click tracker source.
        this.engineConfigProvider =
                new ListenerSetFactory2(ModuleFactory.clickTrackerSource(appComponent));
        // Chosen: the registry holds no EventListener2 set (ListenerSetBuilder has no add for it), so it is empty,
        // as the registry set factories of the kind are.
        this.logListenersProvider =
                InstanceFactory.of(Collections.<Binding<EventListener2>>emptySet());
    }

    /**
     * Takes ApplicationInfo from the request context (contextProvider2), not from provideContext,
     * the same way ApplicationInfoProvider does in the constructor graph. The package signal source
     * and the request builder both read it from here.
     */
    private final ApplicationInfo provideApplicationInfo() {
        ApplicationInfo applicationInfo = contextProvider2.get().getApplicationInfo();
        Checks.checkNotNull(applicationInfo);
        return applicationInfo;
    }

    /**
     * Context from the AppComponent's client module, checked for null on every call.
     * getPrimitiveSet calls this many times, so every one of those sources gets whatever the
     * module returns at that moment.
     */
    private final Context provideContext() {
        // The root app module's context, read anew on every call.
        Context context = ModuleFactory.appModuleOf(appComponent).getContext();
        Checks.checkNotNull(context);
        return context;
    }

    /**
     * Reads the AppStateManager from its provider on each call. The content-vertical setting and the request
     * builder each make their own call.
     */
    private final BundleStore provideRequestSettings() {
        // Casts the root provider's value to AppStateManager and returns its client state. No
        // caching, so each caller gets the current BundleStore.
        return ((AppStateManager) ModuleFactory.appStateManagerProviderOf(appComponent).get()).getClientState();
    }

    /**
     * Builds the logged CloseCallback set from the shared event logger and the default executor
     * through ListenerSetFactory4.forSignalSpec. loggedOverlayListenersProvider builds its set
     * from eventLoggerModule instead.
     */
    public static Set createOverlayListeners(BannerComponent component) {
        AdEventLogger eventLogger = component.eventLoggerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        Set<Binding<CloseCallback>> listeners = ListenerSetFactory4.forSignalSpec(eventLogger, executor);
        Checks.checkNotNull(listeners);
        return listeners;
    }

    /**
     * Binds the same ConfigMonitor that configProvider hands to the ad-event, failure and network
     * listeners, on the background executor. getPrimitiveSet builds the same binding inline for
     * network events.
     */
    public static Binding createConfigMonitorListener(BannerComponent component) {
        WebEventHandler configMonitor = component.configProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        return new Binding<>(configMonitor, executor);
    }

    /**
     * The cached emitter, the same object getPrimitiveSet gives the render pipeline and the
     * delayed first-party renderer receives.
     */
    @Override
    public final ListenerBroadcaster2 getListenerBroadcaster() {
        return sessionFlagsProvider.get();
    }

    /**
     * Builds a new handler on every call. The validator, settings dispatcher, render pipeline,
     * mediation status, 31 signal sources, request builder and network listeners are constructed
     * here. The runner, event hub, emitter, tracker, registry, timer, logger and config monitor
     * come from cached providers and are shared between calls. Steps run in that order, ending
     * with AdPipelineFactory.create.
     */
    @Override
    public final CacheRequestHandler<AdViewContainer> getPrimitiveSet() {
        Context context = provideContext();
        // zzbbq from the root app module. It is read again for the request builder and for slots 7
        // and 10, each time with a new getConfig call.
        zzbbq clientInfo = ModuleFactory.appModuleOf(appComponent).getConfig();
        Checks.checkNotNull(clientInfo);
        // ContextProvider.provideAdCoreFrom is called again for every consumer below, just as
        // adAdapterProvider is a plain factory with no cache. Each source gets its own call rather
        // than a shared instance.
        AdAdapter adConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        // First pipeline argument, built from the root context, client info, a fresh ad adapter
        // and the default executor.
        AdResponseLoader2 requestValidator = new AdResponseLoader2(context, clientInfo, adConfiguration, executor);
        // A separate provideAdCoreFrom call, passed second to AdPipelineFactory.create.
        AdAdapter loaderConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        // First of three get calls on the shared runner. This one becomes the pipeline's task
        // runner.
        KeyedScheduledOperation taskRunner = signalModuleProvider.get();
        // One-entry map kept apart from the seven-entry settings map. MessageDispatcher takes
        // both.
        ImmutableMapBase measurementSetting = ImmutableMapBase.of("setAppMeasurementNPA",
                UnsupportedFactory.createFrom(ModuleFactory.getMeasurementSettings(appComponent)));
        // Expected size 7 matches the seven puts that follow.
        ImmutableMapBase.Builder settingsBuilder = ImmutableMapBase.builder(7);
        Context cookieContext = contextProvider2.get();
        // setCookie uses the request context, not provideContext.
        settingsBuilder.put("setCookie", new zzbmc(cookieContext));
        BrowserSettings browserSettings = (BrowserSettings) ModuleFactory.getBrowserSettingsProvider(appComponent).get();
        // Reads the same root browser settings provider that slot 17 reads.
        settingsBuilder.put("setRenderInBrowser", new RenderInBrowserSetting(browserSettings));
        // Comes from contentUrlSettingProvider, which is built from adStateProvider. That is the
        // same BundleStore source that feeds the request builder.
        settingsBuilder.put("contentUrlOptedOutSetting", (ContentUrlOptOutListener) contentUrlSettingProvider.get());
        BundleStore requestSettings = provideRequestSettings();
        // A separate provideRequestSettings call, so this setting and the request builder each
        // read the BundleStore on their own.
        settingsBuilder.put("contentVerticalOptedOutSetting", new ContentVerticalListener(requestSettings));
        Context consentContext = provideContext();
        // Uses the root app module's context.
        settingsBuilder.put("setAppMeasurementConsentConfig", new zzbly(consentContext));
        // setInspectorGesture and setTestMode each resolve the root ad-view provider separately as
        // a TestModeStore.
        settingsBuilder.put("setInspectorGesture",
                InspectorGestureSetting.create((TestModeStore) ModuleFactory.adViewProviderOf(appComponent).get()));
        settingsBuilder.put("setTestMode",
                ValueFactory.create((TestModeStore) ModuleFactory.adViewProviderOf(appComponent).get()));
        // Combines the measurement map with the seven settings into the fourth pipeline argument.
        MessageDispatcher settingsApplier = new MessageDispatcher(measurementSetting, settingsBuilder.build());
        // Second get on the runner, for the render pipeline.
        KeyedScheduledOperation pipelineRunner = signalModuleProvider.get();
        EventLogger2 eventHub = rendererEventHubProvider.get();
        ListenerBroadcaster2 eventEmitter = sessionFlagsProvider.get();
        UrlBuilder renderTracker = renderTrackerProvider.get();
        // Root request queue, cast to StringTaskDispatcher.
        StringTaskDispatcher callbackRegistry =
                (StringTaskDispatcher) ModuleFactory.requestQueue(appComponent).get();
        AdLoader2 rendererLookup = rendererRegistryProvider.get();
        Checks.checkNotNull(executor);
        // Root scheduled executor, used by the render pipeline.
        ScheduledExecutorService scheduler =
                (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(appComponent).get();
        RequestTimer renderTimer = renderTimerProvider.get();
        // Takes the same emitter, tracker, timer and renderer registry that getListenerBroadcaster,
        // getRegistry and the static accessors hand out. Events from rendering and from
        // other users of this component therefore go through shared objects.
        RenderConfigFetcher renderPipeline = new RenderConfigFetcher<>(pipelineRunner, eventHub, eventEmitter, renderTracker,
                callbackRegistry, rendererLookup, executor, scheduler, renderTimer);
        // Shared session-listener dispatcher, sixth pipeline argument.
        ListenerDispatcher interactionEmitter = interactionEmitterProvider.get();
        AdRefPair renderOptions = getRenderHandler;
        Checks.checkNotNull(executor);
        // Same source as provideContext, read inline here.
        Context mediationContext = ModuleFactory.appModuleOf(appComponent).getContext();
        Checks.checkNotNull(mediationContext);
        zzcsd mediationStatus = new zzcsd(mediationContext);
        // The config loader is handed over lazily, not resolved at this point.
        LazyValue mediationConfigLoader = Providers.lazy(mediationConfigLoaderProvider);
        // Status loader over the default executor, zzcsd and the lazy config loader, eighth
        // pipeline argument.
        UrlPoolManager statusLoader = new UrlPoolManager(executor, mediationStatus, mediationConfigLoader);
        // Third get on the runner, for the request builder.
        KeyedScheduledOperation requestRunner = signalModuleProvider.get();
        zzbbq requestClientInfo = ModuleFactory.appModuleOf(appComponent).getConfig();
        Checks.checkNotNull(requestClientInfo);
        // ApplicationInfo comes from the request context while the package name comes from the
        // root context.
        ApplicationInfo applicationInfo = provideApplicationInfo();
        String packageName = provideContext().getPackageName();
        Checks.checkNotNull(packageName);
        // ExtraIds.list() fills the place RequestExtrasFactory.create() has in
        // requestInfoProvider.
        List<String> defaultList = ExtraIds.list();
        PackageInfo packageInfo = packageInfoProvider.get();
        // The string future stays lazy inside the request builder.
        LazyValue packageSignal = Providers.lazy(stringProvider);
        BundleStore requestSettingsForRequest = provideRequestSettings();
        // Resolved UUID, the same provider slot 22 reads.
        String adUnitId = adUnitIdProvider.get();
        Checks.checkNotNull(executor);
        // The named view sources run on the root clock executor, not on the default executor.
        ListeningExecutor viewExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(appComponent).get();
        Context viewContext = provideContext();
        AdAdapter viewConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        // The container is read from ViewGroupHolder once for the view source and again for the
        // container source. Both sources must see the same view group.
        ViewGroup container = newRequest.getViewGroup();
        ViewHierarchyCollector viewSignals = new ViewHierarchyCollector(viewExecutor, viewContext, viewConfiguration, container);
        ListeningExecutor containerExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(appComponent).get();
        ViewGroup containerView = newRequest.getViewGroup();
        Context containerContext = contextProvider2.get();
        ImmutableSet bannerFormats = ImmutableSet.of("banner");
        HardwareAccelerationSupplier containerSignals =
                new HardwareAccelerationSupplier(containerExecutor, containerView, containerContext, bannerFormats);
        // The identity is resolved twice: once for its identifier string and once as the
        // AdIdentity argument.
        String userAgentString = browserInfoProvider.get().getIdentifier();
        Checks.checkNotNull(userAgentString);
        String clientId = (String) ModuleFactory.versionString(appComponent).get();
        AdIdentity browserInfo = browserInfoProvider.get();
        // The cached request environment, the same one clientProvider binds.
        AdSignalsCollector environment = contextProvider.get();
        AdAdapter userAgentConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        IdentifierSignal userAgentSignals =
                new IdentifierSignal(userAgentString, clientId, browserInfo, environment, userAgentConfiguration);
        // The root metadata provider is cast to CachingSupplier here and read again as a
        // FutureSource for slot 11.
        CachingSupplier storedPreferences =
                (CachingSupplier) ModuleFactory.appMetadata(appComponent).get();
        AdAdapter preferencesConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        Context preferencesContext = provideContext();
        // The app-state manager is resolved here and again for slots 7 and 18.
        AppStateManager sdkState = (AppStateManager) ModuleFactory.appStateManagerProviderOf(appComponent).get();
        AdSizeProvider preferencesSignals =
                new AdSizeProvider(storedPreferences, preferencesConfiguration, preferencesContext, sdkState);
        // Slot-free fifth source, built through the factory's static create.
        ClockSignalSource clockSignals = ServiceCacheFactory.create(
                (Clock) ModuleFactory.keyProviderOf(appComponent).get(),
                ContextProvider.provideAdCoreFrom(adRequestContext));
        // Sixth named source, on the root clock executor with the literal "banner" set.
        ListeningExecutor formatExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(appComponent).get();
        Context formatContext = provideContext();
        ImmutableSet formats = ImmutableSet.of("banner");
        AdFormatInfoLoader formatSignals = new AdFormatInfoLoader(formatExecutor, formatContext, formats);
        // Six named sources plus these 25 make 31, the same count as the Providers.builder(31,
        // 0) list in the constructor. Indices 0 to 24 follow that list in order, from the cache
        // source to the debug source. Add, remove or reorder entries in both places together.
        FutureSource[] signalSources = new FutureSource[25];
        // Slot 0 resolves the same four root providers its constructor counterpart wraps.
        ListeningExecutor cacheExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(appComponent).get();
        AdapterFactory cacheStore = (AdapterFactory) ModuleFactory.httpClientProviderOf(appComponent).get();
        MobileAdsInitializer trackingManager = (MobileAdsInitializer) ModuleFactory.consentProviderOf(appComponent).get();
        OneShotFlag consentState = (OneShotFlag) ModuleFactory.getSignalOptionsProvider(appComponent).get();
        signalSources[0] = new RtbSignalsProvider(cacheExecutor, cacheStore, trackingManager, consentState);
        Context contextSignalContext = contextProvider2.get();
        Checks.checkNotNull(executor);
        // Slot 1 uses the request context on the default executor.
        signalSources[1] = new AppContextSignal(contextSignalContext, executor);
        signalSources[2] = StringSetFactory.create(ImmutableSet.of("banner"));
        Checks.checkNotNull(executor);
        // Slot 3 reads the extras Bundle directly from the request module.
        Bundle extras = BundleProvider.extractBundle(adRequestContext);
        signalSources[3] = new BundleSignalSource(executor, extras);
        Context deviceContext = provideContext();
        Checks.checkNotNull(executor);
        signalSources[4] = ContextualFactory2.newInstance(deviceContext, executor);
        // Slot 5 uses request-context ApplicationInfo and the cached PackageInfo.
        signalSources[5] = PackageInfoFactory.create(provideApplicationInfo(), packageInfoProvider.get());
        // Slot 6 passes the nullable field itself.
        signalSources[6] = CollectionFactory2.create(newNetworkRequest);
        Checks.checkNotNull(executor);
        AdAdapter sessionConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        zzbbq sessionClientInfo = ModuleFactory.appModuleOf(appComponent).getConfig();
        Checks.checkNotNull(sessionClientInfo);
        // Slot 7 takes the session from the app-state manager's broadcaster.
        SessionTracker session = ((AppStateManager) ModuleFactory.appStateManagerProviderOf(appComponent).get()).getBroadcaster();
        signalSources[7] = new RequestSignal(executor, sessionConfiguration, sessionClientInfo, session);
        Checks.checkNotNull(executor);
        Context appSignalContext = provideContext();
        signalSources[8] = new NetworkInfoProvider(executor, appSignalContext);
        // Slot 9 wraps the shared cached string future.
        ListenableFuture<String> connectionInfo = connectionInfoProvider.get();
        Checks.checkNotNull(executor);
        signalSources[9] = new UrlFutureSource(connectionInfo, executor);
        Checks.checkNotNull(executor);
        Context versionContext = provideContext();
        zzbbq versionClientInfo = ModuleFactory.appModuleOf(appComponent).getConfig();
        Checks.checkNotNull(versionClientInfo);
        signalSources[10] = new AdSignalsProvider2(executor, versionContext, versionClientInfo);
        // Slot 11 is the root metadata value itself, cast to FutureSource.
        signalSources[11] = (FutureSource) ModuleFactory.appMetadata(appComponent).get();
        Checks.checkNotNull(executor);
        Context screenContext = provideContext();
        signalSources[12] = new AudioStateProvider(executor, screenContext);
        // Slot 13 is the root extra signal source's value.
        signalSources[13] = (FutureSource) ModuleFactory.extraSignalSource(appComponent).get();
        Checks.checkNotNull(executor);
        signalSources[14] = new TaskProvider(executor);
        // Slot 15's identifier service comes from the root consent holder.
        AdsFirebaseBridge identifierService =
                (AdsFirebaseBridge) ModuleFactory.consentHolderOf(appComponent).get();
        Checks.checkNotNull(executor);
        Context identifierContext = provideContext();
        signalSources[15] = new SignalsSupplier(identifierService, executor, identifierContext);
        Checks.checkNotNull(executor);
        signalSources[16] = new TaskBuilderProvider(executor);
        Checks.checkNotNull(executor);
        BrowserSettings signalBrowserSettings =
                (BrowserSettings) ModuleFactory.getBrowserSettingsProvider(appComponent).get();
        signalSources[17] = new LazyEngineProvider(executor, signalBrowserSettings);
        Checks.checkNotNull(executor);
        signalSources[18] = ConfigSignalFactory.create(executor,
                (AppStateManager) ModuleFactory.appStateManagerProviderOf(appComponent).get());
        Checks.checkNotNull(executor);
        ScheduledExecutorService resourceScheduler =
                (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(appComponent).get();
        // Slot 19 takes seven arguments: executor, scheduler, "banner", loader, request context,
        // adapter and the shared cache.
        SignalBundleSource resourceLoader = (SignalBundleSource) ModuleFactory.getTimeoutConfigProvider(appComponent).get();
        Context resourceContext = contextProvider2.get();
        AdAdapter resourceConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        RtbAdapterCache resourceCache = bannerProvider4.get();
        signalSources[19] = new AdSignalCollector(executor, resourceScheduler, "banner", resourceLoader,
                resourceContext, resourceConfiguration, resourceCache);
        Checks.checkNotNull(executor);
        // Slot 20 uses the root context.
        signalSources[20] = new SignalsBundleSource(executor, provideContext());
        // Slot 21 unwraps the nullable load settings.
        signalSources[21] = ProviderFactory12.of(adSettingsHolder);
        // Slot 22 resolves both cached UUIDs, per-ad id first.
        signalSources[22] = IdSignalFactory.create(adUnitIdProvider.get(), stringProvider4.get());
        Checks.checkNotNull(executor);
        SignalsHelper eventTracker = (SignalsHelper) ModuleFactory.getEventTrackerProvider(appComponent).get();
        AdAdapter trackerConfiguration = ContextProvider.provideAdCoreFrom(adRequestContext);
        signalSources[23] = new SignalSupplier(executor, eventTracker, trackerConfiguration, "banner");
        // Slot 24 resolves the root clock and ad-view providers.
        signalSources[24] = MeasurementSignalFactory.create(
                (ListeningExecutor) ModuleFactory.clockProviderOf(appComponent).get(),
                (TestModeStore) ModuleFactory.adViewProviderOf(appComponent).get());
        // The six named sources come first, then the 25-slot array, in the constructor list's
        // order.
        ImmutableSet signalSet = ImmutableSet.of(viewSignals, containerSignals, userAgentSignals, preferencesSignals,
                clockSignals, formatSignals, signalSources);
        // Aggregator on the default executor, the last request-builder argument.
        SignalCollector3 signalAggregator = new SignalCollector3<>(executor, signalSet);
        // Ten arguments, aligned with the constructor's RequestInfoFactory inputs.
        AdRequestSignals requestBuilder = new AdRequestSignals(requestRunner, requestClientInfo, applicationInfo,
                packageName, defaultList, packageInfo, packageSignal, requestSettingsForRequest, adUnitId,
                signalAggregator);
        Checks.checkNotNull(executor);
        // One network source keyed "Network", given as the provider object.
        ImmutableMapBase networkSources = ImmutableMapBase.of("Network", mediationNetworkSourceProvider);
        Checks.checkNotNull(executor);
        // Expected size 8 for the six singles and two sets that follow.
        ImmutableSet.Builder networkListenerBuilder = ImmutableSet.builder(8);
        // Six single listeners and two sets follow: user agent, source, impression, result, the
        // logged set, the ListenerRegistry set, the config monitor and the identifier listener.
        networkListenerBuilder.add(SchedulerFactory6.networkListener(browserInfoProvider.get()));
        networkListenerBuilder.add(adLoadProvider.get());
        networkListenerBuilder.add(adLoadProvider2.get());
        networkListenerBuilder.add(adLoadProvider3.get());
        AdEventLogger eventLogger = eventLoggerProvider.get();
        Checks.checkNotNull(executor);
        // Logged AdLoadCallback set from the shared logger on the default executor.
        Set<Binding<AdLoadCallback>> loggedListeners = ListenerSetFactory4.forAdLoadCallback(eventLogger, executor);
        Checks.checkNotNull(loggedListeners);
        networkListenerBuilder.addAll(loggedListeners);
        networkListenerBuilder.addAll(metadataProvider.getAdLoadCallbacks());
        WebEventHandler configMonitor = configProvider.get();
        Checks.checkNotNull(executor);
        // The same binding createConfigMonitorListener makes, built inline.
        networkListenerBuilder.add(new Binding<>(configMonitor, executor));
        networkListenerBuilder.add(adLoadProvider5.get());
        ImmutableSet networkListeners = networkListenerBuilder.build();
        AdEventBroadcaster networkListenerSet = new AdEventBroadcaster(networkListeners);
        // Twelve arguments. The last call resolves the shared timer again, the one the render
        // pipeline got.
        return AdPipelineFactory.create(requestValidator, loaderConfiguration, taskRunner, settingsApplier, renderPipeline,
                interactionEmitter, renderOptions, statusLoader, requestBuilder, executor,
                new ServiceChain(networkSources, executor, networkListenerSet), renderTimerProvider.get());
    }

    /**
     * The same registry the render pipeline in getPrimitiveSet looks renderers up in.
     */
    @Override
    public final AdLoader2<AdViewContainer> getRegistry() {
        return rendererRegistryProvider.get();
    }

    /**
     * Each call builds a new AdsComponent6 over this component, passing null as its last argument.
     */
    @Override
    public final ComponentHolder2 createPrimitive(AppModule appModule, SignalModule signalModule) {
        return new AdsComponent6(this, appModule, signalModule, null);
    }

    /**
     * Each call builds a new BannerRenderComponent over this component, passing null as its last
     * argument.
     */
    @Override
    public final TaskComponent createKeyHandle(AppModule appModule, TaskPair taskPair) {
        return new BannerRenderComponent(this, appModule, taskPair, null);
    }

    /**
     * Returns the same provider as dispatcherListenersProvider.
     */
    public static Provider3 getVisibilityListenersProvider(BannerComponent component) {
        return component.visibilityListenersProvider;
    }

    /**
     * Returns the same provider as adSignalListenersProvider.
     */
    public static Provider3 getLoggedClickListenersProvider(BannerComponent component) {
        return component.loggedClickListenersProvider;
    }

    /**
     * Returns the same provider as mediationSignalListenerProvider.
     */
    public static Provider3 getSourceClickListenerProvider(BannerComponent component) {
        return component.sourceClickListenerProvider;
    }

    /**
     * Returns the same provider as adSignalListenerProvider.
     */
    public static Provider3 getUserAgentClickListenerProvider(BannerComponent component) {
        return component.userAgentClickListenerProvider;
    }

    /**
     * Registry Pausable set.
     */
    public static Provider3 getDisplayListenersProvider(BannerComponent component) {
        return component.displayListenersProvider;
    }

    public static Provider3 getLoggedDisplayListenersProvider(BannerComponent component) {
        return component.loggedDisplayListenersProvider;
    }

    public static Provider3 getSourceDisplayListenerProvider(BannerComponent component) {
        return component.sourceDisplayListenerProvider;
    }

    /**
     * Registry StatusCallback set, built by LeaveListenersFactory.
     */
    public static Provider3 getPlaybackListenersProvider(BannerComponent component) {
        return component.playbackListenersProvider;
    }

    /** Set&lt;Binding&lt;OnceLoader&gt;&gt;: ModuleHolder's impression-event set (AdsComponent6's OnceLoader trigger set). */
    public static Provider3 getImpressionEventListenersProvider(BannerComponent component) {
        return component.impressionEventListenersProvider;
    }

    /** TouchEventTracker: the web-view factory's touch tracker (ModuleHolder's renderEngine; AdsComponent6's SessionFactory2 slot). */
    /** Set&lt;Binding&lt;OverlayLifecycleListener&gt;&gt;: the reward set (AdsComponent2 reads ModuleHolder's getRewardListenersProvider there). */
    public static Provider3 dispatcherListenersProvider(BannerComponent component) {
        return component.visibilityListenersProvider;
    }

    /**
     * Returns the touch tracker, the same provider as getRenderEnvironmentProvider.
     */
    public static Provider3 reporterSettingsProvider(BannerComponent component) {
        return component.renderEnvironmentProvider;
    }

    /** AdapterResponseSource: the render timer (ModuleHolder's RequestTimer, which AdsComponent2 passes to AdRequestFactory). */
    public static Provider3 responseMetadataProvider(BannerComponent component) {
        return component.renderTimerProvider;
    }

    /** ServiceConfig of the banner's settings module (ModuleHolder's getServiceConfigProvider). */
    public static Provider3 serviceConfigProvider(BannerComponent component) {
        return component.adSettingsStateProvider;
    }

    /**
     * The typed form of serviceConfigProvider, returning the same field.
     */
    public static Provider3<ServiceConfig> resolvedServiceConfigProvider(BannerComponent component) {
        return component.adSettingsStateProvider;
    }

    public static Provider3 getUserAgentDisplayListenerProvider(BannerComponent component) {
        return component.userAgentDisplayListenerProvider;
    }

    public static Provider3 getStateListenersProvider(BannerComponent component) {
        return component.stateListenersProvider;
    }

    public static Provider3 getScreenListenersProvider(BannerComponent component) {
        return component.screenListenersProvider;
    }

    public static Provider3 getMetadataListenersProvider(BannerComponent component) {
        return component.metadataListenersProvider;
    }

    public static Provider3 getMuteListenersProvider(BannerComponent component) {
        return component.muteListenersProvider;
    }

    /**
     * An uncached provider, so each get makes a new derivation from the request module.
     */
    public static Provider3 getAdAdapterProvider(BannerComponent component) {
        return component.adAdapterProvider;
    }

    public static Provider3 getFailureListenersProvider(BannerComponent component) {
        return component.failureListenersProvider;
    }

    public static Provider3 getOverlayListenersProvider(BannerComponent component) {
        return component.overlayListenersProvider;
    }

    public static Provider3 getExtraOverlayListenersProvider(BannerComponent component) {
        return component.extraOverlayListenersProvider;
    }

    public static Provider3 getLoggedOverlayListenersProvider(BannerComponent component) {
        return component.loggedOverlayListenersProvider;
    }

    public static Provider3 getConfigFailureListenerProvider(BannerComponent component) {
        return component.configFailureListenerProvider;
    }

    public static Provider3 getAdSettingsReaderProvider(BannerComponent component) {
        return component.adSettingsReaderProvider;
    }

    public static Provider3 getPlacementInfoProvider(BannerComponent component) {
        return component.placementInfoProvider;
    }

    /**
     * The third accessor for the construction-time ServiceConfig.
     */
    public static Provider3 getAdSettingsStateProvider(BannerComponent component) {
        return component.adSettingsStateProvider;
    }

    public static Provider3 getAdLoadTrackerProvider(BannerComponent component) {
        return component.adLoadTrackerProvider;
    }

    public static Provider3 getAppEventListenersProvider(BannerComponent component) {
        return component.appEventListenersProvider;
    }

    public static Provider3 getShutdownListenersProvider(BannerComponent component) {
        return component.shutdownListenersProvider;
    }

    public static Provider3 getCompletionEmitterProvider(BannerComponent component) {
        return component.completionEmitterProvider;
    }

    public static Provider3 getSourceOverlayListenerProvider(BannerComponent component) {
        return component.sourceOverlayListenerProvider;
    }

    public static Provider3 getReportEmitterProvider(BannerComponent component) {
        return component.reportEmitterProvider;
    }

    /**
     * The request context, distinct from getAppContextProvider's application context.
     */
    public static Provider3 getContextProvider2(BannerComponent component) {
        return component.contextProvider2;
    }

    /**
     * Returns the raw request module, not a provider.
     */
    public static RequestConfig getAdRequestContext(BannerComponent component) {
        return component.adRequestContext;
    }

    /**
     * Returns the listener registry module itself.
     */
    public static ListenerRegistry getMetadataProvider(BannerComponent component) {
        return component.metadataProvider;
    }

    public static Provider3 getQueueOverlayListenerProvider(BannerComponent component) {
        return component.queueOverlayListenerProvider;
    }

    public static Provider3 getResultOverlayListenerProvider(BannerComponent component) {
        return component.resultOverlayListenerProvider;
    }

    public static AdSettingsModule getAdSettings(BannerComponent component) {
        return component.adSettings;
    }

    /**
     * Returns the same timer provider as responseMetadataProvider.
     */
    public static Provider3 getRenderTimerProvider(BannerComponent component) {
        return component.renderTimerProvider;
    }

    public static Provider3 getUserAgentOverlayListenerProvider(BannerComponent component) {
        return component.userAgentOverlayListenerProvider;
    }

    /**
     * The application context built from factoryModule.
     */
    public static Provider3 getAppContextProvider(BannerComponent component) {
        return component.appContextProvider;
    }

    public static Provider3 getReportListenersProvider(BannerComponent component) {
        return component.reportListenersProvider;
    }

    public static Provider3 getLifecycleSetProvider(BannerComponent component) {
        return component.lifecycleSetProvider;
    }

    /**
     * Returns the same provider as reporterConfigProvider.
     */
    public static Provider3 getRenderTrackerProvider(BannerComponent component) {
        return component.renderTrackerProvider;
    }

    public static Provider3 getRenderEnvironmentProvider(BannerComponent component) {
        return component.renderEnvironmentProvider;
    }

    public static Provider3 getImpressionListenersProvider(BannerComponent component) {
        return component.impressionListenersProvider;
    }

    public static Provider3 getLoggedImpressionListenersProvider(BannerComponent component) {
        return component.loggedImpressionListenersProvider;
    }

    public static Provider3 getImpressionListenerProvider(BannerComponent component) {
        return component.impressionListenerProvider;
    }

    /**
     * Returns the same provider as uploaderConfigProvider.
     */
    public static Provider3 getAdUnitIdProvider(BannerComponent component) {
        return component.adUnitIdProvider;
    }

    public static Provider3 getClickListenersProvider(BannerComponent component) {
        return component.clickListenersProvider;
    }

    public static Provider3 getLifecycleSetProvider2(BannerComponent component) {
        return component.lifecycleSetProvider2;
    }

    /**
     * Returns the same provider as getLifecycleSetProvider.
     */
    public static Provider3 adLoadListenersProvider(BannerComponent component) {
        return component.lifecycleSetProvider;
    }

    /**
     * Returns the same provider as getLifecycleSetProvider2.
     */
    public static Provider3 mediationAdLoadListenersProvider(BannerComponent component) {
        return component.lifecycleSetProvider2;
    }

    // AdsComponent6's names for this component's listener sets and values, matched by type and by the
    // order of ModuleHolder's session block (user-agent, source, logged, module).
    public static Provider3 dispatchedEventListenerProvider(BannerComponent component) {
        return component.impressionListenerProvider;
    }

    /**
     * Returns the same provider as getLoggedImpressionListenersProvider.
     */
    public static Provider3 dispatchedEventListenersProvider(BannerComponent component) {
        return component.loggedImpressionListenersProvider;
    }

    /**
     * Returns the same provider as getImpressionListenersProvider.
     */
    public static Provider3 mediationDispatchedEventListenersProvider(BannerComponent component) {
        return component.impressionListenersProvider;
    }

    public static Provider3 adSignalListenerProvider(BannerComponent component) {
        return component.userAgentClickListenerProvider;
    }

    public static Provider3 mediationSignalListenerProvider(BannerComponent component) {
        return component.sourceClickListenerProvider;
    }

    public static Provider3 adSignalListenersProvider(BannerComponent component) {
        return component.loggedClickListenersProvider;
    }

    public static Provider3 mediationSignalListenersProvider(BannerComponent component) {
        return component.clickListenersProvider;
    }

    // The fourth single close listener, after the user-agent, source and result ones (the request set's order).
    public static Provider3 sessionRequestListenerProvider(BannerComponent component) {
        return component.queueOverlayListenerProvider;
    }

    /**
     * Returns the same provider as getMetadataListenersProvider.
     */
    public static Provider3 resultListenersProvider(BannerComponent component) {
        return component.metadataListenersProvider;
    }

    // The config monitor is the module's EventListener (WebEventHandler implements it).
    public static Provider3 resultListenerProvider(BannerComponent component) {
        // Each get builds a new Binding over the config monitor on the default executor.
        return () -> createConfigMonitorListener(component);
    }

    /**
     * Resolves the binding at once, whereas resultListenerProvider defers it to each get.
     */
    public static Binding resultListenerBinding(BannerComponent component) {
        return createConfigMonitorListener(component);
    }

    /**
     * Returns the render tracker provider.
     */
    public static Provider3 reporterConfigProvider(BannerComponent component) {
        return component.renderTrackerProvider;
    }

    /**
     * Returns the report emitter provider.
     */
    public static Provider3 eventBroadcasterProvider(BannerComponent component) {
        return component.reportEmitterProvider;
    }

    // The uploader's request id is this component's per-ad UUID (chosen: the only id provider here).
    public static Provider3 uploaderConfigProvider(BannerComponent component) {
        return component.adUnitIdProvider;
    }

    // The failure (show) set, ModuleHolder's ShowListenersFactory: AdsComponent6's ad-open set.
    public static Provider3 adOpenListenersProvider(BannerComponent component) {
        return component.failureListenersProvider;
    }

    /**
     * Returns the same provider as getPlacementInfoProvider.
     */
    public static Provider3 environmentProvider(BannerComponent component) {
        return component.placementInfoProvider;
    }

    /** AdsComponent6's AdServiceFactory listener slot (a ValueProvider2: AdServiceFactory casts to it). */
    public static Provider3 adViewLoaderConfigProvider(BannerComponent component) {
        return component.adViewLoaderConfigProvider;
    }

    /** AdsComponent6's log set (MediationClientFactory's EventListener2 set; AppComponent2 reads AdsComponent3's at the same place). */
    public static Provider3 logListenersProvider(BannerComponent component) {
        return component.logListenersProvider;
    }

    /** AdsComponent6's ComponentFactory3 third slot (BundleSignalCollector; RootComponent reads AdComponent's click tracker there). */
    public static Provider3 engineConfigProvider(BannerComponent component) {
        return component.engineConfigProvider;
    }

    /** AdsComponent6's report-listener executor: RootComponent passes ModuleFactory.sessionExecutorProvider to the same binding (ListenerProvider16). */
    public static Provider3 reportConfigProvider(BannerComponent component) {
        // Returns the root component's provider; no field of this component is involved.
        return ModuleFactory.sessionExecutorProvider(component.appComponent);
    }
}
