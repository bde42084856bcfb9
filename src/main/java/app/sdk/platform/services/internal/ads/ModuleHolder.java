/*
 * Builds, once in the constructor, a graph of providers for native ad loading from the module
 * objects passed in, and then only reads it. Constructor arguments are wrapped into base providers
 * such as contexts, ids, package info and ad state, and these are layered into listener sets,
 * signal sources, renderer maps and dispatchers, many of them shared by several factories. The 31
 * signal providers feed a signal collector and request info, and the renderer maps from three
 * sources plus a render task feed one selector. adLoader assembles a fresh request pipeline on
 * each call with ThreadPools.defaultExecutor, building its signals again by hand instead of
 * reading the constructor's signal set. Static accessors hand the private providers to any caller
 * holding a ModuleHolder.
 */
package app.sdk.platform.services.internal.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.internal.AppStateManager;
import app.ads.internal.ContentUrlOptOutListener;
import app.ads.internal.ContentUrlOptOutListenerFactory;
import app.ads.internal.ContentVerticalListener;
import app.ads.internal.ImmutableMapBase;
import app.ads.internal.ImmutableSet;
import app.ads.internal.MessageDispatcher;
import app.ads.internal.AdAdapter;
import app.ads.internal.AdEventDispatcher;
import app.ads.internal.AdEventListener;
import app.ads.internal.EventPublisher;
import app.ads.internal.ListenerProvider7;
import app.ads.internal.DataSourceProvider;
import app.ads.internal.AdResult;
import app.ads.internal.AdPipelineFactory;
import app.ads.internal.CacheRequestHandler;
import app.ads.internal.AppContextSignal;
import app.ads.internal.AppContextSignalFactory;
import app.ads.internal.ConfigSignal;
import app.ads.internal.ConfigSignalFactory;
import app.ads.internal.IdSignal;
import app.ads.internal.IdSignalFactory;
import app.ads.internal.PackageInfoSupplier;
import app.ads.internal.UrlBuilder;
import app.ads.internal.BrowserSettings;
import app.ads.internal.BundleRequester;
import app.ads.internal.ServiceProvider4;
import app.ads.internal.SignalsSupplier;
import app.ads.internal.LazyProvider;
import app.ads.internal.AdsFirebaseBridge;
import app.ads.internal.ModuleSignalFactory;
import app.ads.internal.MeasurementSignalFactory;
import app.ads.internal.AdapterListener;
import app.ads.internal.Binding;
import app.ads.internal.BundleProvider;
import app.ads.internal.Checks;
import app.ads.internal.ContextProvider;
import app.ads.internal.EventBuilder;
import app.ads.internal.EventLogger;
import app.ads.internal.EventQueue;
import app.ads.internal.FutureSource;
import app.ads.internal.ImpressionListener;
import app.ads.internal.InstanceFactory;
import app.ads.internal.LazyValue;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.AdEventHandler;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.LoadListener;
import app.ads.internal.MapBuilder;
import app.ads.internal.MapProducer;
import app.ads.internal.ModuleFactory;
import app.ads.internal.Provider3;
import app.ads.internal.AdLoaderFactory4;
import app.ads.internal.ErrorMessageProvider;
import app.ads.internal.AdListenerProxy;
import app.ads.internal.RemoteAdManager;
import app.ads.internal.RemoteAdService2;
import app.ads.internal.Providers;
import app.ads.internal.RequestConfig;
import app.ads.internal.RequestBuilder8;
import app.ads.internal.ServiceConfig;
import app.ads.internal.SessionInfo;
import app.ads.internal.SetBuilder;
import app.ads.internal.SignalListener;
import app.ads.internal.SingletonFactory;
import app.ads.internal.SyncState;
import app.ads.internal.TestModeStore;
import app.ads.internal.ThreadPools;
import app.ads.internal.UrlPoolManager;
import app.ads.internal.ValueCallback2;
import app.ads.internal.ValueFactory;
import app.ads.internal.AdOverlayListener;
import app.ads.internal.StatusCallback;
import app.ads.internal.Pausable;
import app.ads.internal.OnceLoader;
import app.ads.internal.CloseCallback;
import app.ads.overlay.OverlayLifecycleListener;
import app.ads.internal.EventListener;
import app.ads.internal.AdEventLogger;
import app.ads.internal.AdLifecycleListener;
import app.ads.internal.ClickListener;
import app.ads.internal.EventListenerSetFactory;
import app.ads.internal.EventSetProvider;
import app.ads.internal.PackageNameFactory;
import app.ads.internal.BundleSignalSource;
import app.ads.internal.ProviderHolder2;
import app.ads.internal.SessionListener;
import app.ads.internal.ListenerSetProvider2;
import app.ads.internal.ListenerDispatcher;
import app.ads.internal.EventBroadcasterFactory;
import app.ads.internal.EventBroadcaster;
import app.ads.internal.EventLogger3;
import app.ads.internal.ServiceChain;
import app.ads.internal.AdEventBroadcaster;
import app.ads.internal.AdLoadCallback;
import app.ads.internal.SignalCollector;
import app.ads.internal.AdLoader;
import app.ads.internal.PrimaryProviderFactory;
import app.ads.internal.RenderConfigFetcher;
import app.ads.internal.EventLogger2;
import app.ads.internal.StringTaskDispatcher;
import app.ads.internal.LogSink;
import app.ads.internal.ProviderFactory13;
import app.ads.internal.ViewCache;
import app.ads.internal.TouchEventTrackerFactory;
import app.ads.internal.TouchEventTracker;
import app.ads.internal.WebEventProvider;
import app.ads.internal.WebEventHandler;
import app.ads.internal.DebugGestureLoadListenerFactory;
import app.ads.internal.ClientFactory2;
import app.ads.internal.ClientConfig;
import app.ads.internal.UuidProvider;
import app.ads.internal.SignalUpdateSupplier;
import app.ads.internal.RenderStateProvider;
import app.ads.internal.ActionKey;
import app.ads.internal.RegistryFactory;
import app.ads.internal.Registry2;
import app.ads.internal.SegmentTriple;
import app.ads.internal.SetProvider4;
import app.ads.internal.ComposerFactory;
import app.ads.internal.PageData;
import app.ads.internal.TtcProvider;
import app.ads.internal.StageMonitorFactory;
import app.ads.internal.CugFactory;
import app.ads.internal.ProcessedStringFactory;
import app.ads.internal.FactoryProvider;
import app.ads.internal.SchedulerFactory;
import app.ads.internal.OfflinePingRunner;
import app.ads.internal.NetworkReporter;
import app.ads.internal.SchedulerFactory3;
import app.ads.internal.EventListener3;
import app.ads.internal.ListenerBroadcaster2;
import app.ads.internal.AdLoadHandler;
import app.ads.internal.AdLoadHandlerFactory;
import app.ads.internal.ContextProvider2;
import app.ads.internal.ModuleProvider3;
import app.ads.internal.ConfigProvider;
import app.ads.internal.SessionTracker;
import app.ads.internal.AdIdentity;
import app.ads.internal.AdTimingTracker2;
import app.ads.internal.AdTrackerFactory;
import app.ads.internal.DependencyPairFactory;
import app.ads.internal.TokenProvider;
import app.ads.internal.ConfigFactory3;
import app.ads.internal.IdentifierSignal;
import app.ads.internal.TaskResultList;
import app.ads.internal.AppInfoSource;
import app.ads.internal.ClockSignalSource;
import app.ads.internal.ServiceCacheFactory;
import app.ads.internal.UnsupportedFactory;
import app.ads.internal.OptionSignalFactory;
import app.ads.internal.RenderInBrowserSetting;
import app.ads.internal.InspectorGestureSetting;
import app.ads.internal.CookieManagerProvider;
import app.ads.internal.ResultCallback9;
import app.ads.internal.BaseAdPayload;
import app.ads.internal.AppModule;
import app.ads.internal.AppSettings;
import app.ads.internal.AdResultHolder;
import app.ads.internal.AdsComponent2;
import app.ads.internal.AdapterFactory2;
import app.ads.internal.AdLoadStrategy;
import app.ads.internal.AdLoaderTypeProvider;
import app.ads.internal.TaskFactory2;
import app.ads.internal.ContentFetchTaskHolder;
import app.ads.internal.AsyncStringFactory;
import app.ads.internal.DelayedTrigger;
import app.ads.internal.AdViewFactory;
import app.ads.internal.BridgeSignalFactory;
import app.ads.internal.ViewGroupProvider;
import app.ads.internal.ContextServiceFactory2;
import app.ads.internal.AdFormatHelper;
import app.ads.internal.StringSetProvider;
import app.ads.internal.ConfigMapsFactory;
import app.ads.internal.AdLoaderStrategy;
import app.ads.internal.NativeAdImpl;
import app.ads.internal.FutureListSource;
import app.ads.internal.AdLoader2;
import app.ads.internal.AdViewContainer;
import app.ads.internal.NativeViewFactory;
import app.ads.internal.HardwareAccelerationSupplier;
import app.ads.internal.AppInfoFactory;
import app.ads.internal.ProviderFactory3;
import app.ads.internal.LoaderFactory2;
import app.ads.internal.TargetSchedulerProvider;
import app.ads.internal.TaskTimingTracker;
import app.ads.internal.AdLoaderTypeProvider;
import app.ads.internal.EventProcessor;
import app.ads.internal.ExecutorSelectingFactory;
import app.ads.internal.ProcessedSetFactory;
import app.ads.internal.RequestSignal;
import app.ads.internal.RequestSignalFactory;
import app.ads.internal.RenderLatencyListenerProvider;
import app.ads.internal.RenderLatencyListener;
import app.ads.internal.ThrottledDispatcherFactory;
import app.ads.internal.ThrottledDispatcher;
import app.ads.internal.ExecutorPairProvider;
import app.ads.internal.ConfiguredProvider;
import app.ads.internal.AsyncSinkFactory;
import app.ads.internal.AdSignalsCollector;
import app.ads.internal.ReportContextProvider;
import app.ads.internal.AdEventBuilder;
import app.ads.internal.LoadEventListener;
import app.ads.internal.LoadEventListener2;
import app.ads.internal.ConditionalProvider;
import app.ads.internal.AdFormatInfoLoader;
import app.ads.internal.AdRefPair;
import app.ads.internal.AdRequestSignals;
import app.ads.internal.AdResponseLoader2;
import app.ads.internal.AdServiceFactory5;
import app.ads.internal.AdSignalCollector;
import app.ads.internal.AdSignalsProvider2;
import app.ads.internal.AdapterFactory;
import app.ads.internal.AppContextProvider;
import app.ads.internal.ApplicationInfoProvider;
import app.ads.internal.AudioStateProvider;
import app.ads.internal.BridgeFactory3;
import app.ads.internal.BundleSourceProvider;
import app.ads.internal.CollectionFactory2;
import app.ads.internal.CompositeFactory;
import app.ads.internal.ConditionalSignal;
import app.ads.internal.EmptyHolder15;
import app.ads.internal.ContextStateSignalFactory;
import app.ads.internal.ContextualFactory;
import app.ads.internal.ContextualFactory2;
import app.ads.internal.ExecutorContextHolderFactory;
import app.ads.internal.ExecutorFactory4;
import app.ads.internal.FlagHolder;
import app.ads.internal.HardwareAccelerationFactory;
import app.ads.internal.KeyedScheduledOperation;
import app.ads.internal.LazyEngineProvider;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ListenerSetFactory4;
import app.ads.internal.MobileAdsInitializer;
import app.ads.internal.NetworkInfoProvider;
import app.ads.internal.NullableValue;
import app.ads.internal.OneShotFlag;
import app.ads.internal.PackageInfoFactory;
import app.ads.internal.PackageInfoSignal;
import app.ads.internal.ProviderFactory12;
import app.ads.internal.RequestInfoFactory;
import app.ads.internal.ContextBoundProvider;
import app.ads.internal.RequestInfoProvider;
import app.ads.internal.RtbAdapterCache;
import app.ads.internal.RtbSignalsProvider;
import app.ads.internal.SchedulerFactory6;
import app.ads.internal.SchemaBundleSupplier;
import app.ads.internal.SignalBundleSource;
import app.ads.internal.SignalCollector3;
import app.ads.internal.SignalConfig;
import app.ads.internal.AdRequestService;
import app.ads.internal.AdSourceFactory;
import app.ads.internal.AdSizeProvider;
import app.ads.internal.AppStateFactory;
import app.ads.internal.ProviderHolder3;
import app.ads.internal.StreamLoader2;
import app.ads.internal.AdLoaderFactory3;
import app.ads.internal.CachingSupplier;
import app.ads.internal.SignalProvider3;
import app.ads.internal.SignalSupplier;
import app.ads.internal.SignalsBundleSource;
import app.ads.internal.SignalsHelper;
import app.ads.internal.StringSetFactory;
import app.ads.internal.StubHolder;
import app.ads.internal.TaskBuilderProvider;
import app.ads.internal.TaskProvider;
import app.ads.internal.TaskProviderFactory;
import app.ads.internal.UnusedHolder;
import app.ads.internal.UrlFutureSource;
import app.ads.internal.ViewGroupHolder;
import app.ads.internal.SignalAggregatorFactory;

import app.ads.internal.ConnectionState;
import app.ads.internal.AdFailureListener;
import ads.compat.BundleStore;
import ads.client.api.VideoController.VideoLifecycleCallbacks;

import com.google.android.gms.ads.internal.util.zzbe;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbly;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzcrz;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzcug;
import com.google.android.gms.common.util.Clock;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Root component that wires the providers used to load native ads.
 */
public final class ModuleHolder extends ComponentFactory {
    /**
     * The providers below are wired once in the constructor and then only read. Several are shared
     * by many factories, so changing one changes what every consumer of that provider object
     * receives.
     */
    // Its executor reads use clockProviderOf, the default ListeningExecutor of its two (chosen; the
    // other is the inline one).
    public final ModuleFactory moduleFactory;
    /**
     * Holds the EmptyHolder15 received as contextSource. The constructor also passes that object
     * to ContextProvider2, ConfigProvider and ModuleProvider3, so changing it affects the base
     * context, session and ad state providers together.
     */
    private final EmptyHolder15 contextSupplier;
    /**
     * Holds the RequestConfig received as context. adLoader derives every AdAdapter from it with
     * ContextProvider.provideAdCoreFrom, and its request Bundle with BundleProvider.extractBundle.
     * The constructor wraps the same object in AppContextProvider, ContextProvider, TokenProvider,
     * BundleProvider, AdFormatInfoFactory and AdViewStateFactory.
     */
    private final RequestConfig configSupplier;
    /**
     * Not read by any provider; adLoader passes it unchanged to AdPipelineFactory.create as the
     * result spec on every call.
     */
    private final AdRefPair signalResult;
    /**
     * The constructor wraps the same object in ViewGroupProvider, while adLoader calls
     * getViewGroup on it directly for the view signal.
     */
    private final ViewGroupHolder clientInfoSource;
    /**
     * formats() reads the ServiceConfig from it on each call, and getActionHandler returns it as
     * is. ServiceConfigFactory and ActionModuleFactory wrap the same object in the constructor.
     */
    private final ActionModule actionHandler;
    /**
     * The same FlagHolder that executorSettingsProvider wraps; adLoader passes it to
     * CollectionFactory2.create for signal slot 6.
     */
    private final FlagHolder executorHolder;
    /**
     * The same NullableValue that zoneConfigProvider wraps; adLoader turns it into signal slot 21
     * through ProviderFactory12.of.
     */
    private final NullableValue zoneHolder;
    /**
     * Holds the device argument. The constructor hands that object, together with
     * adIdentityProvider, to the five Tracker listener factories for impression, exposure, click,
     * open and close.
     */
    private final SchedulerFactory6 deviceSource;
    /**
     * Holds the data argument. The constructor passes it, with eventLoggerProvider, to eight
     * listener set factories, one for each kind of event set.
     */
    private final ListenerSetFactory4 dataSource;
    /**
     * Holds the utility argument. Many set factories in the constructor are built from it alone,
     * and adLoader adds its getAdLoadCallbacks set straight into the network listener set.
     */
    private final ListenerRegistry utilitySource;
    /**
     * The base Context provider. appIdProvider, contextHolderProvider and most of the signal
     * factories are layered on top of it.
     */
    private final Provider3<Context> contextProvider;
    private final Provider3<String> appIdProvider;
    private final Provider3<String> adUnitProvider;
    private final Provider3<ClientConfig> requestProvider;
    private final Provider3<SegmentTriple> signalsProvider;
    private final Provider3<SegmentTriple> rendererProvider;
    /**
     * A two-entry map keyed by ActionKey.SIGNALS and ActionKey.RENDERER. It is the only path to
     * signalsProvider and rendererProvider.
     */
    private final Provider3<Map<ActionKey, SegmentTriple>> rendererMapProvider;
    private final Provider3<Registry2> rendererSetProvider;
    private final Provider3<Set<Binding<LogSink>>> signalSetProvider;
    private final Provider3<SessionTracker> sessionProvider;
    private final Provider3<PageData> pageDataProvider;
    /**
     * Declared as a raw Provider3, like taskTimingHolder, signalSet3Provider,
     * formatSetSignalProvider, rendererStateProvider and networkSourceProvider. Their values carry
     * no checked element type, so consumers must cast them.
     */
    private final Provider3 pageDataHolder;
    private final Provider3<TaskTimingTracker> taskTimingProvider;
    private final Provider3 taskTimingHolder;
    private final Provider3<AdEventBuilder> eventBuilderProvider;
    private final Provider3<EventProcessor> eventProvider;
    private final Provider3<Binding<LogSink>> signalHolderProvider;
    private final Provider3<AdEventLogger> eventLoggerProvider;
    private final Provider3<Set<Binding<LogSink>>> eventSetProvider;
    private final Provider3<SyncState> syncStateProvider;
    /**
     * Derived from syncStateProvider through RenderLatencyListenerProvider. It feeds only
     * signalHolder2Provider.
     */
    private final Provider3<RenderLatencyListener> syncStateHolder;
    private final Provider3<Binding<LogSink>> signalHolder2Provider;
    private final Provider3<Set<Binding<LogSink>>> signalSet2Provider;
    private final Provider3 signalSet3Provider;
    /**
     * Shared by request info, cookie id, both ad loader renderers and three reads in adLoader. It
     * sits at the end of the LogSink chain built from signalSet2Provider.
     */
    private final Provider3<KeyedScheduledOperation> tokenProvider;
    private final Provider3<Context> contextHolderProvider;
    private final Provider3<BundleStore> adStateProvider;
    private final Provider3<ContentUrlOptOutListener> contentProvider;
    /**
     * Built from four module values and not wrapped in Providers.cached. Its only consumer is
     * eventLogProvider.
     */
    private final Provider3<Client> clientProvider;
    /**
     * Read by eventLogProvider, twice by adLoader, and by getClockProvider, so all of these
     * receive the one provider object.
     */
    private final Provider3<RequestTimer> clockProvider;
    private final Provider3<EventLogger2> eventLogProvider;
    private final Provider3<AdSignalsCollector> firebaseProvider;
    private final Provider3<Binding<EventListener3>> firebaseListenerProvider;
    private final Provider3<FlagHolder> executorSettingsProvider;
    private final Provider3<AdEventHandler> listenerRegistryProvider;
    private final Provider3<Binding<EventListener3>> registryListenerProvider;
    private final Provider3<LoadEventListener2> signalRegistryProvider;
    private final Provider3<LoadEventListener> eventQueueProvider;
    private final Provider3<Binding<EventListener3>> signalRegistryListenerProvider;
    private final Provider3<Set<Binding<EventListener3>>> eventLoggerListenersProvider;
    private final Provider3<Set<Binding<EventListener3>>> adListenersProvider;
    /**
     * The most widely passed provider in the constructor. adLoader does not read it and instead
     * calls ContextProvider.provideAdCoreFrom on configSupplier each time it needs an AdAdapter.
     */
    private final Provider3<AdAdapter> adAdapterProvider;
    private final Provider3<WebEventHandler> monitorListenerProvider;
    private final Provider3<Binding<EventListener3>> monitorAdListenerProvider;
    private final Provider3<ApplicationInfo> applicationInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<ListenableFuture<String>> idFutureProvider;
    private final Provider3<AppInfoSource> packageSignalProvider;
    private final Provider3<ViewGroup> viewGroupProvider;
    private final Provider3<ServiceConfig> serviceConfigProvider;
    private final Provider3<Set<String>> stringSetProvider;
    private final Provider3<Set<String>> stringSet2Provider;
    private final Provider3<HardwareAccelerationSupplier> viewSignalProvider;
    private final Provider3<AdTimingTracker2> adTrackerProvider;
    private final Provider3<AdIdentity> adIdentityProvider;
    private final Provider3<String> adIdentityStringProvider;
    private final Provider3<IdentifierSignal> identifierSignalProvider;
    private final Provider3<AdSizeProvider> appSignalProvider;
    private final Provider3<ClockSignalSource> timingSignalProvider;
    private final Provider3<AdFormatInfoLoader> formatSignalProvider;
    private final Provider3<RtbSignalsProvider> processSignalProvider;
    private final Provider3<AppContextSignal> contextSignalProvider;
    private final Provider3 formatSetSignalProvider;
    private final Provider3<Bundle> bundleProvider;
    private final Provider3<BundleSignalSource> bundleSignalProvider;
    private final Provider3<SignalProvider3> deviceSignalProvider;
    private final Provider3<PackageInfoSignal> appInfoSignalProvider;
    private final Provider3<ConditionalSignal> executorSignalProvider;
    private final Provider3<RequestSignal> sessionSignalProvider;
    private final Provider3<NetworkInfoProvider> localeSignalProvider;
    private final Provider3<ListenableFuture<String>> idFuture2Provider;
    private final Provider3<UrlFutureSource> asyncIdSignalProvider;
    private final Provider3<AdSignalsProvider2> versionSignalProvider;
    private final Provider3<AudioStateProvider> networkSignalProvider;
    private final Provider3<TaskProvider> emptySignalProvider;
    private final Provider3<SignalsSupplier> storageSignalProvider;
    private final Provider3<TaskBuilderProvider> displaySignalProvider;
    private final Provider3<LazyEngineProvider> renderSignalProvider;
    private final Provider3<ConfigSignal> configSignalProvider;
    private final Provider3<RtbAdapterCache> signalCacheProvider;
    private final Provider3<AdSignalCollector> nativeSignalProvider;
    private final Provider3<SignalsBundleSource> screenSignalProvider;
    private final Provider3<NullableValue> zoneConfigProvider;
    private final Provider3<SchemaBundleSupplier> zoneSignalProvider;
    private final Provider3<String> stringProvider;
    private final Provider3<IdSignal> idPairSignalProvider;
    private final Provider3<SignalSupplier> formatTypeSignalProvider;
    private final Provider3<LazyProvider> testModeSignalProvider;
    /**
     * Holds 31 signal sources. Their order matches the six named signals plus the 25 array slots
     * that adLoader builds by hand.
     */
    private final Provider3<Set<FutureSource<? extends ValueCallback2<Bundle>>>> rendererSet2Provider;
    private final Provider3<SignalCollector3<Bundle>> signalCollectorProvider;
    private final Provider3<AdRequestSignals> requestParamsProvider;
    private final Provider3<zzcug> zzcugProvider;
    private final Provider3<OfflinePingRunner> syncConfigProvider;
    private final Provider3<NetworkReporter> syncRequestProvider;
    private final Provider3<ThrottledDispatcher> syncManagerProvider;
    private final Provider3<Binding<EventListener3>> syncAdListenerProvider;
    private final Provider3<Set<Binding<EventListener3>>> adEventListenersProvider;
    private final Provider3<ListenerBroadcaster2> adEventDispatcherProvider;
    private final Provider3<AdFormatInfo> adFormatInfoProvider;
    private final Provider3<UrlBuilder> requestRunnerProvider;
    private final Provider3<ActionModule> actionModuleProvider;
    private final Provider3<RequestBuilder8> adViewStateProvider;
    private final Provider3<ListenerRegistry> eventModuleProvider;
    private final Provider3<BundleRequester> recursiveRendererProvider;
    /**
     * A one-entry renderer map keyed "RecursiveRendererNative". It is one of three maps given to
     * ConfigMapsFactory.
     */
    private final Provider3<Map<String, AdLoaderStrategy<TaskResultList>>> rendererMap2Provider;
    /**
     * Wraps this ModuleHolder itself, so factories that need the root component can take it like
     * any other provider.
     */
    private final Provider3<ComponentFactory> componentProvider;
    private final Provider3<AdLoadStrategy<NativeAdImpl, RemoteAdManager, AdListenerProxy>> thirdPartyAdapterProvider;
    private final Provider3<ErrorMessageProvider<NativeAdImpl, RemoteAdManager, AdListenerProxy>> thirdPartyRendererProvider;
    private final Provider3<AdapterFactory2<RemoteAdService2, AdListenerProxy>> rtbAdapterSourceProvider;
    private final Provider3<AdLoadStrategy<NativeAdImpl, RemoteAdService2, AdListenerProxy>> rtbAdapterProvider;
    private final Provider3<ErrorMessageProvider<NativeAdImpl, RemoteAdService2, AdListenerProxy>> rtbRendererProvider;
    /**
     * A two-entry map holding the third-party and RTB renderers, which are both AdLoaderFactory4
     * instances.
     */
    private final Provider3<Map<String, AdLoaderStrategy<NativeAdImpl>>> rendererMap3Provider;
    private final Provider3<zzbe> zzbeProvider;
    private final Provider3<ViewCache> viewCacheProvider;
    private final Provider3<TouchEventTracker> renderEngineProvider;
    private final Provider3<DelayedTrigger> browserInfoProvider;
    private final Provider3<AdViewFactory> nativeRendererProvider;
    private final Provider3<NativeTemplate> nativeTemplateProvider;
    private final Provider3<NativeAssembler> nativeAssemblerProvider;
    private final Provider3<NativeAssetLoader> nativeAssetLoaderProvider;
    private final Provider3<NativeAdBuilder> nativeAdBuilderProvider;
    private final Provider3<FirstPartyRenderer> firstPartyRendererProvider;
    /**
     * A one-entry map keyed "FirstPartyRenderer" for the ServiceProvider4 built on the native ad
     * builder chain.
     */
    private final Provider3<Map<String, FutureListSource<NativeAdImpl>>> firstPartyRendererMapProvider;
    private final Provider3<AdLoader2<AdViewContainer>> renderTaskProvider;
    /**
     * Combines the three renderer maps, renderTaskProvider and serviceConfigProvider. adLoader
     * casts its value to AdLoader2.
     */
    private final Provider3 rendererStateProvider;
    private final Provider3<Binding<SessionListener>> sessionListenerProvider;
    private final Provider3<Binding<SessionListener>> sessionListener2Provider;
    private final Provider3<Set<Binding<SessionListener>>> sessionListenerSetProvider;
    private final Provider3<ListenerDispatcher> impressionDispatcherProvider;
    private final Provider3<AdRequestService> reportingConfigProvider;
    private final Provider3<zzcrz> zzcrvProvider;
    private final Provider3<StreamLoader2> networkRequesterProvider;
    private final Provider3<AdLoader> networkMonitorProvider;
    private final Provider3<Binding<AdLoadCallback>> registryNetworkListenerProvider;
    private final Provider3<AdLoadHandler> adClickTrackerProvider;
    private final Provider3<Binding<AdLoadCallback>> clickNetworkListenerProvider;
    private final Provider3<Binding<AdLoadCallback>> signalRegistryNetworkListenerProvider;
    private final Provider3 networkSourceProvider;
    private final Provider3<Binding<AdLoadCallback>> networkSourceListenerProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> loadListenersProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> moduleLoadListenersProvider;
    private final Provider3<Binding<AdOverlayListener>> exposureListenerProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> exposureListenersProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> moduleExposureListenersProvider;
    private final Provider3<Binding<ClickListener>> clickListenerProvider;
    private final Provider3<Binding<ClickListener>> registryClickListenerProvider;
    private final Provider3<Set<Binding<ClickListener>>> clickListenersProvider;
    private final Provider3<Set<Binding<ClickListener>>> moduleClickListenersProvider;
    private final Provider3<Binding<Pausable>> openListenerProvider;
    private final Provider3<Binding<Pausable>> registryOpenListenerProvider;
    private final Provider3<Set<Binding<Pausable>>> openListenersProvider;
    private final Provider3<Set<Binding<Pausable>>> moduleOpenListenersProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> rewardListenersProvider;
    private final Provider3<Set<Binding<StatusCallback>>> leaveListenersProvider;
    private final Provider3<Binding<CloseCallback>> closeListenerProvider;
    private final Provider3<Binding<CloseCallback>> registryCloseListenerProvider;
    private final Provider3<Binding<CloseCallback>> signalRegistryCloseListenerProvider;
    private final Provider3<Set<Binding<CloseCallback>>> closeListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> moduleCloseListenersProvider;
    private final Provider3<Set<Binding<CloseCallback>>> lateCloseListenersProvider;
    private final Provider3<Binding<CloseCallback>> syncCloseListenerProvider;
    private final Provider3<Set<Binding<EventLogger3>>> videoListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> moduleVideoListenersProvider;
    private final Provider3<Set<Binding<EventLogger3>>> allVideoListenersProvider;
    private final Provider3<EventBroadcaster> videoEventDispatcherProvider;
    private final Provider3<Set<Binding<ConnectionState>>> adListenerSetProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> videoListenerSetProvider;
    private final Provider3<Set<Binding<OnceLoader>>> impressionEventListenersProvider;
    private final Provider3<ResultCallback9> paidEventHandlerProvider;
    private final Provider3<Set<Binding<EventListener>>> metadataListenersProvider;
    private final Provider3<Binding<EventListener>> monitorMetadataListenerProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> showListenersProvider;
    private final Provider3<Set<Binding<AdEventListener>>> viewabilityListenersProvider;
    private final Provider3<Set<Binding<AdEventListener>>> allViewabilityListenersProvider;
    private final Provider3<EventPublisher> viewabilityDispatcherProvider;

    /**
     * Parameter names do not match their types. context is the RequestConfig kept as
     * configSupplier, contextSource is the EmptyHolder15 module, config is the ClickModule and
     * application is the ZoneConfig. Go by the type when rewiring.
     */
    public ModuleHolder(ModuleFactory module, ViewGroupHolder clientInfo, ActionModule action, SchedulerFactory6 device, UnusedHolder firebase,
                        StubHolder config, ListenerSetFactory4 data, ListenerRegistry utility, RequestConfig context, EmptyHolder15 contextSource,
                        AdRefPair signal, FlagHolder executor, NullableValue application,
                        BridgeModule bridge) {
        // The eleven stores below come before any wiring. After that the constructor builds each
        // provider only from arguments and providers assigned above it. Java rejects reading a
        // final field by simple name before it is assigned, so a provider can only move below
        // every field it takes. config, a StubHolder, reaches only AdLoadHandlerFactory, and
        // application, a NullableValue, becomes zoneHolder and zoneConfigProvider.
        this.moduleFactory = module;
        this.contextSupplier = contextSource;
        this.configSupplier = context;
        this.signalResult = signal;
        this.clientInfoSource = clientInfo;
        this.actionHandler = action;
        this.executorHolder = executor;
        this.zoneHolder = application;
        this.deviceSource = device;
        this.dataSource = data;
        this.utilitySource = utility;

        // Combines the contextSource holder with the module's own context holder. appIdProvider,
        // built next, derives the String application id from this provider.
        contextProvider = new ContextProvider2(contextSource, ModuleFactory.contextHolderOf(module));
        appIdProvider = new PackageNameFactory(contextProvider);

        // A UUID-based String provider wrapped in Providers.cached. It is passed to
        // requestProvider, eventBuilderProvider, idPairSignalProvider and requestParamsProvider.
        // adLoader also reads it both for the request params and for signal slot 22.
        adUnitProvider = Providers.cached(UuidProvider.newInstance());
        // Builds the ClientConfig from the module context holder, appIdProvider, the module db
        // provider, the loader type and adUnitProvider. RegistryFactory, ListenerRegistryFactory,
        // TaskFactory2 and NativeAssemblerFactory all take this one provider.
        requestProvider = Providers.cached(
                new ClientFactory2(ModuleFactory.contextHolderOf(module),
                        appIdProvider,
                        ModuleFactory.dbProviderOf(module),
                        AdLoaderTypeProvider.create(),
                        adUnitProvider));

        // signalsProvider and rendererProvider each wrap their own SegmentTriple source. The only
        // code that reads them is the map built next.
        signalsProvider = Providers.cached(SignalUpdateSupplier.create());
        rendererProvider = Providers.cached(RenderStateProvider.create());

        // The expected size of 2 matches the two putProvider calls below. Adding a key here should
        // raise it to match.
        MapBuilder rendererMapBuilder = MapProducer.builderWithExpectedSize(2);
        rendererMapBuilder.putProvider(ActionKey.SIGNALS, signalsProvider);
        rendererMapBuilder.putProvider(ActionKey.RENDERER, rendererProvider);
        rendererMapProvider = rendererMapBuilder.build();

        // RegistryFactory pairs the ClientConfig with the ActionKey map. signalSetProvider then
        // wraps the resulting Registry2 as a set of Binding<LogSink>.
        rendererSetProvider = new RegistryFactory(requestProvider, rendererMapProvider);

        signalSetProvider = Providers.cached(
                new SetProvider4(SingletonFactory.create(), rendererSetProvider));

        // Not wrapped in Providers.cached, unlike pageDataProvider built on it. ComposerFactory,
        // AsyncSinkFactory, ReportContextProvider, AdTrackerFactory and RequestSignalFactory all
        // receive this bare provider.
        sessionProvider = new ConfigProvider(contextSource,
                ModuleFactory.appStateManagerProviderOf(module));

        pageDataProvider = Providers.cached(
                new ComposerFactory(ModuleFactory.prefsProviderOf(module), sessionProvider));

        // In every SetBuilder in this constructor, the two arguments equal the number of
        // addProvider and then addCollectionProvider calls that follow. Here that is 1 and 0, for
        // the single TtcProvider.
        SetBuilder pageDataHolderBuilder = Providers.builder(1, 0);
        pageDataHolderBuilder.addProvider(TtcProvider.getInstance());
        pageDataHolder = pageDataHolderBuilder.build();

        // Combines page data, the one-element pageDataHolder set and the module key provider. The
        // result feeds signalHolderProvider.
        taskTimingProvider = Providers.cached(
                new TargetSchedulerProvider(pageDataProvider,
                        pageDataHolder,
                        ModuleFactory.keyProviderOf(module)));

        // Built the same way as pageDataHolder but kept as a separate provider object. Its only
        // consumer is eventProvider.
        SetBuilder taskTimingHolderBuilder = Providers.builder(1, 0);
        taskTimingHolderBuilder.addProvider(TtcProvider.getInstance());
        taskTimingHolder = taskTimingHolderBuilder.build();

        // Derives its value from adUnitProvider. Both eventProvider and eventQueueProvider read
        // it.
        eventBuilderProvider = Providers.cached(
                new ProcessedStringFactory(adUnitProvider));

        eventProvider = Providers.cached(
                new ProcessedSetFactory(taskTimingHolder, eventBuilderProvider));

        // The first single Binding<LogSink>. It combines task timing with the processed event set
        // and is merged into signalSet2Provider below.
        signalHolderProvider = Providers.cached(
                new ExecutorSelectingFactory(taskTimingProvider,
                        SingletonFactory.create(),
                        eventProvider));

        // Built from the module's primary value and cache provider. The eight per-event listener
        // set factories and adLoader's forAdLoadCallback call all take this logger.
        eventLoggerProvider = Providers.cached(
                new PrimaryProviderFactory(ModuleFactory.primary(module),
                        ModuleFactory.cacheProviderOf(module)));

        // A bare set factory. It is merged as a collection into signalSet2Provider, so its
        // bindings reach tokenProvider.
        eventSetProvider = new EventLoggerListenersFactory(data,
                eventLoggerProvider,
                SingletonFactory.create());

        // The shared SyncState source. syncStateHolder, SyncRequestFactory and
        // NetworkMonitorFactory all read this one provider.
        syncStateProvider = Providers.cached(
                FactoryProvider.getDefault());
        syncStateHolder = new RenderLatencyListenerProvider(syncStateProvider);

        // The second single Binding<LogSink>, built from the render latency listener.
        signalHolder2Provider = Providers.cached(
                new SchedulerFactory(syncStateHolder,
                        SingletonFactory.create()));

        // Builder(2, 2) matches its two addProvider and two addCollectionProvider calls. A
        // Binding<LogSink> added here reaches tokenProvider through StageMonitorFactory.
        SetBuilder signalSet2Builder = Providers.builder(2, 2);
        signalSet2Builder.addCollectionProvider(signalSetProvider);
        signalSet2Builder.addProvider(signalHolderProvider);
        signalSet2Builder.addCollectionProvider(eventSetProvider);
        signalSet2Builder.addProvider(signalHolder2Provider);
        signalSet2Provider = signalSet2Builder.build();

        signalSet3Provider = new StageMonitorFactory(signalSet2Provider);

        // Built from the module's scheduled executor provider and the merged LogSink stage
        // monitor.
        tokenProvider = Providers.cached(
                new TokenSourceFactory(SingletonFactory.create(),
                        ModuleFactory.scheduledExecutorProviderOf(module),
                        signalSet3Provider));

        // Layers AppContextProvider over the RequestConfig and contextProvider.
        // applicationInfoProvider, packageInfoProvider, the cookie id, several signals, the
        // renderers and applicationInfo() read their Context from it.
        contextHolderProvider = Providers.cached(
                new AppContextProvider(context, contextProvider));

        // Takes the same two inputs as sessionProvider but yields the BundleStore ad state and is
        // not cached. contentProvider, packageSignalProvider, requestParamsProvider, the sync
        // chain and adClickTrackerProvider all read it.
        adStateProvider = new ModuleProvider3(contextSource,
                ModuleFactory.appStateManagerProviderOf(module));

        contentProvider = Providers.cached(
                new ContentUrlOptOutListenerFactory(adStateProvider));

        // A bare provider over module client values. It is read only by eventLogProvider.
        clientProvider = new ClientFactory(
                ModuleFactory.clientVersion(module),
                ModuleFactory.clientSdk(module),
                ModuleFactory.clientFlags(module),
                ModuleFactory.eventQueue(module));

        // Separate from the module clock providers. This RequestTimer goes to eventLogProvider and
        // to adLoader's render pipeline and final pipeline argument.
        clockProvider = Providers.cached(RequestTimerFactory.create());

        // Builds the EventLogger2 from utility, the module key provider, client info and the
        // RequestTimer. adLoader passes its value to RenderConfigFetcher.
        eventLogProvider = Providers.cached(
                new EventLogFactory(utility,
                        ModuleFactory.keyProviderOf(module),
                        clientProvider,
                        clockProvider));

        // Builds the AdSignalsCollector from context and session. It is read again by
        // identifierSignalProvider and by adLoader for the identifier signal.
        firebaseProvider = Providers.cached(
                new AsyncSinkFactory(contextProvider, sessionProvider));

        // The firebase argument is used only here, to wrap the collector above into an
        // EventListener3 binding.
        firebaseListenerProvider = new ConfiguredProvider(firebase, firebaseProvider);

        // InstanceFactory wraps the executor settings passed in, so factories that expect a
        // provider can take an object that already exists.
        executorSettingsProvider = InstanceFactory.ofNullable(executor);

        // Shared by six consumers: the ad event, impression, network, click, open and close
        // registry listeners.
        listenerRegistryProvider = Providers.cached(new ListenerRegistryFactory(requestProvider, executorSettingsProvider));
        registryListenerProvider = Providers.cached(
                new RegistryListenerFactory(listenerRegistryProvider, SingletonFactory.create()));

        // Combines page data with the module prefs provider. Three ConditionalProvider listeners
        // read this provider.
        signalRegistryProvider = Providers.cached(
                new SignalRegistryFactory(pageDataProvider, ModuleFactory.prefsProviderOf(module)));
        // Built from the processed event string, the module event queue and the session.
        eventQueueProvider = Providers.cached(
                new ReportContextProvider(eventBuilderProvider, ModuleFactory.eventQueue(module),
                        sessionProvider));
        // The first of three ConditionalProvider listeners built from the same three inputs. Each
        // is wrapped in its own Providers.cached, so the three are separate provider objects for
        // ad event, network and close events.
        signalRegistryListenerProvider = Providers.cached(
                new ConditionalProvider(signalRegistryProvider, SingletonFactory.create(),
                        eventQueueProvider));

        // Like the other seven data/eventLogger set factories, this one yields one event kind's
        // logger bindings, here EventListener3.
        eventLoggerListenersProvider = new EventLoggerAdListenersFactory(data, eventLoggerProvider, SingletonFactory.create());
        adListenersProvider = new AdListenersFactory(utility);
        // Wraps the RequestConfig. Most signal and renderer factories take this provider for their
        // AdAdapter.
        adAdapterProvider = new ContextProvider(context);
        // Combines the module ad view provider with the adapter. Both
        // DebugGestureLoadListenerFactory bindings, for ad events and for metadata, read this one
        // cached handler.
        monitorListenerProvider = Providers.cached(new WebEventProvider(
                ModuleFactory.adViewProviderOf(module), adAdapterProvider));
        monitorAdListenerProvider = new DebugGestureLoadListenerFactory(monitorListenerProvider, SingletonFactory.create());

        // A bare provider reading ApplicationInfo through the context holder. packageInfoProvider,
        // built next, depends on it.
        applicationInfoProvider = new ApplicationInfoProvider(contextHolderProvider);
        packageInfoProvider = Providers.cached(
                new PackageInfoSupplier(contextHolderProvider, applicationInfoProvider));
        // Combines tokenProvider and the context holder. requestParamsProvider takes it, and
        // adLoader reads it only through Providers.lazy.
        idFutureProvider = Providers.cached(
                new CookieManagerProvider(tokenProvider, contextHolderProvider));

        // The constructor counterpart of adLoader's packageSignal. It uses the same adapter,
        // package info and ad state inputs.
        packageSignalProvider = new AppInfoFactory(SingletonFactory.create(),
                adAdapterProvider,
                packageInfoProvider,
                adStateProvider);

        // viewGroupProvider, serviceConfigProvider and stringSetProvider expose the clientInfo and
        // action arguments as providers. serviceConfigProvider also reaches ConfigMapsFactory and
        // getServiceConfigProvider.
        viewGroupProvider = new ViewGroupProvider(clientInfo);
        serviceConfigProvider = new ServiceConfigFactory(action);
        stringSetProvider = new StringSetProvider(serviceConfigProvider);

        // Builder(1, 1) merges the service config string set with the FormatNameFactory value. The
        // view, format and format-set signals take this merged set, while adLoader uses formats()
        // instead.
        SetBuilder stringSetBuilder = Providers.builder(1, 1);
        stringSetBuilder.addCollectionProvider(stringSetProvider);
        stringSetBuilder.addProvider(FormatNameFactory.create());
        stringSet2Provider = stringSetBuilder.build();

        // The constructor counterpart of adLoader's viewSignal. Both use the module's
        // clockProviderOf executor rather than the default executor.
        viewSignalProvider = new NativeViewFactory(
                ModuleFactory.clockProviderOf(module),
                viewGroupProvider,
                contextHolderProvider,
                stringSet2Provider);

        // Forms a chain: adTrackerProvider feeds adIdentityProvider, and TokenProvider turns that
        // identity into a String. The five Tracker listener factories and adLoader's network
        // listener read adIdentityProvider.
        adTrackerProvider = Providers.cached(new AdTrackerFactory(
                ModuleFactory.keyProviderOf(module), sessionProvider, adAdapterProvider));
        adIdentityProvider = Providers.cached(
                new DependencyPairFactory(ModuleFactory.keyProviderOf(module), adTrackerProvider));
        adIdentityStringProvider = new TokenProvider(context, adIdentityProvider);

        // Combines the identity string, module version, identity, the Firebase collector and the
        // adapter. This is the same argument order adLoader uses for IdentifierSignal.
        identifierSignalProvider = new ConfigFactory3(adIdentityStringProvider,
                ModuleFactory.versionString(module),
                adIdentityProvider,
                firebaseProvider,
                adAdapterProvider);

        // appSignalProvider and timingSignalProvider mirror adLoader's AdSizeProvider and
        // ServiceCacheFactory.create calls.
        appSignalProvider = new AdLoaderFactory3(ModuleFactory.appMetadata(module),
                adAdapterProvider,
                contextProvider,
                ModuleFactory.appStateManagerProviderOf(module));

        timingSignalProvider = new ServiceCacheFactory(ModuleFactory.keyProviderOf(module),
                adAdapterProvider);

        // formatSignalProvider and processSignalProvider use the module clockProviderOf executor,
        // as adLoader does for the format signal and slot 0.
        formatSignalProvider = new HardwareAccelerationFactory(ModuleFactory.clockProviderOf(module), contextProvider, stringSet2Provider);

        processSignalProvider = new CompositeFactory(ModuleFactory.clockProviderOf(module),
                ModuleFactory.httpClientProviderOf(module),
                ModuleFactory.consentProviderOf(module),
                ModuleFactory.uptimeInfo(module));

        // contextSignalProvider and formatSetSignalProvider correspond to slots 1 and 2 of
        // adLoader's signal array.
        contextSignalProvider = new AppContextSignalFactory(contextHolderProvider, SingletonFactory.create());

        formatSetSignalProvider = new StringSetFactory(stringSet2Provider);

        // bundleProvider reads the request Bundle from the RequestConfig, and bundleSignalProvider
        // wraps it for slot 3.
        bundleProvider = new BundleProvider(context);
        bundleSignalProvider = new BundleSourceProvider(SingletonFactory.create(), bundleProvider);

        // The device, package info and executor flag signals correspond to slots 4, 5 and 6.
        deviceSignalProvider = new ContextualFactory2(contextProvider, SingletonFactory.create());
        appInfoSignalProvider = new PackageInfoFactory(applicationInfoProvider, packageInfoProvider);
        executorSignalProvider = new CollectionFactory2(executorSettingsProvider);

        // The session signal takes the adapter, db provider and session, and corresponds to slot
        // 7.
        sessionSignalProvider = new RequestSignalFactory(SingletonFactory.create(), adAdapterProvider,
                ModuleFactory.dbProviderOf(module),
                sessionProvider);

        localeSignalProvider = new ContextualFactory(SingletonFactory.create(), contextProvider);

        // A cached async id built from the module's second clock provider. asyncIdSignalProvider
        // wraps it for slot 9, and adLoader reads this same provider for that slot.
        idFuture2Provider = Providers.cached(
                new AsyncStringFactory(ModuleFactory.clockProvider2Of(module),
                        contextProvider,
                        SingletonFactory.create()));

        asyncIdSignalProvider = new LoaderFactory2(idFuture2Provider, SingletonFactory.create());
        // The version, network, empty, storage, display, render and config signals correspond to
        // slots 10 and 12 and 14 through 18.
        versionSignalProvider = new BridgeSignalFactory(SingletonFactory.create(), contextProvider,
                ModuleFactory.dbProviderOf(module));
        networkSignalProvider = new ContextStateSignalFactory(SingletonFactory.create(), contextProvider);
        emptySignalProvider = new TaskProviderFactory(SingletonFactory.create());
        storageSignalProvider = new ModuleSignalFactory(ModuleFactory.consentHolderOf(module),
                SingletonFactory.create(), contextProvider);
        displaySignalProvider = new ExecutorFactory4(SingletonFactory.create());
        renderSignalProvider = new OptionSignalFactory(SingletonFactory.create(),
                ModuleFactory.getBrowserSettingsProvider(module));
        configSignalProvider = new ConfigSignalFactory(SingletonFactory.create(),
                ModuleFactory.appStateManagerProviderOf(module));

        // The same signal cache is read by NativeSignal and by RequestInfoProvider.
        signalCacheProvider = Providers.cached(
                new BridgeFactory3(ModuleFactory.httpClientProviderOf(module)));

        // The native signal takes seven inputs, including the shared signalCacheProvider, and
        // corresponds to slot 19.
        nativeSignalProvider = new AdServiceFactory5(SingletonFactory.create(),
                ModuleFactory.scheduledExecutorProviderOf(module),
                FormatNameFactory.create(),
                ModuleFactory.signalStore(module),
                contextHolderProvider,
                adAdapterProvider,
                signalCacheProvider);

        // The screen and zone signals correspond to slots 20 and 21. zoneConfigProvider wraps the
        // application argument in the same way executorSettingsProvider wraps executor.
        screenSignalProvider = new ExecutorContextHolderFactory(SingletonFactory.create(), ModuleFactory.contextHolderOf(module));
        zoneConfigProvider = InstanceFactory.ofNullable(application);
        zoneSignalProvider = new ProviderFactory12(zoneConfigProvider);

        stringProvider = Providers.cached(UuidProvider.newInstance()); // chosen: the alternate request id is a second random id
        // Pairs the two UUID providers for slot 22.
        idPairSignalProvider = new IdSignalFactory(adUnitProvider, stringProvider);

        // The format type and test mode signals correspond to slots 23 and 24, the last of the 25.
        formatTypeSignalProvider = new ProviderFactory3(SingletonFactory.create(),
                ModuleFactory.formatHelper(module),
                adAdapterProvider,
                FormatNameFactory.create());

        testModeSignalProvider = new MeasurementSignalFactory(ModuleFactory.clockProviderOf(module),
                ModuleFactory.adViewProviderOf(module));

        // Builder(31, 0) matches the 31 addProvider calls. The first six line up with adLoader's
        // named signals and the next 25 with its array slots 0 to 24, so a signal added here does
        // not reach adLoader unless it is added there too.
        SetBuilder rendererSet2Builder = Providers.builder(31, 0);
        rendererSet2Builder.addProvider(packageSignalProvider);
        rendererSet2Builder.addProvider(viewSignalProvider);
        rendererSet2Builder.addProvider(identifierSignalProvider);
        rendererSet2Builder.addProvider(appSignalProvider);
        rendererSet2Builder.addProvider(timingSignalProvider);
        rendererSet2Builder.addProvider(formatSignalProvider);
        rendererSet2Builder.addProvider(processSignalProvider);
        rendererSet2Builder.addProvider(contextSignalProvider);
        rendererSet2Builder.addProvider(formatSetSignalProvider);
        rendererSet2Builder.addProvider(bundleSignalProvider);
        rendererSet2Builder.addProvider(deviceSignalProvider);
        rendererSet2Builder.addProvider(appInfoSignalProvider);
        rendererSet2Builder.addProvider(executorSignalProvider);
        rendererSet2Builder.addProvider(sessionSignalProvider);
        rendererSet2Builder.addProvider(localeSignalProvider);
        rendererSet2Builder.addProvider(asyncIdSignalProvider);
        rendererSet2Builder.addProvider(versionSignalProvider);
        // Module-owned signal sources are added straight from the module, without a local wrapper.
        // adLoader casts their values to FutureSource for slots 11 and 13.
        rendererSet2Builder.addProvider(ModuleFactory.appMetadata(module));
        rendererSet2Builder.addProvider(networkSignalProvider);
        rendererSet2Builder.addProvider(ModuleFactory.extraSignalSource(module));
        rendererSet2Builder.addProvider(emptySignalProvider);
        rendererSet2Builder.addProvider(storageSignalProvider);
        rendererSet2Builder.addProvider(displaySignalProvider);
        rendererSet2Builder.addProvider(renderSignalProvider);
        rendererSet2Builder.addProvider(configSignalProvider);
        rendererSet2Builder.addProvider(nativeSignalProvider);
        rendererSet2Builder.addProvider(screenSignalProvider);
        rendererSet2Builder.addProvider(zoneSignalProvider);
        rendererSet2Builder.addProvider(idPairSignalProvider);
        rendererSet2Builder.addProvider(formatTypeSignalProvider);
        rendererSet2Builder.addProvider(testModeSignalProvider);
        rendererSet2Provider = rendererSet2Builder.build();

        // Aggregates the 31-source set into one Bundle collector for requestParamsProvider.
        signalCollectorProvider = new SignalAggregatorFactory<>(SingletonFactory.create(), rendererSet2Provider);

        // Takes its ten inputs in the same order that adLoader passes the matching values to
        // AdRequestSignals.
        requestParamsProvider = new RequestInfoFactory(
                tokenProvider,
                ModuleFactory.dbProviderOf(module),
                applicationInfoProvider,
                appIdProvider,
                RequestExtrasFactory.create(),
                packageInfoProvider,
                idFutureProvider,
                adStateProvider,
                adUnitProvider,
                signalCollectorProvider);

        // The sync chain: CugFactory feeds SyncConfigFactory, SyncRequestFactory adds the request
        // params, sync state and ad state, and ThrottledDispatcherFactory wraps the request.
        zzcugProvider = new CugFactory(contextProvider);
        syncConfigProvider = new SyncConfigFactory(zzcugProvider,
                ModuleFactory.clockProviderOf(module));

        syncRequestProvider = new SyncRequestFactory(contextProvider, requestParamsProvider,
                syncStateProvider, syncConfigProvider, adStateProvider);

        syncManagerProvider = Providers.cached(
                new ThrottledDispatcherFactory(syncRequestProvider, adStateProvider));

        // One of two ExecutorPairProvider bindings over syncManagerProvider. The close-listener
        // binding is a separate cached object.
        syncAdListenerProvider = Providers.cached(
                new ExecutorPairProvider(syncManagerProvider, SingletonFactory.create()));

        // Builder(6, 2) matches the six single listeners and two collections below.
        // adEventDispatcherProvider broadcasts to this merged set.
        SetBuilder adEventListenersBuilder = Providers.builder(6, 2);
        adEventListenersBuilder.addProvider(ModuleFactory.defaultListener(module));
        adEventListenersBuilder.addProvider(firebaseListenerProvider);
        adEventListenersBuilder.addProvider(registryListenerProvider);
        adEventListenersBuilder.addProvider(signalRegistryListenerProvider);
        adEventListenersBuilder.addCollectionProvider(eventLoggerListenersProvider);
        adEventListenersBuilder.addCollectionProvider(adListenersProvider);
        adEventListenersBuilder.addProvider(monitorAdListenerProvider);
        adEventListenersBuilder.addProvider(syncAdListenerProvider);
        adEventListenersProvider = adEventListenersBuilder.build();

        // Combines utility with the merged ad event listener set. adEventDispatcher() and adLoader
        // read this provider.
        adEventDispatcherProvider = Providers.cached(
                new SchedulerFactory3(utility, adEventListenersProvider));

        adFormatInfoProvider = new AdFormatInfoFactory(context);

        // Combines eight inputs, including the event log, identity string, module version and both
        // module clock providers. adLoader reads its value for RenderConfigFetcher.
        requestRunnerProvider = Providers.cached(
                new RequestRunnerFactory(eventLogProvider,
                        ModuleFactory.dbProviderOf(module),
                        adIdentityStringProvider,
                        ModuleFactory.versionString(module),
                        contextHolderProvider,
                        adFormatInfoProvider,
                        ModuleFactory.keyProviderOf(module),
                        ModuleFactory.clockProvider2Of(module)));

        // These three provider wrappers are shared by recursiveRendererProvider and
        // renderTaskProvider.
        actionModuleProvider = new ActionModuleFactory(action);
        adViewStateProvider = new AdViewStateFactory(context);
        eventModuleProvider = new ProviderHolder2(utility);

        recursiveRendererProvider = new RecursiveRendererFactory(ModuleFactory.cacheProviderOf(module),
                actionModuleProvider, adViewStateProvider, eventModuleProvider);

        // Expected size 1 for the single "RecursiveRendererNative" entry.
        MapBuilder rendererMap2Builder = MapProducer.builderWithExpectedSize(1);
        rendererMap2Builder.putProvider("RecursiveRendererNative", recursiveRendererProvider);
        rendererMap2Provider = rendererMap2Builder.build();

        // Hands out this ModuleHolder while the constructor is still running. Fields assigned
        // after this line stay null until the constructor returns, so the three factories given
        // componentProvider must not use it during construction.
        componentProvider = InstanceFactory.of(this);

        // The third-party renderer loads through ThirdPartyAdapterFactory and the module list
        // provider. The RTB renderer loads through RtbAdapterFactory and a RequestInfoProvider
        // over signalCacheProvider. Both share tokenProvider and the module clock executor.
        thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(contextHolderProvider,
                componentProvider, ModuleFactory.nativeConfig(module));
        thirdPartyRendererProvider = new AdLoaderFactory4<>(tokenProvider,
                ModuleFactory.clockProviderOf(module),
                ModuleFactory.listProviderOf(module),
                thirdPartyAdapterProvider);

        rtbAdapterSourceProvider = new RequestInfoProvider(signalCacheProvider);
        rtbAdapterProvider = new RtbAdapterFactory(contextHolderProvider,
                componentProvider, ModuleFactory.dbProviderOf(module));
        rtbRendererProvider = new AdLoaderFactory4<>(tokenProvider,
                ModuleFactory.clockProviderOf(module),
                rtbAdapterSourceProvider, rtbAdapterProvider);

        // Expected size 2 for the "ThirdPartyRenderer" and "RtbRendererNative" entries.
        MapBuilder rendererMap3Builder = MapProducer.builderWithExpectedSize(2);
        rendererMap3Builder.putProvider("ThirdPartyRenderer", thirdPartyRendererProvider);
        rendererMap3Builder.putProvider("RtbRendererNative", rtbRendererProvider);
        rendererMap3Provider = rendererMap3Builder.build();

        // SingleCheckProvider is used only here and for the view cache. Every other shared value
        // in this class goes through Providers.cached.
        zzbeProvider = Providers.cached(new ContextServiceFactory2(ModuleFactory.contextHolderOf(module)));

        // Builds the view cache from the module context service value, the key provider and a
        // singleton. nativeAssemblerProvider reads the cache.
        viewCacheProvider = Providers.cached(
                new ProviderFactory13(zzbeProvider,
                        ModuleFactory.keyProviderOf(module),
                        SingletonFactory.create()));

        // Combines context, the scheduled executor and the module rendering context.
        // nativeRendererProvider reads this provider, which is also exposed through
        // getRenderEngineProvider.
        renderEngineProvider = Providers.cached(
                new TouchEventTrackerFactory(contextProvider,
                        ModuleFactory.scheduledExecutorProviderOf(module),
                        ModuleFactory.renderingContextProviderOf(module)));

        // Taken from the module as is, without a local wrapper.
        browserInfoProvider = ModuleFactory.delayedTriggerProviderOf(module);

        // Combines eight inputs into the AdViewFactory. nativeTemplateProvider reads this
        // provider, which is also exposed through getNativeRendererProvider.
        nativeRendererProvider = Providers.cached(
                new TaskFactory2(ContentFetchTaskHolder.getInstance(),
                        contextHolderProvider,
                        ModuleFactory.clockProvider2Of(module),
                        renderEngineProvider,
                        ModuleFactory.dbProviderOf(module),
                        ModuleFactory.moduleSettingsProviderOf(module),
                        requestProvider,
                        browserInfoProvider));

        nativeTemplateProvider = Providers.cached(
                new NativeTemplateFactory(adAdapterProvider,
                        ModuleFactory.nativeConfig(module),
                        nativeRendererProvider));

        // Combines ten inputs, including the view cache and the native template.
        // nativeAssetLoaderProvider and nativeAdBuilderProvider both read the assembler.
        nativeAssemblerProvider = new NativeAssemblerFactory(contextHolderProvider,
                viewCacheProvider,
                ModuleFactory.clockProvider2Of(module),
                ModuleFactory.dbProviderOf(module),
                ModuleFactory.moduleSettingsProviderOf(module),
                requestProvider,
                SingletonFactory.create(),
                adAdapterProvider,
                nativeTemplateProvider,
                ModuleFactory.scheduledExecutorProviderOf(module));

        nativeAssetLoaderProvider = new NativeAssetLoaderFactory(SingletonFactory.create(), nativeAssemblerProvider);
        nativeAdBuilderProvider = new NativeAdBuilderFactory(SingletonFactory.create(),
                nativeAssemblerProvider, nativeAssetLoaderProvider);

        // The first-party renderer uses componentProvider, the native ad builder and the module
        // first-party config.
        firstPartyRendererProvider = new ServiceProvider4(componentProvider,
                SingletonFactory.create(), nativeAdBuilderProvider, ModuleFactory.firstPartyConfig(module));

        MapBuilder firstPartyRendererMapBuilder = MapProducer.builderWithExpectedSize(1);
        firstPartyRendererMapBuilder.putProvider("FirstPartyRenderer", firstPartyRendererProvider);
        firstPartyRendererMapProvider = firstPartyRendererMapBuilder.build();

        // The render task shares its cache, view state, event module and action module with the
        // recursive renderer.
        renderTaskProvider = Providers.cached(new RenderTaskFactory(
                ModuleFactory.cacheProviderOf(module), adViewStateProvider, eventModuleProvider,
                actionModuleProvider, ModuleFactory.browserConfig(module)));

        // The field is a raw Provider3. adLoader() casts its value to RenderTask, so whatever the
        // selector factory produces has to stay a RenderTask.
        rendererStateProvider = Providers.cached(
                new ConfigMapsFactory(rendererMap2Provider,
                        rendererMap3Provider,
                        firstPartyRendererMapProvider,
                        renderTaskProvider,
                        serviceConfigProvider));

        // Builder(2, 0) below merges the tracker impression listener and the registry impression
        // listener. impressionDispatcherProvider reads the merged set, and adLoader passes its
        // value to AdPipelineFactory.
        sessionListenerProvider = new TrackerImpressionListenerFactory(device, adIdentityProvider);
        sessionListener2Provider = Providers.cached(
                new RegistryImpressionListenerFactory(listenerRegistryProvider, SingletonFactory.create()));

        SetBuilder sessionListenerBuilder = Providers.builder(2, 0);
        sessionListenerBuilder.addProvider(sessionListenerProvider);
        sessionListenerBuilder.addProvider(sessionListener2Provider);
        sessionListenerSetProvider = sessionListenerBuilder.build();

        impressionDispatcherProvider = Providers.cached(new ListenerSetProvider2(sessionListenerSetProvider));

        // Built from seven inputs and not cached. adLoader reads it only through Providers.lazy in
        // UrlPoolManager, and networkRequesterProvider takes it as well.
        reportingConfigProvider = new AdSourceFactory(
                ModuleFactory.contextHolderOf(module),
                ModuleFactory.nativeConfig(module),
                AppStateFactory.create(),
                ModuleFactory.reportHost(module),
                ModuleFactory.reportPath(module),
                ModuleFactory.reportMode(module),
                ProviderHolder3.getInstance());

        zzcrvProvider = new ContextBoundProvider(contextHolderProvider);

        // The network requester feeds networkMonitorProvider. adLoader puts that monitor provider,
        // not its value, into the "Network" map.
        networkRequesterProvider = new NetworkRequesterFactory(UiExecutorFactory.create(),
                SingletonFactory.create(),
                zzcrvProvider,
                reportingConfigProvider);

        networkMonitorProvider = new NetworkMonitorFactory(adAdapterProvider,
                networkRequesterProvider,
                SingletonFactory.create(),
                ModuleFactory.scheduledExecutorProviderOf(module),
                syncStateProvider);

        // The registry, click, conditional and network-source network listeners are read by
        // adLoader into its network listener set. config reaches only the click listener, through
        // AdLoadHandlerFactory.
        registryNetworkListenerProvider = Providers.cached(
                new RegistryNetworkListenerFactory(listenerRegistryProvider, SingletonFactory.create()));

        adClickTrackerProvider = Providers.cached(
                new AdClickTrackerFactory(contextProvider,
                        adAdapterProvider,
                        ModuleFactory.dbProviderOf(module),
                        adStateProvider,
                        ModuleFactory.consentProviderOf(module)));

        clickNetworkListenerProvider = Providers.cached(
                new AdLoadHandlerFactory(config, adClickTrackerProvider));

        signalRegistryNetworkListenerProvider = Providers.cached(
                new ConditionalProvider(signalRegistryProvider,
                        SingletonFactory.create(),
                        eventQueueProvider));

        // A raw provider over context and the module consent holder. Only the network-source
        // listener reads it.
        networkSourceProvider = new NetworkSourceFactory(contextProvider,
                ModuleFactory.consentHolderOf(module));

        networkSourceListenerProvider = Providers.cached(
                new NetworkSourceListenerFactory(networkSourceProvider, SingletonFactory.create()));

        // The load, exposure, click and open listener groups each have a set from
        // data/eventLoggerProvider and a module set from utility. Exposure, click and open also
        // have a Tracker binding, and click and open also have a registry binding.
        loadListenersProvider = new EventListenerSetFactory(data, eventLoggerProvider, SingletonFactory.create());
        moduleLoadListenersProvider = new ModuleLoadListenersFactory(utility);

        exposureListenerProvider = new TrackerExposureListenerFactory(device, adIdentityProvider);
        exposureListenersProvider = new ExposureListenersFactory(data, eventLoggerProvider, SingletonFactory.create());
        moduleExposureListenersProvider = new ModuleExposureListenersFactory(utility);

        clickListenerProvider = new TrackerClickListenerFactory(device, adIdentityProvider);
        registryClickListenerProvider = Providers.cached(
                new RegistryClickListenerFactory(listenerRegistryProvider, SingletonFactory.create()));
        clickListenersProvider = new ClickListenersFactory(data, eventLoggerProvider, SingletonFactory.create());
        moduleClickListenersProvider = new ModuleClickListenersFactory(utility);

        openListenerProvider = new TrackerOpenListenerFactory(device, adIdentityProvider);
        registryOpenListenerProvider = Providers.cached(
                new RegistryOpenListenerFactory(listenerRegistryProvider, SingletonFactory.create()));
        openListenersProvider = new EventSetProvider(data, eventLoggerProvider, SingletonFactory.create());
        moduleOpenListenersProvider = new ModuleOpenListenersFactory(utility);

        // Reward and leave listeners come only from utility.
        rewardListenersProvider = new RewardListenersFactory(utility);
        leaveListenersProvider = new LeaveListenersFactory(utility);
        // The close group has the most sources: a cached tracker binding, registry and conditional
        // bindings, the data/eventLogger set, two utility sets, and the second sync binding.
        closeListenerProvider = Providers.cached(new TrackerCloseListenerFactory(device, adIdentityProvider));
        registryCloseListenerProvider = Providers.cached(
                new RegistryCloseListenerFactory(listenerRegistryProvider, SingletonFactory.create()));
        signalRegistryCloseListenerProvider = Providers.cached(
                new ConditionalProvider(signalRegistryProvider, SingletonFactory.create(), eventQueueProvider));

        closeListenersProvider = new CloseListenersFactory(data, eventLoggerProvider, SingletonFactory.create());
        moduleCloseListenersProvider = new ModuleCloseListenersFactory(utility);
        lateCloseListenersProvider = new LateCloseListenersFactory(utility);

        syncCloseListenerProvider = Providers.cached(
                new ExecutorPairProvider(syncManagerProvider, SingletonFactory.create()));

        // Builder(0, 2) below merges the data and module video listener sets.
        // videoEventDispatcherProvider broadcasts to them.
        videoListenersProvider = new VideoListenersFactory(data, eventLoggerProvider, SingletonFactory.create());
        moduleVideoListenersProvider = new ModuleVideoListenersFactory(utility);

        SetBuilder videoListenersBuilder = Providers.builder(0, 2);
        videoListenersBuilder.addCollectionProvider(videoListenersProvider);
        videoListenersBuilder.addCollectionProvider(moduleVideoListenersProvider);
        allVideoListenersProvider = videoListenersBuilder.build();

        videoEventDispatcherProvider = Providers.cached(new EventBroadcasterFactory(allVideoListenersProvider));

        // These utility-only providers are not used in this constructor. They are exposed through
        // the static accessors.
        adListenerSetProvider = new AppEventHandlersFactory(utility);
        videoListenerSetProvider = new InstreamListenersFactory(utility);
        impressionEventListenersProvider = new ImpressionEventListenersFactory(utility);
        paidEventHandlerProvider = new PaidEventHandlerFactory(utility);
        metadataListenersProvider = new MetadataListenersFactory(utility);

        // A second DebugGestureLoadListenerFactory over the same monitorListenerProvider, kept
        // separate from monitorAdListenerProvider.
        monitorMetadataListenerProvider = new DebugGestureLoadListenerFactory(monitorListenerProvider, SingletonFactory.create());

        showListenersProvider = new ShowListenersFactory(utility);

        // Builder(0, 1) wraps the one utility viewability set. viewabilityDispatcherProvider reads
        // it.
        viewabilityListenersProvider = new DataSourceProvider(utility);
        SetBuilder viewabilityListenersBuilder = Providers.builder(0, 1);
        viewabilityListenersBuilder.addCollectionProvider(viewabilityListenersProvider);
        allViewabilityListenersProvider = viewabilityListenersBuilder.build();

        viewabilityDispatcherProvider = Providers.cached(new ListenerProvider7(allViewabilityListenersProvider));
    }

    /**
     * Reads the AppStateManager from the module on each call and returns its client state. A
     * module value of any other type makes the cast throw ClassCastException.
     */
    private final BundleStore adState() {
        return ((AppStateManager) ModuleFactory.appStateManagerProviderOf(moduleFactory).get()).getClientState();
    }

    /**
     * Reads the Context from the module's app module on each call rather than through
     * contextProvider. adLoader calls it several times, and each call repeats the read.
     */
    @Override
    public final Context context() {
        Context context = ModuleFactory.appModuleOf(moduleFactory).getContext();
        Checks.checkNotNullProvided(context);
        return context;
    }

    /**
     * Gets the Context from contextHolderProvider, not from context(), so it follows the
     * RequestConfig-based context chain.
     */
    private final ApplicationInfo applicationInfo() {
        ApplicationInfo applicationInfo = contextHolderProvider.get().getApplicationInfo();
        Checks.checkNotNullProvided(applicationInfo);
        return applicationInfo;
    }

    // Formats supported by the service configuration, plus "native".
    private final Set<String> formats() {
        // The expected size is 2, but the final size is the number of banner formats plus
        // "native". It is rebuilt on every call, and adLoader calls it three times.
        ImmutableSet.Builder builder = ImmutableSet.builder(2);
        ServiceConfig serviceConfig = actionHandler.serviceConfig();
        Checks.checkNotNullProvided(serviceConfig);
        Set<String> set = AdFormatHelper.getBannerFormats(serviceConfig);
        Checks.checkNotNullProvided(set);
        builder.addAll(set);
        builder.add("native");
        return builder.build();
    }

    /**
     * Builds a new pipeline on every call. It recreates the request context, settings, render
     * pipeline, network info, request params with 31 signals, and network listeners directly,
     * using ThreadPools.defaultExecutor as the common executor.
     */
    @Override
    public final CacheRequestHandler<AdResult> adLoader() {
        Context context = context();
        zzbbq versionInfo = ModuleFactory.appModuleOf(moduleFactory).getConfig();
        Checks.checkNotNullProvided(versionInfo);
        // Each AdAdapter in this method comes from a separate provideAdCoreFrom call on
        // configSupplier.
        AdAdapter adAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        // ThreadPools.defaultExecutor is the one executor passed to nearly every object built below. The
        // constructor wires BackgroundExecutorFactory or the listening executor in those places.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // The request context combines the module Context, its config, an adapter and the default
        // executor.
        AdResponseLoader2 requestContext = new AdResponseLoader2(context, versionInfo, adAdapter, executor);
        AdAdapter loaderAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        KeyedScheduledOperation tokenSource = tokenProvider.get();
        // A one-entry map holding the NPA setting. MessageDispatcher receives it separately from
        // the seven-entry settings map below.
        ImmutableMapBase npaSettings = ImmutableMapBase.of("setAppMeasurementNPA",
                UnsupportedFactory.createFrom(ModuleFactory.measurementSettings(moduleFactory)));
        // The size 7 matches the seven put calls: cookie, render in browser, content URL opt-out,
        // content vertical opt-out, measurement consent, inspector gesture and test mode.
        ImmutableMapBase.Builder settingsBuilder = ImmutableMapBase.builder(7);
        Context cookieContext = contextHolderProvider.get();
        settingsBuilder.put("setCookie", new zzbmc(cookieContext));
        BrowserSettings renderConfig = (BrowserSettings) ModuleFactory.getBrowserSettingsProvider(moduleFactory).get();
        settingsBuilder.put("setRenderInBrowser", new RenderInBrowserSetting(renderConfig));
        settingsBuilder.put("contentUrlOptedOutSetting", (ContentUrlOptOutListener) contentProvider.get());
        BundleStore verticalState = adState();
        settingsBuilder.put("contentVerticalOptedOutSetting", new ContentVerticalListener(verticalState));
        Context consentContext = context();
        settingsBuilder.put("setAppMeasurementConsentConfig", new zzbly(consentContext));
        // The module ad view provider is read twice and cast to TestModeStore each time, once for
        // the inspector gesture and once for test mode.
        settingsBuilder.put("setInspectorGesture",
                InspectorGestureSetting.create((TestModeStore) ModuleFactory.adViewProviderOf(moduleFactory).get()));
        settingsBuilder.put("setTestMode",
                ValueFactory.create((TestModeStore) ModuleFactory.adViewProviderOf(moduleFactory).get()));
        MessageDispatcher settingsApplier = new MessageDispatcher(npaSettings, settingsBuilder.build());
        // RenderConfigFetcher takes nine arguments in order: token source, event log, dispatcher,
        // request runner, request queue, render task, executor, scheduled service and
        // RequestTimer.
        KeyedScheduledOperation pipelineTokenSource = tokenProvider.get();
        EventLogger2 eventLog = eventLogProvider.get();
        ListenerBroadcaster2 dispatcher = adEventDispatcherProvider.get();
        UrlBuilder requestRunner = requestRunnerProvider.get();
        StringTaskDispatcher requestQueue = (StringTaskDispatcher) ModuleFactory.requestQueue(moduleFactory).get();
        // rendererStateProvider is raw, so this cast is the only type check. If ConfigMapsFactory
        // yields anything other than an AdLoader2, the cast throws ClassCastException.
        AdLoader2 renderTask = (AdLoader2) rendererStateProvider.get();
        Checks.checkNotNullProvided(executor);
        ScheduledExecutorService service = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(moduleFactory).get();
        RequestTimer requestTimer = clockProvider.get();
        RenderConfigFetcher pipeline = new RenderConfigFetcher<>(pipelineTokenSource, eventLog, dispatcher, requestRunner,
                requestQueue, renderTask, executor, service, requestTimer);
        ListenerDispatcher impressionDispatcher = impressionDispatcherProvider.get();
        AdRefPair resultSpec = signalResult;
        Checks.checkNotNullProvided(executor);
        Context clientContext = ModuleFactory.appModuleOf(moduleFactory).getContext();
        Checks.checkNotNullProvided(clientContext);
        // The network info source wraps a new zzcsd built on the module Context, and resolves the
        // reporting config lazily through Providers.lazy.
        zzcsd networkContext = new zzcsd(clientContext);
        LazyValue reportingConfig = Providers.lazy(reportingConfigProvider);
        UrlPoolManager networkInfoSource = new UrlPoolManager(executor, networkContext, reportingConfig);
        // The values read from here up to adUnit are the ten request param inputs, in the order
        // RequestInfoFactory takes them in the constructor.
        KeyedScheduledOperation paramsTokenSource = tokenProvider.get();
        zzbbq paramsVersionInfo = ModuleFactory.appModuleOf(moduleFactory).getConfig();
        Checks.checkNotNullProvided(paramsVersionInfo);
        ApplicationInfo info = applicationInfo();
        String packageName = context().getPackageName();
        Checks.checkNotNullProvided(packageName);
        List<String> list = ExtraIds.list();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue idFuture = Providers.lazy(idFutureProvider);
        BundleStore paramsAdState = adState();
        String adUnit = adUnitProvider.get();
        Checks.checkNotNullProvided(executor);
        Checks.checkNotNullProvided(executor);
        AdAdapter packageAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        BundleStore signalAdState = adState();
        // The first of the six named signals. It uses the default executor, while the next one
        // uses the module clockProviderOf executor.
        AppInfoSource packageSignal = new AppInfoSource(executor, packageAdapter, signalPackageInfo, signalAdState);
        ListeningExecutor viewExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(moduleFactory).get();
        ViewGroup group = clientInfoSource.getViewGroup();
        Context viewContext = contextHolderProvider.get();
        Set<String> viewFormats = formats();
        HardwareAccelerationSupplier viewSignal = new HardwareAccelerationSupplier(viewExecutor, group, viewContext, viewFormats);
        // adIdentityProvider is read twice here: once for the checked identifier string and once
        // for the identity object itself.
        String identifier = adIdentityProvider.get().getIdentifier();
        Checks.checkNotNullProvided(identifier);
        String version = (String) ModuleFactory.versionString(moduleFactory).get();
        AdIdentity adIdentity = adIdentityProvider.get();
        AdSignalsCollector firebaseInfo = firebaseProvider.get();
        AdAdapter identifierAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        IdentifierSignal identifierSignal = new IdentifierSignal(identifier, version, adIdentity, firebaseInfo, identifierAdapter);
        CachingSupplier appMetadata = (CachingSupplier) ModuleFactory.appMetadata(moduleFactory).get();
        AdAdapter appAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        Context appContext = context();
        AppStateManager settingsStore = (AppStateManager) ModuleFactory.appStateManagerProviderOf(moduleFactory).get();
        AdSizeProvider appSignal = new AdSizeProvider(appMetadata, appAdapter, appContext, settingsStore);
        // The timing signal is the one named signal built through a static factory instead of a
        // constructor.
        ClockSignalSource timingSignal = ServiceCacheFactory.create((Clock) ModuleFactory.keyProviderOf(moduleFactory).get(),
                ContextProvider.provideAdCoreFrom(configSupplier));
        ListeningExecutor formatExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(moduleFactory).get();
        Context formatContext = context();
        Set<String> signalFormats = formats();
        AdFormatInfoLoader formatSignal = new AdFormatInfoLoader(formatExecutor, formatContext, signalFormats);
        // 25 slots plus the six named signals give 31, the same count as rendererSet2Builder.
        // Slots 0 to 24 follow its order from processSignalProvider to testModeSignalProvider.
        FutureSource[] signals = new FutureSource[25];
        ListeningExecutor processExecutor = (ListeningExecutor) ModuleFactory.clockProviderOf(moduleFactory).get();
        AdapterFactory processState = (AdapterFactory) ModuleFactory.httpClientProviderOf(moduleFactory).get();
        MobileAdsInitializer installInfo = (MobileAdsInitializer) ModuleFactory.consentProviderOf(moduleFactory).get();
        OneShotFlag uptimeInfo = (OneShotFlag) ModuleFactory.uptimeInfo(moduleFactory).get();
        // Slot 0 uses the module clockProviderOf executor and three module values, matching
        // processSignalProvider.
        signals[0] = new RtbSignalsProvider(processExecutor, processState, installInfo, uptimeInfo);
        Context signalContext = contextHolderProvider.get();
        Checks.checkNotNullProvided(executor);
        signals[1] = new AppContextSignal(signalContext, executor);
        // formats() is rebuilt here for the format-set signal.
        signals[2] = StringSetFactory.create(formats());
        Checks.checkNotNullProvided(executor);
        // The Bundle comes straight from the RequestConfig, as bundleProvider does in the
        // constructor.
        Bundle bundle = BundleProvider.extractBundle(configSupplier);
        signals[3] = new BundleSignalSource(executor, bundle);
        Context deviceContext = context();
        Checks.checkNotNullProvided(executor);
        signals[4] = ContextualFactory2.newInstance(deviceContext, executor);
        // Reads applicationInfo() and packageInfoProvider afresh, separately from the package info
        // read for the request params.
        signals[5] = PackageInfoFactory.create(applicationInfo(), packageInfoProvider.get());
        signals[6] = CollectionFactory2.create(executorHolder);
        Checks.checkNotNullProvided(executor);
        AdAdapter sessionAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        zzbbq sessionVersionInfo = ModuleFactory.appModuleOf(moduleFactory).getConfig();
        Checks.checkNotNullProvided(sessionVersionInfo);
        // The session signal reads the broadcaster from the AppStateManager, not from
        // sessionProvider.
        SessionTracker sessionInfo = ((AppStateManager) ModuleFactory.appStateManagerProviderOf(moduleFactory).get()).getBroadcaster();
        signals[7] = new RequestSignal(executor, sessionAdapter, sessionVersionInfo, sessionInfo);
        Checks.checkNotNullProvided(executor);
        Context localeContext = context();
        signals[8] = new NetworkInfoProvider(executor, localeContext);
        // The same cached async id provider that asyncIdSignalProvider uses.
        ListenableFuture<String> asyncId = idFuture2Provider.get();
        Checks.checkNotNullProvided(executor);
        signals[9] = new UrlFutureSource(asyncId, executor);
        Checks.checkNotNullProvided(executor);
        Context versionContext = context();
        zzbbq signalVersionInfo = ModuleFactory.appModuleOf(moduleFactory).getConfig();
        Checks.checkNotNullProvided(signalVersionInfo);
        signals[10] = new AdSignalsProvider2(executor, versionContext, signalVersionInfo);
        // Slots 11 and 13 are module values cast to FutureSource, matching the two module
        // providers added directly to rendererSet2Builder.
        signals[11] = (FutureSource) ModuleFactory.appMetadata(moduleFactory).get();
        Checks.checkNotNullProvided(executor);
        Context networkSignalContext = context();
        signals[12] = new AudioStateProvider(executor, networkSignalContext);
        signals[13] = (FutureSource) ModuleFactory.extraSignalSource(moduleFactory).get();
        Checks.checkNotNullProvided(executor);
        signals[14] = new TaskProvider(executor);
        AdsFirebaseBridge storageInfo = (AdsFirebaseBridge) ModuleFactory.consentHolderOf(moduleFactory).get();
        Checks.checkNotNullProvided(executor);
        Context storageContext = context();
        signals[15] = new SignalsSupplier(storageInfo, executor, storageContext);
        Checks.checkNotNullProvided(executor);
        signals[16] = new TaskBuilderProvider(executor);
        Checks.checkNotNullProvided(executor);
        BrowserSettings signalRenderConfig = (BrowserSettings) ModuleFactory.getBrowserSettingsProvider(moduleFactory).get();
        signals[17] = new LazyEngineProvider(executor, signalRenderConfig);
        Checks.checkNotNullProvided(executor);
        signals[18] = ConfigSignalFactory.create(executor, (AppStateManager) ModuleFactory.appStateManagerProviderOf(moduleFactory).get());
        Checks.checkNotNullProvided(executor);
        ScheduledExecutorService signalService = (ScheduledExecutorService) ModuleFactory.scheduledExecutorProviderOf(moduleFactory).get();
        SignalBundleSource storeConfig = (SignalBundleSource) ModuleFactory.signalStore(moduleFactory).get();
        Context nativeContext = contextHolderProvider.get();
        AdAdapter nativeAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        RtbAdapterCache signalCache = signalCacheProvider.get();
        // Built with the format "native" and the same signalCacheProvider value that the RTB
        // request info reads.
        signals[19] = new AdSignalCollector(executor, signalService, "native", storeConfig, nativeContext, nativeAdapter, signalCache);
        Checks.checkNotNullProvided(executor);
        signals[20] = ExecutorContextHolderFactory.create(executor, context());
        signals[21] = ProviderFactory12.of(zoneHolder);
        // Pairs the two UUID values: the ad unit id and the second random id.
        signals[22] = IdSignalFactory.create(adUnitProvider.get(), stringProvider.get());
        Checks.checkNotNullProvided(executor);
        SignalsHelper formatHelper = (SignalsHelper) ModuleFactory.formatHelper(moduleFactory).get();
        AdAdapter formatTypeAdapter = ContextProvider.provideAdCoreFrom(configSupplier);
        // Also built with "native", together with the module format helper.
        signals[23] = new SignalSupplier(executor, formatHelper, formatTypeAdapter, "native");
        signals[24] = MeasurementSignalFactory.create((ListeningExecutor) ModuleFactory.clockProviderOf(moduleFactory).get(),
                (TestModeStore) ModuleFactory.adViewProviderOf(moduleFactory).get());
        // The six named signals come first and the 25-slot array follows, giving the same 31
        // sources in the same order as the constructor's set.
        ImmutableSet signalSet = ImmutableSet.of(packageSignal, viewSignal, identifierSignal, appSignal, timingSignal, formatSignal, signals);
        SignalCollector3 collector = new SignalCollector3<>(executor, signalSet);
        // Ten arguments, matching requestParamsProvider's inputs. packageName and ExtraIds.list()
        // stand where the constructor passes appIdProvider and RequestExtrasFactory.
        AdRequestSignals requestParams = new AdRequestSignals(paramsTokenSource, paramsVersionInfo, info, packageName, list,
                packageInfo, idFuture, paramsAdState, adUnit, collector);
        Checks.checkNotNullProvided(executor);
        // Maps "Network" to the monitor provider object, not to its value. ServiceChain receives
        // it together with the executor and the listener broadcaster.
        ImmutableMapBase networkMonitors = ImmutableMapBase.of("Network", networkMonitorProvider);
        Checks.checkNotNullProvided(executor);
        // Size hint 8. The six single adds plus the two addAll sets decide the real count.
        ImmutableSet.Builder listenerBuilder = ImmutableSet.builder(8);
        // The network listener comes from a static SchedulerFactory6 call on the current identity,
        // not from the deviceSource field.
        listenerBuilder.add(SchedulerFactory6.networkListener(adIdentityProvider.get()));
        listenerBuilder.add(registryNetworkListenerProvider.get());
        listenerBuilder.add(clickNetworkListenerProvider.get());
        listenerBuilder.add(signalRegistryNetworkListenerProvider.get());
        AdEventLogger eventLogger = eventLoggerProvider.get();
        Checks.checkNotNullProvided(executor);
        // The data listener set for AdLoadCallback is built from the event logger and the default
        // executor, then checked before it is merged.
        Set<Binding<AdLoadCallback>> dataListeners = ListenerSetFactory4.forAdLoadCallback(eventLogger, executor);
        Checks.checkNotNullProvided(dataListeners);
        listenerBuilder.addAll(dataListeners);
        listenerBuilder.addAll(utilitySource.getAdLoadCallbacks());
        WebEventHandler monitorListener = monitorListenerProvider.get();
        Checks.checkNotNullProvided(executor);
        // The monitor handler is bound here with the default executor, not through
        // DebugGestureLoadListenerFactory.
        listenerBuilder.add(new Binding<>(monitorListener, executor));
        listenerBuilder.add(networkSourceListenerProvider.get());
        ImmutableSet networkListeners = listenerBuilder.build();
        AdEventBroadcaster networkListenerSet = new AdEventBroadcaster(networkListeners);
        // Twelve arguments. ServiceChain combines network monitoring with the broadcaster, and
        // clockProvider is read again for the last argument.
        return AdPipelineFactory.create(requestContext, loaderAdapter, tokenSource, settingsApplier, pipeline,
                impressionDispatcher, resultSpec, networkInfoSource, requestParams, executor,
                new ServiceChain(networkMonitors, executor, networkListenerSet), clockProvider.get());
    }

    /**
     * Returns the dispatcher over the merged ad event listener set built in the constructor.
     */
    @Override
    public final ListenerBroadcaster2 adEventDispatcher() {
        return adEventDispatcherProvider.get();
    }

    /**
     * Passes this component and the three modules through, with null as the fifth argument.
     */
    @Override
    public final BaseAdPayload nativeAdComponent(AppModule componentModule, AppSettings requestModule,
                                                     AdResultHolder nativeModule) {
        return new AdsComponent2(this, componentModule, requestModule, nativeModule, null);
    }

    /**
     * Same pattern as nativeAdComponent, for custom ads.
     */
    @Override
    public final CustomAdComponent customAdComponent(AdComponentModule componentModule, AdRequestModule requestModule,
                                                     CustomAdModule customModule) {
        return new CustomAdComponentImpl(this, componentModule, requestModule, customModule, null);
    }

    /**
     * The static accessors return the private provider fields as raw Provider3, so callers must
     * cast their values. Each returns the same object that the constructor wired, not a copy.
     */
    public static Provider3 getCloseListenerProvider(ModuleHolder holder) {
        return holder.closeListenerProvider;
    }

    public static Provider3 getCloseListenersProvider(ModuleHolder holder) {
        return holder.closeListenersProvider;
    }

    public static Provider3 getModuleCloseListenersProvider(ModuleHolder holder) {
        return holder.moduleCloseListenersProvider;
    }

    public static Provider3 getSignalRegistryCloseListenerProvider(ModuleHolder holder) {
        return holder.signalRegistryCloseListenerProvider;
    }

    public static Provider3 getRegistryCloseListenerProvider(ModuleHolder holder) {
        return holder.registryCloseListenerProvider;
    }

    public static Provider3 getAdListenerSetProvider(ModuleHolder holder) {
        return holder.adListenerSetProvider;
    }

    public static Provider3 getVideoListenerSetProvider(ModuleHolder holder) {
        return holder.videoListenerSetProvider;
    }

    public static Provider3 getImpressionEventListenersProvider(ModuleHolder holder) {
        return holder.impressionEventListenersProvider;
    }

    public static Provider3 getMonitorMetadataListenerProvider(ModuleHolder holder) {
        return holder.monitorMetadataListenerProvider;
    }

    /**
     * The same RequestTimer provider that adLoader reads twice.
     */
    public static Provider3 getClockProvider(ModuleHolder holder) {
        return holder.clockProvider;
    }

    public static Provider3 getMetadataListenersProvider(ModuleHolder holder) {
        return holder.metadataListenersProvider;
    }

    public static Provider3 getPaidEventHandlerProvider(ModuleHolder holder) {
        return holder.paidEventHandlerProvider;
    }

    /**
     * The ServiceConfigFactory over the action argument, also read by stringSetProvider and
     * ConfigMapsFactory.
     */
    public static Provider3 getServiceConfigProvider(ModuleHolder holder) {
        return holder.serviceConfigProvider;
    }

    public static Provider3 getShowListenersProvider(ModuleHolder holder) {
        return holder.showListenersProvider;
    }

    /**
     * A bare provider wrapping the RequestConfig passed as context.
     */
    public static Provider3 getAdAdapterProvider(ModuleHolder holder) {
        return holder.adAdapterProvider;
    }

    /**
     * Returns the ActionModule itself rather than a provider.
     */
    public static ActionModule getActionHandler(ModuleHolder holder) {
        return holder.actionHandler;
    }

    /**
     * Not cached; it is built from the same inputs as sessionProvider.
     */
    public static Provider3 getAdStateProvider(ModuleHolder holder) {
        return holder.adStateProvider;
    }

    public static Provider3 getNativeRendererProvider(ModuleHolder holder) {
        return holder.nativeRendererProvider;
    }

    public static Provider3 getViewabilityDispatcherProvider(ModuleHolder holder) {
        return holder.viewabilityDispatcherProvider;
    }

    public static Provider3 getVideoEventDispatcherProvider(ModuleHolder holder) {
        return holder.videoEventDispatcherProvider;
    }

    /**
     * contextProvider is the base of the two context chains. getContextHolderProvider returns the
     * AppContextProvider layered on it.
     */
    public static Provider3 getContextProvider(ModuleHolder holder) {
        return holder.contextProvider;
    }

    public static Provider3 getContextHolderProvider(ModuleHolder holder) {
        return holder.contextHolderProvider;
    }

    public static Provider3 getModuleLoadListenersProvider(ModuleHolder holder) {
        return holder.moduleLoadListenersProvider;
    }

    public static Provider3 getClickListenerProvider(ModuleHolder holder) {
        return holder.clickListenerProvider;
    }

    public static Provider3 getModuleExposureListenersProvider(ModuleHolder holder) {
        return holder.moduleExposureListenersProvider;
    }

    public static Provider3 getLoadListenersProvider(ModuleHolder holder) {
        return holder.loadListenersProvider;
    }

    public static Provider3 getRequestRunnerProvider(ModuleHolder holder) {
        return holder.requestRunnerProvider;
    }

    public static Provider3 getRenderEngineProvider(ModuleHolder holder) {
        return holder.renderEngineProvider;
    }

    public static Provider3 getExposureListenersProvider(ModuleHolder holder) {
        return holder.exposureListenersProvider;
    }

    public static Provider3 getExposureListenerProvider(ModuleHolder holder) {
        return holder.exposureListenerProvider;
    }

    public static Provider3 getModuleClickListenersProvider(ModuleHolder holder) {
        return holder.moduleClickListenersProvider;
    }

    /**
     * The UUID provider that also supplies the ad unit id for request params and signal slot 22.
     */
    public static Provider3 getAdUnitProvider(ModuleHolder holder) {
        return holder.adUnitProvider;
    }

    public static Provider3 getClickListenersProvider(ModuleHolder holder) {
        return holder.clickListenersProvider;
    }

    public static Provider3 getRegistryClickListenerProvider(ModuleHolder holder) {
        return holder.registryClickListenerProvider;
    }

    public static Provider3 getRegistryOpenListenerProvider(ModuleHolder holder) {
        return holder.registryOpenListenerProvider;
    }

    public static Provider3 getModuleOpenListenersProvider(ModuleHolder holder) {
        return holder.moduleOpenListenersProvider;
    }

    public static Provider3 getRewardListenersProvider(ModuleHolder holder) {
        return holder.rewardListenersProvider;
    }

    public static Provider3 getOpenListenersProvider(ModuleHolder holder) {
        return holder.openListenersProvider;
    }

    public static Provider3 getOpenListenerProvider(ModuleHolder holder) {
        return holder.openListenerProvider;
    }

    /**
     * The second ExecutorPairProvider over syncManagerProvider, separate from the ad event sync
     * binding.
     */
    public static Provider3 getSyncCloseListenerProvider(ModuleHolder holder) {
        return holder.syncCloseListenerProvider;
    }

    public static Provider3 getLateCloseListenersProvider(ModuleHolder holder) {
        return holder.lateCloseListenersProvider;
    }

    public static Provider3 getLeaveListenersProvider(ModuleHolder holder) {
        return holder.leaveListenersProvider;
    }
}
