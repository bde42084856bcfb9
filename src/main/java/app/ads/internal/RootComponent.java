/*
 * Assembles the object graph for one rendered ad from three sources: the AdComponent handed in
 * (plus its parentComponent, read through ModuleFactory), an AppModule and an AdsModule. The
 * constructor creates every provider in dependency order. Per-event listeners are grouped into
 * sets with SetBuilder, and each set is wrapped in a broadcaster provider. A few core providers,
 * such as the signal source, the session event holder, the load coordinator and the report
 * channel, feed many bindings at once. The overridden accessors hand out instances from those
 * providers. adRuntime and createSwitchboard build new objects from provider output mixed with
 * direct module calls.
 */
package app.ads.internal;


import com.google.android.gms.common.util.Clock;
import app.ads.overlay.OverlayLifecycleListener;
import ads.client.api.loader.Dispatcher;
import ads.client.api.VideoController.VideoLifecycleCallbacks;
import app.sdk.platform.services.internal.ads.ModuleClickListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleCloseListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleExposureListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleLoadListenersFactory;
import app.sdk.platform.services.internal.ads.ModuleOpenListenersFactory;
import app.sdk.platform.services.internal.ads.RewardListenersFactory;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Dependency graph of a rendered ad: builds the per-ad providers and the listener sets they are wired to.
 */
public final class RootComponent extends ComponentBase {
    /**
     * Same object as the adRenderComponent constructor argument. From the click-listener wiring
     * onward, the constructor reads the component through this field rather than through the
     * parameter.
     */
    public final AdComponent module;
    /**
     * Shared by three bindings: the registry lifecycle listener, the registry load listener and
     * the registry overlay dispatcher. All three hold this one instance, created with the
     * component.
     */
    private final RegistryCache registryCache = new RegistryCache();
    /**
     * Only handed to the binding behind adViewLifecycleListenerProvider.
     */
    private final PlaceholderMarker placeholderMarker = new PlaceholderMarker();
    /**
     * Used while wiring, by AdInfoProvider, SignalResultProvider and ProviderWrapper. It is also
     * read on every adRuntime call, where getAdRequest, getSettings and getAdapterClassName supply
     * request inputs.
     */
    private final AppModule appModule;
    /**
     * Passed into the web view, view, report-channel, holder and listener factories. adRuntime
     * also queries it directly for the web view, the show action and the view event listeners.
     */
    private final AdsModule settings;
    /**
     * Only used as an argument to ContextServiceFactory3 when building
     * overlayLifecycleListenerProvider.
     */
    private final EmptyHolder10 emptyHolder10;
    /**
     * Only used as an argument to WebViewBridgeFactory when building contentControllerProvider.
     */
    private final EmptyHolder7 emptyHolder7;
    /**
     * Built from appModule without Providers.cached. Many factories in the constructor take this
     * same provider object, including registry, JSON, config request, reporters, coordinators,
     * engine and bridges.
     */
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3 registryProvider;
    private final Provider3<Binding<AdLifecycleListener>> registryLifecycleListenerProvider;
    /**
     * Despite its name, it yields a Messenger, built by BridgeProvider over the parent component's
     * clock source provider.
     */
    private final Provider3<Messenger> clockProvider;
    private final Provider3<JSONObject> jsonObjectProvider;
    /**
     * Yields an AdConfigRequest, not a name. It is built from the network client, app info, the
     * JSON object and the request parameters, and both reportStateProvider and signalQueryProvider
     * read it.
     */
    private final Provider3<AdConfigRequest> appNameProvider;
    private final Provider3<ActiveViewSerializer> reportStateProvider;
    private final Provider3<ActiveViewTracker2> signalQueryProvider;
    /**
     * One signal source feeds four separate SingletonSetFactory sets: lifecycle listeners,
     * listener callbacks, overlay dispatchers and adapter listeners. It also feeds the configured
     * engine, so all five consumers reach the same provider.
     */
    private final Provider3<ActiveViewTracker3> signalSourceProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> signalLifecycleListenersProvider;
    private final Provider3<AdWebView2> adWebViewProvider;
    private final Provider3<AdViewLifecycleAdapter> adViewLifecycleAdapterProvider;
    private final Provider3<Binding<AdLifecycleListener>> adViewLifecycleListenerProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> lifecycleListenerSetProvider;
    private final Provider3<AdLifecycleBroadcaster> listenerBroadcasterProvider;
    /**
     * One MediationAdapterDispatcher provider sits behind the session-scoped bindings of several
     * listener sets, and adRuntime fetches it directly too. Each binding pairs it with its own
     * sessionExecutorProvider lookup.
     */
    private final Provider3<MediationAdapterDispatcher> sessionEventHolderProvider;
    private final Provider3<Binding<AdOverlayListener>> sessionAdListenerProvider;
    private final Provider3<AdRefPair> adIdentifierProvider;
    private final Provider3<AdResponse> adInfoProvider;
    private final Provider3<EventLogger> adEventReporterProvider;
    private final Provider3<View> adViewProvider;
    /**
     * Yields an AdEventReporter from SessionFactory2. Five bindings wrap it, one each for the ad
     * listener, listener callback, click, load and close sets.
     */
    private final Provider3<AdEventReporter> adLoadCoordinatorProvider;
    private final Provider3<Binding<AdOverlayListener>> coordinatorAdListenerProvider;
    /**
     * Paired with signalSpecProvider in four ReporterBindingProvider bindings, one each for
     * listener callbacks, clicks, shows and exits.
     */
    private final Provider3<ImpressionReporter> adSessionStateProvider;
    private final Provider3<AdEventReporter2> signalSpecProvider;
    private final Provider3<Binding<Pausable>> sessionListenerCallbackProvider;
    private final Provider3<Binding<Pausable>> eventListenerCallbackProvider;
    private final Provider3<Binding<StatusCallback>> sessionClickCallbackProvider;
    private final Provider3<Set<Binding<StatusCallback>>> clickCallbackSetProvider;
    private final Provider3<TriggerDispatcher> clickCallbackBroadcasterProvider;
    private final Provider3<Binding<Pausable>> broadcasterListenerCallbackProvider;
    private final Provider3<Binding<Pausable>> coordinatorListenerCallbackProvider;
    private final Provider3<Set<Binding<Pausable>>> signalListenerCallbacksProvider;
    private final Provider3<Set<Binding<Pausable>>> listenerCallbackSetProvider;
    private final Provider3<LifecycleNotifier> lifecycleNotifierProvider;
    /**
     * Feeds the ad listener, show and close sets through ReportChannelSet, ListenerProvider2 and
     * ListenerProvider3. adRuntime reads it again when asking settings for the view event
     * listeners.
     */
    private final Provider3<AdTimeoutGuard> reportChannelProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> reportChannelAdListenersProvider;
    private final Provider3<AdStateHolder> eventLoggerProvider;
    private final Provider3<View> containerViewProvider;
    private final Provider3<AdEventListener4> adSessionHandlerProvider;
    private final Provider3<Binding<AdOverlayListener>> sessionHandlerAdListenerProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> adListenerSetProvider;
    private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
    private final Provider3<Binding<ClickListener>> sessionClickListenerProvider;
    private final Provider3<Binding<ClickListener>> eventClickListenerProvider;
    private final Provider3<Binding<ClickListener>> coordinatorClickListenerProvider;
    private final Provider3<Set<Binding<ClickListener>>> clickListenerSetProvider;
    private final Provider3<ClickListenerBroadcaster> clickListenerBroadcasterProvider;
    private final Provider3<OnceLoader> adManagerProvider;
    private final Provider3<Binding<OnceLoader>> adManagerBindingProvider;
    private final Provider3<Set<Binding<OnceLoader>>> adManagerSetProvider;
    private final Provider3<SignalNotifier> signalNotifierProvider;
    private final Provider3<Binding<CloseCallback>> registryLoadListenerProvider;
    private final Provider3<Binding<CloseCallback>> coordinatorLoadListenerProvider;
    /**
     * Wrapped twice by HolderFactory2 with componentSettings: once for the load listener set and
     * once for the overlay dispatcher set.
     */
    private final Provider3<AdSessionHandler> configSourceProvider;
    private final Provider3<Binding<CloseCallback>> configLoadListenerProvider;
    private final Provider3<Binding<CloseCallback>> settingsLoadListenerProvider;
    private final Provider3<Set<Binding<CloseCallback>>> loadListenerSetProvider;
    private final Provider3<EventListenerCollection> clientApiStubProvider;
    private final Provider3<StateListener> dispatchBridgeProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> registryDispatcherProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> sessionDispatcherProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> signalDispatchersProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> configDispatcherProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> dispatcherSetProvider;
    /**
     * Yields the broadcaster over the overlay dispatcher set. It is exposed by pauseResumeHandler
     * and also feeds the forwarding lifecycle, the configured engine, the interstitial adapter and
     * every switchboard.
     */
    private final Provider3<ListenerSetBroadcaster> pauseResumeHandlerProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    private final Provider3<LifecycleBroadcaster> videoCallbackBroadcasterProvider;
    private final Provider3<Binding<LifecycleCallbacks>> sessionShowListenerProvider;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> reportChannelShowListenersProvider;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> showListenerSetProvider;
    private final Provider3<SetSource> showListenerBroadcasterProvider;
    private final Provider3<Binding<AdFailureListener>> sessionCloseListenerProvider;
    private final Provider3<Binding<AdFailureListener>> coordinatorCloseListenerProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> reportChannelCloseListenersProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> closeListenerSetProvider;
    private final Provider3<AdEventBroadcaster2> closeListenerBroadcasterProvider;
    private final Provider3<Binding<AdFailureListener>> sessionExitListenerProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> exitListenerSetProvider;
    private final Provider3<AdEventBroadcaster3> adCloseCoordinatorProvider;
    private final Provider3<AdEventListener> forwardingListenerProvider;
    private final Provider3<Set<Binding<AdEventListener>>> forwardingListenerBindingsProvider;
    private final Provider3<Set<Binding<AdEventListener>>> forwardingListenerSetProvider;
    private final Provider3<EventPublisher> forwardingBroadcasterProvider;
    private final Provider3<ForwardingLifecycle> forwardingLifecycleProvider;
    private final Provider3<ErrorReporter> eventForwarderProvider;
    private final Provider3<Binding<EventCallback>> appEventCallbackProvider;
    private final Provider3<Set<Binding<EventCallback>>> appEventCallbackSetProvider;
    private final Provider3<EventSet> eventSetProvider;
    private final Provider3<Set<Binding<EventListener2>>> signalAdapterListenersProvider;
    private final Provider3<Set<Binding<EventListener2>>> adapterListenerSetProvider;
    private final Provider3<Logger2> adapterEventBroadcasterProvider;
    private final Provider3<WebViewBridge> contentControllerProvider;
    private final Provider3<Dispatcher> overlayLifecycleListenerProvider;
    private final Provider3<Binding<SignalListener>> sessionStateListenerProvider;
    private final Provider3<Set<Binding<SignalListener>>> sessionStateListenerSetProvider;
    private final Provider3<SignalListenerSet> sessionStateBroadcasterProvider;
    private final Provider3<ConfiguredEngine> configuredEngineProvider;
    private final Provider3<InterstitialCallbackAdapter> interstitialCallbackAdapterProvider;

    /**
     * Only creates and links providers and never calls get on one; instances are obtained later by
     * the accessors. Each field must be assigned before a later statement passes it on. Reading a
     * final field through this before its assignment yields null, and that null would be captured
     * by the factory. Keep the statement order when moving wiring around.
     */
    public RootComponent(AdComponent adRenderComponent, AppModule appModule, AdsModule componentSettings,
            ComponentOptions componentOptions) {
        super();
        this.module = adRenderComponent;
        this.appModule = appModule;
        this.settings = componentSettings;
        this.emptyHolder10 = new EmptyHolder10();
        this.emptyHolder7 = new EmptyHolder7();
        // Assigned first because the registry, JSON, config-request and most later factories
        // capture this same provider object.
        this.networkClientProvider = new AdInfoProvider(appModule);
        Provider3 context = AdComponent.getContextProvider(adRenderComponent);
        Provider3 registryConfig = ModuleFactory.registryConfigProvider(adRenderComponent.parentComponent);
        // The registry provider combines the ad component's context, the network client and the
        // parent's registry config.
        this.registryProvider = Providers.cached(new ServiceFactoryProvider(context, this.networkClientProvider, registryConfig));
        // Pairs the shared registryCache with the registry provider. The registry load listener
        // makes the same pairing through SignalSpecBindingProvider.
        this.registryLifecycleListenerProvider = Providers.cached(new AdLifecycleBindingProvider(this.registryCache, this.registryProvider));
        Provider3 clockSource = ModuleFactory.clockSourceProvider(adRenderComponent.parentComponent);
        this.clockProvider = Providers.cached(new BridgeProvider(clockSource));
        // The JSON object is derived from the network client alone. This provider feeds the config
        // request and each of the four SingletonSetFactory sets.
        this.jsonObjectProvider = Providers.cached(new JsonObjectFactory(this.networkClientProvider));
        Provider3 appInfo = ModuleFactory.appInfoProvider(adRenderComponent.parentComponent);
        Provider3 requestParams = AdComponent.getRequestParametersProvider(adRenderComponent);
        this.appNameProvider = Providers.cached(new AdConfigRequestFactory(this.networkClientProvider, appInfo, this.jsonObjectProvider, requestParams));
        Provider3 taskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        // ConfigCacheFactory combines the render task runner with the config request, giving the
        // report-state input for the signal source.
        this.reportStateProvider = Providers.cached(new ConfigCacheFactory(taskRunner, this.appNameProvider));
        // A new SingletonFactory is created for each consumer in this constructor, so no two
        // bindings share one.
        SingletonFactory ctProvider = SingletonFactory.create();
        this.signalQueryProvider = Providers.cached(new ConfigLoaderFactory(this.appNameProvider, this.clockProvider, (Provider3) ctProvider));
        Provider3 signalExecutor = ModuleFactory.sessionExecutorProvider(adRenderComponent.parentComponent);
        Provider3 signalTimeout = ModuleFactory.signalTimeoutProvider(adRenderComponent.parentComponent);
        // End of the chain that runs from the network client through the JSON object and the
        // config request into the report state and the signal query. The chain is combined with
        // the clock, the session executor and the signal timeout.
        this.signalSourceProvider = Providers.cached(new SignalSourceProvider(this.clockProvider, this.reportStateProvider, signalExecutor, this.signalQueryProvider, signalTimeout));
        SingletonFactory lifecycleSingleton = SingletonFactory.create();
        // First of four sets built the same way over signalSourceProvider and jsonObjectProvider,
        // each with its own SingletonFactory.
        this.signalLifecycleListenersProvider = Providers.cached(new SingletonSetFactory(this.signalSourceProvider, (Provider3) lifecycleSingleton, this.jsonObjectProvider));
        // The web view, its lifecycle adapter and the lifecycle binding are built without
        // Providers.cached, while most neighbouring providers go through it.
        this.adWebViewProvider = new AdWebViewFactory(componentSettings);
        this.adViewLifecycleAdapterProvider = new AdViewLifecycleProvider(this.adWebViewProvider);
        this.adViewLifecycleListenerProvider = new AdSourceHolder(this.placeholderMarker, this.adViewLifecycleAdapterProvider);
        // The two arguments equal the number of addProvider and addCollectionProvider calls that
        // follow: here 2 and 3. Every builder in this constructor keeps that match, so update the
        // counts when adding or removing an entry.
        SetBuilder lifecycleListeners = Providers.builder(2, 3);
        // Reads the AdComponent's data source. The open, exposure, click, close and reward sets
        // use sibling factories over the same data source.
        lifecycleListeners.addCollectionProvider(new ModuleLoadListenersFactory(AdComponent.getDataSource(adRenderComponent)));
        lifecycleListeners.addCollectionProvider(AdRenderComponent.moduleLifecycleListenersProvider(adRenderComponent));
        lifecycleListeners.addProvider(this.registryLifecycleListenerProvider);
        lifecycleListeners.addCollectionProvider(this.signalLifecycleListenersProvider);
        lifecycleListeners.addProvider(this.adViewLifecycleListenerProvider);
        this.lifecycleListenerSetProvider = lifecycleListeners.build();
        // listenerBroadcaster exposes this provider. adRuntime and the forwarding listener chain
        // also consume it.
        this.listenerBroadcasterProvider = Providers.cached(new SetFactory(this.lifecycleListenerSetProvider));
        // Created with no inputs. Later bindings reach this shared dispatcher only through the
        // provider.
        this.sessionEventHolderProvider = Providers.cached(InstanceFactory2.create());
        Provider3 adListenerExecutor = ModuleFactory.sessionExecutorProvider(adRenderComponent.parentComponent);
        this.sessionAdListenerProvider = Providers.cached(new AdPrivacyProvider(this.sessionEventHolderProvider, adListenerExecutor));
        // The ad identifier and the ad info are both read from appModule through bare providers,
        // without Providers.cached.
        this.adIdentifierProvider = new SignalResultProvider(appModule);
        this.adInfoProvider = new ProviderWrapper(appModule);
        Provider3 flags = ModuleFactory.flagsProvider(adRenderComponent.parentComponent);
        Provider3 storage = ModuleFactory.storageProvider(adRenderComponent.parentComponent);
        // The event reporter combines the parent's flags and storage with the network client and
        // the ad info. It becomes one of the load coordinator's inputs.
        this.adEventReporterProvider = Providers.cached(new SignalSessionFactory(flags, storage, this.networkClientProvider, this.adInfoProvider));
        // A separate ViewSupplier instance over the same settings from the one behind
        // containerViewProvider. This one feeds the load coordinator, the other the overlay
        // presenter.
        this.adViewProvider = new ViewSupplier(componentSettings);
        Provider3 loaderTaskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        SingletonFactory loaderSingleton = SingletonFactory.create();
        Provider3 loaderTimeSource = ModuleFactory.timeSourceProvider(adRenderComponent.parentComponent);
        Provider3 adFormat = AdRenderComponent.adFormatProvider(adRenderComponent);
        Provider3 threadPool = ModuleFactory.threadPoolProvider(adRenderComponent.parentComponent);
        Provider3 adSize = AdRenderComponent.adSizeProvider(adRenderComponent);
        Provider3 layout = ModuleFactory.layoutProvider(adRenderComponent.parentComponent);
        // SessionFactory2 takes eleven inputs by position. Several are raw Provider3 values, so
        // two swapped inputs would still compile; match each argument to the factory's parameter
        // order.
        this.adLoadCoordinatorProvider = Providers.cached(new SessionFactory2(loaderTaskRunner, (Provider3) loaderSingleton, loaderTimeSource,
                this.adIdentifierProvider, this.networkClientProvider, adFormat, this.adEventReporterProvider, this.adViewProvider,
                threadPool, adSize, layout));
        SingletonFactory coordinatorSingleton = SingletonFactory.create();
        // Wraps the load coordinator as an overlay-listener binding for the ad listener set.
        this.coordinatorAdListenerProvider = new TaskRunnerFactory2(this.adLoadCoordinatorProvider, (Provider3) coordinatorSingleton);
        Provider3 sessionTaskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        Provider3 sessionId = ModuleFactory.sessionIdProvider(adRenderComponent.parentComponent);
        Provider3 versionInfo = ModuleFactory.versionInfoProvider(adRenderComponent.parentComponent);
        Provider3 sessionFlags = ModuleFactory.flagsProvider(adRenderComponent.parentComponent);
        // ImpressionReporterFactory combines the task runner, session id, version info, ad
        // identifier, network client and flags. Its output is half of every
        // ReporterBindingProvider pair.
        this.adSessionStateProvider = Providers.cached(new ImpressionReporterFactory(sessionTaskRunner, sessionId, versionInfo,
                this.adIdentifierProvider, this.networkClientProvider, sessionFlags));
        Provider3 signalTaskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        Provider3 signalSessionId = ModuleFactory.sessionIdProvider(adRenderComponent.parentComponent);
        Provider3 signalFlags = ModuleFactory.flagsProvider(adRenderComponent.parentComponent);
        Provider3 networkState = ModuleFactory.networkStateProvider(adRenderComponent.parentComponent);
        Provider3 signalConfig = AdRenderComponent.signalConfigProvider(adRenderComponent);
        // Seven positional inputs, the same kind as the impression reporter plus network state and
        // the render component's signal config.
        this.signalSpecProvider = Providers.cached(new AdEventReporter2Factory(signalTaskRunner, signalSessionId, this.adIdentifierProvider,
                this.networkClientProvider, signalFlags, networkState, signalConfig));
        SingletonFactory callbackSingleton = SingletonFactory.create();
        // First of four ReporterBindingProvider bindings over the same impression reporter and
        // signal spec. Each binding has its own SingletonFactory and joins a different set.
        this.sessionListenerCallbackProvider = Providers.cached(new ReporterBindingProvider(this.adSessionStateProvider, (Provider3) callbackSingleton, this.signalSpecProvider));
        Provider3 eventCallbackExecutor = ModuleFactory.sessionExecutorProvider(adRenderComponent.parentComponent);
        // ExecutorProvider3 over the session event holder builds bindings for five sets: listener
        // callbacks, click callbacks, clicks, overlay dispatchers and close listeners. Each gets a
        // fresh executor lookup.
        this.eventListenerCallbackProvider = Providers.cached(new ExecutorProvider3(this.sessionEventHolderProvider, eventCallbackExecutor));
        Provider3 clickCallbackExecutor = ModuleFactory.sessionExecutorProvider(adRenderComponent.parentComponent);
        this.sessionClickCallbackProvider = Providers.cached(new ExecutorProvider3(this.sessionEventHolderProvider, clickCallbackExecutor));
        // One collection from the render component plus the session click-callback binding.
        SetBuilder clickCallbacks = Providers.builder(1, 1);
        clickCallbacks.addCollectionProvider(AdRenderComponent.clickCallbacksProvider(adRenderComponent));
        clickCallbacks.addProvider(this.sessionClickCallbackProvider);
        this.clickCallbackSetProvider = clickCallbacks.build();
        // Broadcasts over the click-callback set. The next binding wraps this broadcaster as a
        // Pausable, which makes the whole click-callback group a single member of the listener
        // callback set.
        this.clickCallbackBroadcasterProvider = Providers.cached(new TriggerDispatcherProvider(this.clickCallbackSetProvider, this.networkClientProvider));
        SingletonFactory broadcasterSingleton = SingletonFactory.create();
        this.broadcasterListenerCallbackProvider = new TriggerPausableBindingProvider(this.clickCallbackBroadcasterProvider, (Provider3) broadcasterSingleton);
        SingletonFactory coordinatorCallbackSingleton = SingletonFactory.create();
        // The same ExecutorCacheFactory class later wraps the load coordinator again for the close
        // set, with a separate SingletonFactory.
        this.coordinatorListenerCallbackProvider = new ExecutorCacheFactory(this.adLoadCoordinatorProvider, (Provider3) coordinatorCallbackSingleton);
        SingletonFactory signalCallbackSingleton = SingletonFactory.create();
        this.signalListenerCallbacksProvider = Providers.cached(new SingletonSetFactory(this.signalSourceProvider, (Provider3) signalCallbackSingleton, this.jsonObjectProvider));
        // Six single bindings and three collections. These are the render component's defaults,
        // the module open listeners from the data source, the session, event, click-callback and
        // coordinator bindings, and the signal set.
        SetBuilder listenerCallbacks = Providers.builder(6, 3);
        listenerCallbacks.addProvider(AdRenderComponent.defaultListenerCallbackProvider(adRenderComponent));
        listenerCallbacks.addProvider(AdRenderComponent.moduleListenerCallbackProvider(adRenderComponent));
        listenerCallbacks.addCollectionProvider(new ModuleOpenListenersFactory(AdComponent.getDataSource(adRenderComponent)));
        listenerCallbacks.addCollectionProvider(AdRenderComponent.moduleListenerCallbacksProvider(adRenderComponent));
        listenerCallbacks.addProvider(this.sessionListenerCallbackProvider);
        listenerCallbacks.addProvider(this.eventListenerCallbackProvider);
        listenerCallbacks.addProvider(this.broadcasterListenerCallbackProvider);
        listenerCallbacks.addProvider(this.coordinatorListenerCallbackProvider);
        listenerCallbacks.addCollectionProvider(this.signalListenerCallbacksProvider);
        this.listenerCallbackSetProvider = listenerCallbacks.build();
        // The notifier over the listener callback set. lifecycleNotifier exposes it, and the
        // report channel, the interstitial adapter and each switchboard take it as an input.
        this.lifecycleNotifierProvider = Providers.cached(new EventHandlerProvider(this.listenerCallbackSetProvider));
        Provider3 reportTimeSource = ModuleFactory.timeSourceProvider(adRenderComponent.parentComponent);
        SingletonFactory reportSingleton = SingletonFactory.create();
        // The report channel depends on the lifecycle notifier. The report channel in turn feeds
        // the ad listener, show and close sets, so it can only be built after the listener
        // callback wiring.
        this.reportChannelProvider = Providers.cached(new SchedulerExecutorFactory(this.lifecycleNotifierProvider, this.networkClientProvider, reportTimeSource, (Provider3) reportSingleton));
        this.reportChannelAdListenersProvider = new ReportChannelSet(componentSettings, this.reportChannelProvider);
        Provider3 loggerTaskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        Provider3 viewOptions = AdRenderComponent.viewOptionsProvider(adRenderComponent);
        // ReportProvider2 is built without Providers.cached, from the settings, a task runner and
        // the view options. It is the event-logger input of the overlay presenter.
        this.eventLoggerProvider = new ReportProvider2(componentSettings, loggerTaskRunner, viewOptions);
        this.containerViewProvider = new ViewSupplier(componentSettings);
        Provider3 handlerTaskRunner = AdRenderComponent.taskRunnerProvider(adRenderComponent);
        Provider3 displayMetrics = ModuleFactory.displayMetricsProvider(adRenderComponent.parentComponent);
        Provider3 sessionOptions = AdRenderComponent.sessionOptionsProvider(adRenderComponent);
        // The overlay presenter combines the event logger, a task runner, display metrics, the
        // container view and session options. adRuntime also binds it directly into its view
        // listener set.
        this.adSessionHandlerProvider = Providers.cached(new OverlayPresenterFactory(this.eventLoggerProvider, handlerTaskRunner, displayMetrics, this.containerViewProvider, sessionOptions));
        SingletonFactory handlerSingleton = SingletonFactory.create();
        this.sessionHandlerAdListenerProvider = new OverlayPresenterBindingFactory(componentSettings, this.adSessionHandlerProvider, (Provider3) handlerSingleton);
        // Five single bindings and three collections: the render component's defaults, module
        // exposure listeners, the session and coordinator listeners, the report channel set and
        // the overlay presenter binding.
        SetBuilder adListeners = Providers.builder(5, 3);
        adListeners.addProvider(AdRenderComponent.defaultAdListenerProvider(adRenderComponent));
        adListeners.addCollectionProvider(new ModuleExposureListenersFactory(AdComponent.getDataSource(adRenderComponent)));
        adListeners.addCollectionProvider(AdRenderComponent.moduleAdListenersProvider(adRenderComponent));
        adListeners.addProvider(AdRenderComponent.moduleAdListenerProvider(adRenderComponent));
        adListeners.addProvider(this.sessionAdListenerProvider);
        adListeners.addProvider(this.coordinatorAdListenerProvider);
        adListeners.addCollectionProvider(this.reportChannelAdListenersProvider);
        adListeners.addProvider(this.sessionHandlerAdListenerProvider);
        this.adListenerSetProvider = adListeners.build();
        // eventDispatcher exposes this provider. The dispatch bridge, the event forwarder, the
        // configured engine, the interstitial adapter and the switchboard also consume it.
        this.eventDispatcherProvider = Providers.cached(new EventDispatcherFactory(this.adListenerSetProvider));
        SingletonFactory clickSingleton = SingletonFactory.create();
        this.sessionClickListenerProvider = Providers.cached(new ReporterBindingProvider(this.adSessionStateProvider, (Provider3) clickSingleton, this.signalSpecProvider));
        Provider3 clickExecutor = ModuleFactory.sessionExecutorProvider(this.module.parentComponent);
        this.eventClickListenerProvider = Providers.cached(new ExecutorProvider3(this.sessionEventHolderProvider, clickExecutor));
        SingletonFactory coordinatorClickSingleton = SingletonFactory.create();
        this.coordinatorClickListenerProvider = new TaskRunnerFactory(this.adLoadCoordinatorProvider, (Provider3) coordinatorClickSingleton);
        // Five single bindings and two collections: the render component's default and module
        // listeners, module click listeners, and the session, event and coordinator bindings.
        SetBuilder clickListeners = Providers.builder(5, 2);
        clickListeners.addProvider(AdRenderComponent.defaultClickListenerProvider(this.module));
        clickListeners.addProvider(AdRenderComponent.moduleClickListenerProvider(this.module));
        clickListeners.addCollectionProvider(new ModuleClickListenersFactory(AdComponent.getDataSource(this.module)));
        clickListeners.addCollectionProvider(AdRenderComponent.moduleClickListenersProvider(this.module));
        clickListeners.addProvider(this.sessionClickListenerProvider);
        clickListeners.addProvider(this.eventClickListenerProvider);
        clickListeners.addProvider(this.coordinatorClickListenerProvider);
        this.clickListenerSetProvider = clickListeners.build();
        // clickListenerBroadcaster exposes this provider, and the configured engine, the
        // interstitial adapter and the switchboard take it as an input.
        this.clickListenerBroadcasterProvider = Providers.cached(new SetInjectingFactory(this.clickListenerSetProvider));
        Provider3 managerStorage = ModuleFactory.storageProvider(this.module.parentComponent);
        this.adManagerProvider = Providers.cached(new ConfigFactory4(this.networkClientProvider, managerStorage));
        SingletonFactory managerSingleton = SingletonFactory.create();
        this.adManagerBindingProvider = new AdManagerSetProvider(this.adManagerProvider, (Provider3) managerSingleton);
        SetBuilder adManagers = Providers.builder(1, 1);
        adManagers.addCollectionProvider(AdRenderComponent.adManagersProvider(this.module));
        adManagers.addProvider(this.adManagerBindingProvider);
        this.adManagerSetProvider = adManagers.build();
        // Built over a set that joins the render component's ad managers with one ConfigFactory4
        // binding.
        this.signalNotifierProvider = Providers.cached(new AdManagerSetProvider2(this.adManagerSetProvider));
        this.registryLoadListenerProvider = Providers.cached(new SignalSpecBindingProvider(this.registryCache, this.registryProvider));
        SingletonFactory loadSingleton = SingletonFactory.create();
        this.coordinatorLoadListenerProvider = new ClientProvider(this.adLoadCoordinatorProvider, (Provider3) loadSingleton);
        Provider3 configTaskRunner = AdRenderComponent.taskRunnerProvider(this.module);
        Provider3 configAppInfo = ModuleFactory.appInfoProvider(this.module.parentComponent);
        Provider3 configSessionOptions = AdRenderComponent.sessionOptionsProvider(this.module);
        this.configSourceProvider = Providers.cached(new AdSessionHandlerSource(configTaskRunner, this.adWebViewProvider, this.networkClientProvider, configAppInfo, configSessionOptions));
        this.configLoadListenerProvider = new HolderFactory2(componentSettings, this.configSourceProvider);
        Provider3 settingsContext = AdComponent.getContextProvider(this.module);
        Provider3 settingsAppInfo = ModuleFactory.appInfoProvider(this.module.parentComponent);
        Provider3 settingsViewOptions = AdRenderComponent.viewOptionsProvider(this.module);
        this.settingsLoadListenerProvider = new ViewTrackerProvider(componentSettings, settingsContext, settingsAppInfo, this.networkClientProvider, settingsViewOptions);
        // Nine single bindings and three collections, the largest set here. Inputs come from the
        // parent component, the render component, the data source, the registry, the load
        // coordinator, the config source and the view tracker.
        SetBuilder loadListeners = Providers.builder(9, 3);
        loadListeners.addProvider(ModuleFactory.sdkLoadListenerProvider(this.module.parentComponent));
        loadListeners.addProvider(AdRenderComponent.defaultLoadListenerProvider(this.module));
        loadListeners.addProvider(AdRenderComponent.moduleLoadListenerProvider(this.module));
        loadListeners.addProvider(AdRenderComponent.mediationLoadListenerProvider(this.module));
        loadListeners.addCollectionProvider(new ModuleCloseListenersFactory(AdComponent.getDataSource(this.module)));
        loadListeners.addCollectionProvider(AdRenderComponent.moduleLoadListenersProvider(this.module));
        loadListeners.addCollectionProvider(AdRenderComponent.mediationLoadListenersProvider(this.module));
        loadListeners.addProvider(AdRenderComponent.adapterLoadListenerProvider(this.module));
        loadListeners.addProvider(this.registryLoadListenerProvider);
        loadListeners.addProvider(this.coordinatorLoadListenerProvider);
        loadListeners.addProvider(this.configLoadListenerProvider);
        loadListeners.addProvider(this.settingsLoadListenerProvider);
        this.loadListenerSetProvider = loadListeners.build();
        // The broadcaster over the load listener set. adRuntime, the interstitial adapter and the
        // switchboard consume it.
        this.clientApiStubProvider = Providers.cached(new SetProviderFactory2(this.loadListenerSetProvider));
        // Wraps the event dispatcher. It is used by the registry overlay dispatcher binding and
        // passed by adRuntime to createRewardedAd.
        this.dispatchBridgeProvider = Providers.cached(new StateListenerProvider(this.eventDispatcherProvider));
        this.registryDispatcherProvider = new StateListenerPairFactory(this.registryCache, this.dispatchBridgeProvider);
        Provider3 dispatcherExecutor = ModuleFactory.sessionExecutorProvider(this.module.parentComponent);
        this.sessionDispatcherProvider = Providers.cached(new ExecutorProvider3(this.sessionEventHolderProvider, dispatcherExecutor));
        SingletonFactory dispatcherSingleton = SingletonFactory.create();
        this.signalDispatchersProvider = Providers.cached(new SingletonSetFactory(this.signalSourceProvider, (Provider3) dispatcherSingleton, this.jsonObjectProvider));
        this.configDispatcherProvider = new HolderFactory2(componentSettings, this.configSourceProvider);
        // Three single bindings and two collections: reward listeners from the data source, the
        // registry, session and config bindings, and the third signal set.
        SetBuilder dispatchers = Providers.builder(3, 2);
        dispatchers.addCollectionProvider(new RewardListenersFactory(AdComponent.getDataSource(this.module)));
        dispatchers.addProvider(this.registryDispatcherProvider);
        dispatchers.addProvider(this.sessionDispatcherProvider);
        dispatchers.addCollectionProvider(this.signalDispatchersProvider);
        dispatchers.addProvider(this.configDispatcherProvider);
        this.dispatcherSetProvider = dispatchers.build();
        this.pauseResumeHandlerProvider = Providers.cached(new SetProviderFactory(this.dispatcherSetProvider));
        // Holds only the render component's video callbacks collection, so the set has no bindings
        // of its own.
        SetBuilder videoCallbacks = Providers.builder(0, 1);
        videoCallbacks.addCollectionProvider(AdRenderComponent.videoCallbacksProvider(this.module));
        this.videoCallbacksSetProvider = videoCallbacks.build();
        this.videoCallbackBroadcasterProvider = Providers.cached(new SignalSetFactory(this.videoCallbacksSetProvider));
        SingletonFactory showSingleton = SingletonFactory.create();
        this.sessionShowListenerProvider = Providers.cached(new ReporterBindingProvider(this.adSessionStateProvider, (Provider3) showSingleton, this.signalSpecProvider));
        this.reportChannelShowListenersProvider = new ListenerProvider2(componentSettings, this.reportChannelProvider);
        // The session reporter binding plus the report channel's show listeners.
        SetBuilder showListeners = Providers.builder(1, 1);
        showListeners.addProvider(this.sessionShowListenerProvider);
        showListeners.addCollectionProvider(this.reportChannelShowListenersProvider);
        this.showListenerSetProvider = showListeners.build();
        this.showListenerBroadcasterProvider = Providers.cached(new SetSourceProvider(this.showListenerSetProvider));
        Provider3 closeExecutor = ModuleFactory.sessionExecutorProvider(this.module.parentComponent);
        this.sessionCloseListenerProvider = Providers.cached(new ExecutorProvider3(this.sessionEventHolderProvider, closeExecutor));
        SingletonFactory closeSingleton = SingletonFactory.create();
        this.coordinatorCloseListenerProvider = new ExecutorCacheFactory(this.adLoadCoordinatorProvider, (Provider3) closeSingleton);
        this.reportChannelCloseListenersProvider = new ListenerProvider3(componentSettings, this.reportChannelProvider);
        // Two single bindings (session and coordinator) and two collections (the render
        // component's close listeners and the report channel's).
        SetBuilder closeListeners = Providers.builder(2, 2);
        closeListeners.addCollectionProvider(AdRenderComponent.closeListenersProvider(this.module));
        closeListeners.addProvider(this.sessionCloseListenerProvider);
        closeListeners.addProvider(this.coordinatorCloseListenerProvider);
        closeListeners.addCollectionProvider(this.reportChannelCloseListenersProvider);
        this.closeListenerSetProvider = closeListeners.build();
        // Not wrapped in Providers.cached. Its only consumer is the close coordinator, which is.
        this.closeListenerBroadcasterProvider = new AdEventBroadcasterFactory(this.closeListenerSetProvider);
        SingletonFactory exitSingleton = SingletonFactory.create();
        this.sessionExitListenerProvider = Providers.cached(new ReporterBindingProvider(this.adSessionStateProvider, (Provider3) exitSingleton, this.signalSpecProvider));
        SetBuilder exitListeners = Providers.builder(1, 0);
        exitListeners.addProvider(this.sessionExitListenerProvider);
        this.exitListenerSetProvider = exitListeners.build();
        SingletonFactory closeCoordinatorSingleton = SingletonFactory.create();
        // The close coordinator combines the close broadcaster with a one-entry exit set holding
        // the fourth reporter binding.
        this.adCloseCoordinatorProvider = Providers.cached(new NativeAdLoaderFactory(this.closeListenerBroadcasterProvider, this.exitListenerSetProvider, (Provider3) closeCoordinatorSingleton));
        // Forwarding chain: the lifecycle broadcaster is wrapped as a listener, turned into a
        // binding set, collected, and broadcast. ListenerProvider8 then pairs that broadcast with
        // the pause-resume handler.
        this.forwardingListenerProvider = Providers.cached(new ListenerProvider5(this.listenerBroadcasterProvider));
        this.forwardingListenerBindingsProvider = new ListenerProvider6(this.forwardingListenerProvider);
        SetBuilder forwardingListeners = Providers.builder(0, 1);
        forwardingListeners.addCollectionProvider(this.forwardingListenerBindingsProvider);
        this.forwardingListenerSetProvider = forwardingListeners.build();
        this.forwardingBroadcasterProvider = Providers.cached(new ListenerProvider7(this.forwardingListenerSetProvider));
        this.forwardingLifecycleProvider = Providers.cached(new ListenerProvider8(this.pauseResumeHandlerProvider, this.forwardingBroadcasterProvider));
        // The event forwarder combines the ad listener dispatcher with the network client. It
        // becomes the only app event callback, whose one-entry set backs eventSet.
        this.eventForwarderProvider = Providers.cached(new ListenerProvider9(this.eventDispatcherProvider, this.networkClientProvider));
        this.appEventCallbackProvider = new ListenerProvider10(componentSettings, this.eventForwarderProvider);
        SetBuilder appEventCallbacks = Providers.builder(1, 0);
        appEventCallbacks.addProvider(this.appEventCallbackProvider);
        this.appEventCallbackSetProvider = appEventCallbacks.build();
        this.eventSetProvider = Providers.cached(new ListenerProvider11(this.appEventCallbackSetProvider));
        SingletonFactory adapterSingleton = SingletonFactory.create();
        this.signalAdapterListenersProvider = Providers.cached(new SingletonSetFactory(this.signalSourceProvider, (Provider3) adapterSingleton, this.jsonObjectProvider));
        // The render component's adapter listeners plus the fourth signal set.
        // MediationClientFactory then combines them with the context and the network client.
        SetBuilder adapterListeners = Providers.builder(0, 2);
        adapterListeners.addCollectionProvider(AdRenderComponent.adapterListenersProvider(this.module));
        adapterListeners.addCollectionProvider(this.signalAdapterListenersProvider);
        this.adapterListenerSetProvider = adapterListeners.build();
        Provider3 adapterContext = AdComponent.getContextProvider(this.module);
        this.adapterEventBroadcasterProvider = Providers.cached(new MediationClientFactory(adapterContext, this.adapterListenerSetProvider, this.networkClientProvider));
        Provider3 contentContext = AdComponent.getContextProvider(this.module);
        Provider3 contentAppInfo = ModuleFactory.appInfoProvider(this.module.parentComponent);
        Provider3 mediaSettings = ModuleFactory.mediaSettingsProvider(this.module.parentComponent);
        // The web view bridge takes context, app info, network client and media settings. The
        // overlay lifecycle provider is then built on top of that bridge.
        this.contentControllerProvider = Providers.cached(new WebViewBridgeFactory(this.emptyHolder7, contentContext, contentAppInfo, this.networkClientProvider, mediaSettings));
        Provider3 overlayContext = AdComponent.getContextProvider(this.module);
        this.overlayLifecycleListenerProvider = Providers.cached(new ContextServiceFactory3(this.emptyHolder10, overlayContext, this.contentControllerProvider));
        Provider3 stateExecutor = ModuleFactory.sessionExecutorProvider(this.module.parentComponent);
        this.sessionStateListenerProvider = new ListenerProvider16(componentSettings, stateExecutor);
        // The render component's session state listeners plus one ListenerProvider16 binding built
        // from the settings and a session executor.
        SetBuilder stateListeners = Providers.builder(1, 1);
        stateListeners.addCollectionProvider(AdRenderComponent.sessionStateListenersProvider(this.module));
        stateListeners.addProvider(this.sessionStateListenerProvider);
        this.sessionStateListenerSetProvider = stateListeners.build();
        this.sessionStateBroadcasterProvider = Providers.cached(new RewardListenerSetFactory(this.sessionStateListenerSetProvider));
        Provider3 clickTracker = AdRenderComponent.clickTrackerProvider(this.module);
        Provider3 sessionConfig = AdRenderComponent.sessionConfigProvider(this.module);
        Provider3 engineExecutor = ModuleFactory.sessionExecutorProvider(this.module.parentComponent);
        Provider3 engineThreadPool = ModuleFactory.threadPoolProvider(this.module.parentComponent);
        Provider3 engineFlags = ModuleFactory.flagsProvider(this.module.parentComponent);
        Provider3 engineStorage = ModuleFactory.storageProvider(this.module.parentComponent);
        Provider3 engineVersionInfo = ModuleFactory.versionInfoProvider(this.module.parentComponent);
        Provider3 engineNetworkState = ModuleFactory.networkStateProvider(this.module.parentComponent);
        // ComponentFactory3 takes sixteen positional inputs, many of them raw Provider3 values, so
        // the compiler would not catch a swapped pair. Broadcasters from this graph are mixed with
        // parent-component services.
        this.configuredEngineProvider = Providers.cached(new ComponentFactory3(this.clickListenerBroadcasterProvider, this.eventDispatcherProvider,
                clickTracker, this.pauseResumeHandlerProvider, sessionConfig, engineExecutor, this.adapterEventBroadcasterProvider,
                this.signalSourceProvider, this.overlayLifecycleListenerProvider, this.contentControllerProvider, engineThreadPool,
                this.sessionStateBroadcasterProvider, engineFlags, engineStorage, engineVersionInfo, engineNetworkState));
        Provider3 adapterSessionConfig = AdRenderComponent.sessionConfigProvider(this.module);
        // Same ten inputs, in the same order, as createSwitchboard passes to
        // ForwardingTaskAdapter. Keep the two lists aligned when either changes.
        this.interstitialCallbackAdapterProvider = Providers.cached(new ListenerProvider19(this.clickListenerBroadcasterProvider,
                this.lifecycleNotifierProvider, this.eventDispatcherProvider, this.clientApiStubProvider, this.adCloseCoordinatorProvider,
                adapterSessionConfig, this.videoCallbackBroadcasterProvider, this.pauseResumeHandlerProvider, this.eventSetProvider,
                this.showListenerBroadcasterProvider));
    }

    @Override
    public final ListenerSetBroadcaster pauseResumeHandler() {
        // Returns the instance from the Providers.cached wrapper built over the overlay dispatcher
        // set.
        return this.pauseResumeHandlerProvider.get();
    }

    @Override
    public final ListenerBroadcaster listenerBroadcaster() {
        // The provider is typed AdLifecycleBroadcaster. The return compiles only because that type
        // is assignable to ListenerBroadcaster.
        return this.listenerBroadcasterProvider.get();
    }

    @Override
    public final OverlayEventBroadcaster eventDispatcher() {
        return this.eventDispatcherProvider.get();
    }

    @Override
    public final ClickListenerBroadcaster clickListenerBroadcaster() {
        return this.clickListenerBroadcasterProvider.get();
    }

    @Override
    public final LifecycleNotifier lifecycleNotifier() {
        return this.lifecycleNotifierProvider.get();
    }

    @Override
    public final RewardedAd adRuntime() {
        // Each appModule value is passed through Checks.checkNotNull before use.
        AdRefPair adIdentifier = this.appModule.getAdRequest();
        Checks.checkNotNull(adIdentifier);
        // getSettings is called three times in this method, once for the request inputs, once for
        // the response holder and once for the runtime. Each result gets its own check.
        NetworkClient networkClient = this.appModule.getSettings();
        Checks.checkNotNull(networkClient);
        AdLifecycleBroadcaster listenerBroadcaster = this.listenerBroadcasterProvider.get();
        EventListenerCollection clientApiStub = this.clientApiStubProvider.get();
        // The result callback comes from the same data source that supplies the module listener
        // factories in the constructor.
        ResultCallback9 loaderSource = AdComponent.getDataSource(this.module).getResultCallback();
        NetworkClient responseClient = this.appModule.getSettings();
        Checks.checkNotNull(responseClient);
        // The string from getAdapterClassName becomes MediationAdResponse's second argument,
        // together with the response metadata from the render component.
        String adUnitId = this.appModule.getAdapterClassName();
        // The raw provider result is cast. A value of another type would raise ClassCastException
        // here.
        AdapterResponseSource responseMetadata = (AdapterResponseSource) AdRenderComponent.responseMetadataProvider(this.module).get();
        MediationAdResponse adResponseHolder = new MediationAdResponse(responseClient, adUnitId, responseMetadata);
        MediationAdapterDispatcher sessionEventHolder = this.sessionEventHolderProvider.get();
        // The loader listeners are the data source's listeners plus the render component's default
        // loader listeners. ResultSetProvider.create wraps them.
        ImmutableSet.Builder loaderListeners = ImmutableSet.builder(2);
        loaderListeners.addAll(ListenerSetFactory.provideListeners(AdComponent.getDataSource(this.module)));
        loaderListeners.add(AdRenderComponent.defaultLoaderListeners(this.module));
        EventListenerSet listenerSetHolder = ResultSetProvider.create(loaderListeners.build());
        // Eight positional inputs, mixing direct appModule values, provider instances and objects
        // built just above.
        AdRequestComponents runtimeInputs = new AdRequestComponents(adIdentifier, networkClient, listenerBroadcaster, clientApiStub, loaderSource,
                adResponseHolder, sessionEventHolder, listenerSetHolder);
        Context context = (Context) AdComponent.getContextProvider(this.module).get();
        AdWebView2 adWebView = this.settings.getWebView();
        Showable viewConfig = this.settings.getShowAction();
        Checks.checkNotNull(viewConfig);
        ImmutableSet.Builder viewListeners = ImmutableSet.builder(2);
        // The settings build these listeners over the same report channel instance that the
        // constructor's sets use. The null check guards the addAll that follows.
        Set<Binding<AdCreationListener>> viewEventListeners = this.settings.viewEventListeners(this.reportChannelProvider.get());
        Checks.checkNotNull(viewEventListeners);
        viewListeners.addAll(viewEventListeners);
        // Adds the overlay presenter, bound directly rather than through
        // sessionHandlerAdListenerProvider. AdListenerDispatcher then dispatches over this
        // two-part set.
        viewListeners.add(SessionHandlerBindings.bind(this.adSessionHandlerProvider.get()));
        ImmutableSet viewListenerSet = viewListeners.build();
        AdListenerDispatcher viewEventListenerSet = new AdListenerDispatcher(viewListenerSet);
        AdEventBroadcaster3 adCloseCoordinator = this.adCloseCoordinatorProvider.get();
        BundleSignalCollector clickTracker = (BundleSignalCollector) AdRenderComponent.clickTrackerProvider(this.module).get();
        StateListener dispatchBridge = this.dispatchBridgeProvider.get();
        NetworkClient runtimeClient = this.appModule.getSettings();
        Checks.checkNotNull(runtimeClient);
        // The last argument is fetched from the parent component and cast to RuntimeOptions at the
        // call.
        return RewardedAdFactory.createRewardedAd(runtimeInputs, context, adWebView, viewConfig, viewEventListenerSet, adCloseCoordinator,
                clickTracker, dispatchBridge, runtimeClient,
                (RuntimeOptions) ModuleFactory.runtimeOptionsProvider(this.module.parentComponent).get());
    }

    @Override
    public final ForwardingLifecycle forwardingLifecycle() {
        return this.forwardingLifecycleProvider.get();
    }

    @Override
    public final EventSet eventSet() {
        return this.eventSetProvider.get();
    }

    @Override
    public final ConfiguredEngine configuredEngine() {
        return this.configuredEngineProvider.get();
    }

    @Override
    public final ForwardingTaskAdapter createSwitchboard() {
        // A new ForwardingTaskAdapter is built on each call, from the same shared provider
        // instances as the cached interstitial adapter. Only the adapter object differs between
        // calls.
        return new ForwardingTaskAdapter(this.clickListenerBroadcasterProvider.get(), this.lifecycleNotifierProvider.get(),
                this.eventDispatcherProvider.get(), this.clientApiStubProvider.get(), this.adCloseCoordinatorProvider.get(),
                (EventBroadcaster) AdRenderComponent.sessionConfigProvider(this.module).get(), this.videoCallbackBroadcasterProvider.get(),
                this.pauseResumeHandlerProvider.get(), this.eventSetProvider.get(), this.showListenerBroadcasterProvider.get());
    }

    @Override
    public final InterstitialCallbackAdapter interstitialCallbackAdapter() {
        // Comes from a Providers.cached wrapper, unlike createSwitchboard, which builds a new
        // object on every call.
        return this.interstitialCallbackAdapterProvider.get();
    }

    // Not provided by this component.
    @Override
    public final RenderAdapter renderAdapter() {
        // Throwing null raises a NullPointerException, so every call ends in that exception.
        throw null;
    }

    // Not provided by this component.
    @Override
    public final SignalNotifier signalNotifier() {
        // Ends in a NullPointerException, even though the constructor builds
        // signalNotifierProvider.
        throw null;
    }

    // Not provided by this component.
    @Override
    public final TaskAdapter taskAdapter() {
        // Ends in a NullPointerException on every call.
        throw null;
    }
}
