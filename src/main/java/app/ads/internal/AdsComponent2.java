/*
 * Wires together the objects that serve one ad. The constructor creates one provider per piece and
 * passes already-built providers into later ones, so the order of assignments is the order of
 * dependencies. Each listener set is collected by a SetBuilder from listeners that ModuleHolder
 * supplies plus bindings built here, and each set then feeds a single broadcaster provider. The
 * getters pull finished objects from those providers. The native ad provider is part of a cycle
 * with providers that need it, so it is created empty and receives its delegate as the
 * constructor's last step.
 */
package app.ads.internal;

import android.view.View;

import app.ads.overlay.OverlayLifecycleListener;
import ads.client.api.VideoController.VideoLifecycleCallbacks;
import app.sdk.platform.services.internal.ads.ModuleHolder;
import java.util.Set;

/**
 * Every field is assigned exactly once in the constructor. The getters only read fields through
 * get(), so nothing is built until a getter or a dependent provider asks for it.
 */
public final class AdsComponent2 extends BaseAdPayload {

    /**
     * Kept as a public field because the getters read the video event dispatcher from it, and the
     * constructor reads its providers and moduleFactory throughout.
     */
    public final ModuleHolder component;
    /**
     * One RegistryCache instance is shared by the three binding providers built on it: the
     * ad-lifecycle, close-callback and overlay-lifecycle bindings.
     */
    private final RegistryCache disposables = new RegistryCache();
    /**
     * Built from appModule and not wrapped in Providers.cached. It is passed into most of the
     * factories below, including the request context, event logger, reporters, trigger dispatcher,
     * rewarded helper and account store.
     */
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3 requestContextProvider;
    private final Provider3<Binding<AdLifecycleListener>> adLifecycleBindingProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> adLifecycleBindingsProvider;
    private final Provider3<AdLifecycleBroadcaster> listenerBroadcasterProvider;
    private final Provider3<MediationAdapterDispatcher> mediationDispatcherProvider;
    private final Provider3<Binding<AdOverlayListener>> executorOverlayBindingProvider;
    private final Provider3<AdRefPair> signalResultProvider;
    private final Provider3<AdResponse> adResponseProvider;
    private final Provider3<EventLogger> eventLoggerProvider;
    private final Provider3<View> viewProvider;
    private final Provider3<AdEventReporter> adEventReporterProvider;
    private final Provider3<Binding<AdOverlayListener>> reporterOverlayBindingProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> overlayBindingsProvider;
    private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
    private final Provider3<ImpressionReporter> impressionReporterProvider;
    private final Provider3<AdEventReporter2> adEventReporter2Provider;
    private final Provider3<Binding<ClickListener>> impressionClickBindingProvider;
    private final Provider3<Binding<ClickListener>> executorClickBindingProvider;
    private final Provider3<Binding<ClickListener>> reporterClickBindingProvider;
    private final Provider3<Set<Binding<ClickListener>>> clickBindingsProvider;
    private final Provider3<ClickListenerBroadcaster> clickListenerBroadcasterProvider;
    private final Provider3<Binding<Pausable>> impressionPausableBindingProvider;
    private final Provider3<Binding<Pausable>> executorPausableBindingProvider;
    private final Provider3<Binding<StatusCallback>> executorStatusBindingProvider;
    private final Provider3<ErrorForwarder> errorForwarderProvider;
    private final Provider3<Binding<StatusCallback>> errorForwarderStatusBindingProvider;
    private final Provider3<Set<Binding<StatusCallback>>> statusBindingsProvider;
    private final Provider3<TriggerDispatcher> triggerDispatcherProvider;
    private final Provider3<Binding<Pausable>> triggerPausableBindingProvider;
    private final Provider3<Binding<Pausable>> reporterPausableBindingProvider;
    private final Provider3<Set<Binding<Pausable>>> pausableBindingsProvider;
    private final Provider3<LifecycleNotifier> lifecycleNotifierProvider;
    private final Provider3<OnceLoader> onceLoaderProvider;
    private final Provider3<Binding<OnceLoader>> onceLoaderBindingProvider;
    private final Provider3<Set<Binding<OnceLoader>>> onceLoaderBindingsProvider;
    private final Provider3<SignalNotifier> signalNotifierProvider;
    private final Provider3<Binding<CloseCallback>> signalSpecBindingProvider;
    private final Provider3<Binding<CloseCallback>> reporterSignalSpecBindingProvider;
    private final Provider3<Set<Binding<CloseCallback>>> signalSpecBindingsProvider;
    private final Provider3<EventListenerCollection> eventListenerCollectionProvider;
    private final Provider3<StateListener> stateListenerProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> stateOverlayLifecycleBindingProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> executorOverlayLifecycleBindingProvider;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> overlayLifecycleBindingsProvider;
    private final Provider3<ListenerSetBroadcaster> listenerSetBroadcasterProvider;
    private final Provider3<NativeAdDelegateImpl> nativeAdDelegateImplProvider;
    private final Provider3<VideoEventAdapter> videoEventAdapterProvider;
    private final Provider3<Binding<VideoLifecycleCallbacks>> videoEventBindingProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> videoEventBindingsProvider;
    private final Provider3<LifecycleBroadcaster> lifecycleBroadcasterProvider;
    private final Provider3<Binding<LifecycleCallbacks>> lifecycleCallbacksBindingProvider;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> lifecycleCallbacksBindingsProvider;
    private final Provider3<SetSource> setSourceProvider;
    private final Provider3<Binding<AdFailureListener>> executorProviderSignalBindingProvider;
    private final Provider3<Binding<AdFailureListener>> reporterProviderSignalBindingProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> providerSignalBindingsProvider;
    private final Provider3<AdEventBroadcaster2> adEventBroadcaster2Provider;
    private final Provider3<Binding<AdFailureListener>> eventSourceBindingProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> eventSourceBindingsProvider;
    private final Provider3<AdEventBroadcaster3> adEventBroadcaster3Provider;
    private final Provider3<String> adapterClassNameProvider;
    private final Provider3<MediationAdResponse> mediationAdResponseProvider;
    private final Provider3<Set<Binding<EventListener>>> eventListenerBindingsProvider;
    private final Provider3<EventListenerSet> eventListenerSetProvider;
    private final Provider3<AdRequestComponents> adRequestComponentsProvider;
    private final Provider3<NativeAppInstallAdMapperProxy> nativeAppInstallAssetsProvider;
    private final Provider3<NativeContentAdMapperProxy> nativeContentAdMapperProxyProvider;
    private final Provider3<NativeAdInterface> videoControllerAdapterProvider;
    private final Provider3<RewardedAdHelper> rewardedAdHelperProvider;
    private final Provider3<AdActionsHandler> adLoaderFactoryProvider;
    private final Provider3<AccountStore> accountStoreProvider;
    private final Provider3<DataComponent> contentFactoryProvider;
    private final Provider3<SignalsComponent> imageFactoryProvider;
    private final Provider3<IMediaContent> serviceFactoryProvider;
    private final Provider3<ContentHolder2> settingsProvider;
    private final Provider3<AdComponents> adStateFactoryProvider;
    private final Provider3<NativeAdImpl> nativeAdImplProvider;
    private final Provider3<NativeAdWrapper> nativeContainerProvider;
    private final Provider3<NativeAdDelegate> nativeAdDelegateProvider;
    private final Provider3<NativeAdWrapper2> nativeAdWrapper2Provider;
    private final Provider3<IRemoteAdService> nativeAdHandlerProvider;
    private final Provider3<OmidSessionAdapter> omidSessionAdapterProvider;
    private final Provider3<ConsentToggle> dialogConfigProvider;

    /**
     * The appModule, settingsHolder and resultHolder arguments are each read by several providers
     * below. For example, resultHolder backs the video event binding, the three native asset
     * providers, the ad loader factory and the content and image factories.
     */
    public AdsComponent2(
            ModuleHolder component,
            AppModule appModule,
            AppSettings settingsHolder,
            AdResultHolder resultHolder,
            AdLoaderModule loaderModule) {
        this.component = component;
        networkClientProvider = new AdInfoProvider(appModule);
        Provider3 context = ModuleHolder.getContextProvider(component);
        Provider3 adLabel = ModuleFactory.provideAdLabel(component.moduleFactory);
        // The request context combines the component's context, the network client and the ad
        // label. Both the ad-lifecycle binding and the close-callback binding are built on top of
        // it.
        requestContextProvider = Providers.cached(new ServiceFactoryProvider(context, networkClientProvider, adLabel));
        adLifecycleBindingProvider = Providers.cached(new AdLifecycleBindingProvider(disposables, requestContextProvider));
        // In every set built in this constructor, the two numbers passed to Providers.builder
        // equal the count of addProvider calls and the count of addCollectionProvider calls that
        // follow. Here that is one and two. Keep them in step when adding or removing a source.
        SetBuilder adLifecycleBindings = Providers.builder(1, 2);
        adLifecycleBindings.addCollectionProvider(ModuleHolder.getLoadListenersProvider(component));
        adLifecycleBindings.addCollectionProvider(ModuleHolder.getModuleLoadListenersProvider(component));
        adLifecycleBindings.addProvider(adLifecycleBindingProvider);
        adLifecycleBindingsProvider = adLifecycleBindings.build();
        // This broadcaster is returned by getListenerBroadcaster and is also passed into
        // AdRequestComponentsFactory. Both therefore see the same set of ad-lifecycle listeners.
        listenerBroadcasterProvider = Providers.cached(new SetFactory(adLifecycleBindingsProvider));
        // Six executor bindings below, for overlay, click, pausable, status, overlay-lifecycle and
        // provider-signal, all take this same dispatcher provider.
        mediationDispatcherProvider = Providers.cached(InstanceFactory2.create());
        Provider3 overlayExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        // Each executor binding pairs the shared dispatcher with its own executorServiceOf lookup.
        // The same pattern repeats for the click, pausable, status, overlay-lifecycle and
        // provider-signal bindings.
        executorOverlayBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, overlayExecutor));
        signalResultProvider = new SignalResultProvider(appModule);
        adResponseProvider = new ProviderWrapper(appModule);
        Provider3 sessionHolder = ModuleFactory.databaseWriterProviderOf(component.moduleFactory);
        Provider3 sessionInfo = ModuleFactory.provideSessionInfo(component.moduleFactory);
        // The event logger must exist before adEventReporterProvider, which takes it as an
        // argument together with the session writer and session info.
        eventLoggerProvider = Providers.cached(
                new SignalSessionFactory(sessionHolder, sessionInfo, networkClientProvider, adResponseProvider));
        viewProvider = new ViewProvider(settingsHolder);
        Provider3 appContext = ModuleHolder.getContextHolderProvider(component);
        // A separate SingletonFactory is created for each binding that needs one rather than
        // sharing one instance. Each reporter binding below follows the same pattern.
        SingletonFactory reporterSingleton = SingletonFactory.create();
        Provider3 executorSource = ModuleFactory.provideExecutorSource(component.moduleFactory);
        Provider3 viewSource = ModuleHolder.getRequestRunnerProvider(component);
        Provider3 extraEntrySource = ModuleFactory.clockProvider2Of(component.moduleFactory);
        Provider3 stateSource = ModuleHolder.getRenderEngineProvider(component);
        Provider3 loadingStateSource = ModuleFactory.provideLoadingStateSource(component.moduleFactory);
        // This reporter is shared by five bindings, for overlay, click, pausable, close-callback
        // and provider-signal events. Each binding takes its own SingletonFactory, so every
        // listener set can route its events to the same reporter.
        adEventReporterProvider = Providers.cached(new SessionFactory2(appContext, (Provider3) reporterSingleton,
                executorSource, signalResultProvider, networkClientProvider, viewSource, eventLoggerProvider,
                viewProvider, extraEntrySource, stateSource, loadingStateSource));
        SingletonFactory overlaySingleton = SingletonFactory.create();
        // Unlike most bindings, this one is not wrapped in Providers.cached, so each get() reaches
        // the TaskRunnerFactory2 directly.
        reporterOverlayBindingProvider = new TaskRunnerFactory2(adEventReporterProvider,
                (Provider3) overlaySingleton);
        // The overlay set joins the component's single exposure listener, its two
        // exposure-listener collections, the executor binding and the reporter binding. The
        // resulting broadcaster is read by stateListenerProvider and by both forwarder getters.
        SetBuilder overlayBindings = Providers.builder(3, 2);
        overlayBindings.addProvider(ModuleHolder.getExposureListenerProvider(component));
        overlayBindings.addCollectionProvider(ModuleHolder.getExposureListenersProvider(component));
        overlayBindings.addCollectionProvider(ModuleHolder.getModuleExposureListenersProvider(component));
        overlayBindings.addProvider(executorOverlayBindingProvider);
        overlayBindings.addProvider(reporterOverlayBindingProvider);
        overlayBindingsProvider = overlayBindings.build();
        eventDispatcherProvider = Providers.cached(new EventDispatcherFactory(overlayBindingsProvider));
        Provider3 impressionContext = ModuleHolder.getContextHolderProvider(component);
        Provider3 impressionExecutors = ModuleFactory.patternMatcherProviderOf(component.moduleFactory);
        Provider3 ioSource = ModuleFactory.appIdHolderOf(component.moduleFactory);
        Provider3 impressionSessionHolder = ModuleFactory.databaseWriterProviderOf(component.moduleFactory);
        // Both the impression reporter and adEventReporter2 are paired in four
        // ReporterBindingProvider bindings below, for click, pausable, lifecycle-callbacks and
        // event-source.
        impressionReporterProvider = Providers.cached(new ImpressionReporterFactory(impressionContext,
                impressionExecutors, ioSource, signalResultProvider, networkClientProvider, impressionSessionHolder));
        Provider3 reporterContext = ModuleHolder.getContextHolderProvider(component);
        Provider3 reporterExecutors = ModuleFactory.patternMatcherProviderOf(component.moduleFactory);
        Provider3 reporterSessionHolder = ModuleFactory.databaseWriterProviderOf(component.moduleFactory);
        Provider3 offsetSource = ModuleFactory.adRequestProviderOf(component.moduleFactory);
        Provider3 stringSource = ModuleHolder.getAdUnitProvider(component);
        adEventReporter2Provider = Providers.cached(new AdEventReporter2Factory(reporterContext, reporterExecutors,
                signalResultProvider, networkClientProvider, reporterSessionHolder, offsetSource, stringSource));
        SingletonFactory impressionClickSingleton = SingletonFactory.create();
        impressionClickBindingProvider = Providers.cached(new ReporterBindingProvider(impressionReporterProvider,
                (Provider3) impressionClickSingleton, adEventReporter2Provider));
        Provider3 clickExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        executorClickBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, clickExecutor));
        SingletonFactory reporterClickSingleton = SingletonFactory.create();
        reporterClickBindingProvider = new TaskRunnerFactory(adEventReporterProvider,
                (Provider3) reporterClickSingleton);
        // The click set has five single providers and two collections. It feeds the click
        // broadcaster, which reaches the rewarded ad helper and both forwarder getters.
        SetBuilder clickBindings = Providers.builder(5, 2);
        clickBindings.addProvider(ModuleHolder.getClickListenerProvider(component));
        clickBindings.addProvider(ModuleHolder.getRegistryClickListenerProvider(component));
        clickBindings.addCollectionProvider(ModuleHolder.getClickListenersProvider(component));
        clickBindings.addCollectionProvider(ModuleHolder.getModuleClickListenersProvider(component));
        clickBindings.addProvider(impressionClickBindingProvider);
        clickBindings.addProvider(executorClickBindingProvider);
        clickBindings.addProvider(reporterClickBindingProvider);
        clickBindingsProvider = clickBindings.build();
        clickListenerBroadcasterProvider = Providers.cached(new ClickListenerBroadcasterFactory(clickBindingsProvider));
        SingletonFactory impressionPausableSingleton = SingletonFactory.create();
        impressionPausableBindingProvider = Providers.cached(new ReporterBindingProvider(
                impressionReporterProvider, (Provider3) impressionPausableSingleton, adEventReporter2Provider));
        Provider3 pausableExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        executorPausableBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, pausableExecutor));
        Provider3 statusExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        executorStatusBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, statusExecutor));
        // The same error forwarder provider is used twice: here for the status binding, and at the
        // end as an input to the native ad factory.
        errorForwarderProvider = Providers.cached(DefaultValueProvider.create());
        SingletonFactory errorForwarderSingleton = SingletonFactory.create();
        errorForwarderStatusBindingProvider = new ErrorForwarderStatusBindingProvider(errorForwarderProvider,
                (Provider3) errorForwarderSingleton);
        // The status set must be built before the pausable set. It flows into
        // triggerDispatcherProvider, whose pausable binding is one of the members of the pausable
        // set.
        SetBuilder statusBindings = Providers.builder(2, 1);
        statusBindings.addCollectionProvider(ModuleHolder.getLeaveListenersProvider(component));
        statusBindings.addProvider(executorStatusBindingProvider);
        statusBindings.addProvider(errorForwarderStatusBindingProvider);
        statusBindingsProvider = statusBindings.build();
        triggerDispatcherProvider = Providers.cached(
                new TriggerDispatcherProvider(statusBindingsProvider, networkClientProvider));
        SingletonFactory triggerSingleton = SingletonFactory.create();
        triggerPausableBindingProvider = new TriggerPausableBindingProvider(triggerDispatcherProvider,
                (Provider3) triggerSingleton);
        SingletonFactory reporterPausableSingleton = SingletonFactory.create();
        reporterPausableBindingProvider = new ExecutorCacheFactory(adEventReporterProvider,
                (Provider3) reporterPausableSingleton);
        // The pausable set has six single providers and two collections, including the trigger
        // binding built from the status set. The resulting lifecycle notifier is passed to the
        // rewarded ad helper and to both forwarder getters.
        SetBuilder pausableBindings = Providers.builder(6, 2);
        pausableBindings.addProvider(ModuleHolder.getOpenListenerProvider(component));
        pausableBindings.addProvider(ModuleHolder.getRegistryOpenListenerProvider(component));
        pausableBindings.addCollectionProvider(ModuleHolder.getOpenListenersProvider(component));
        pausableBindings.addCollectionProvider(ModuleHolder.getModuleOpenListenersProvider(component));
        pausableBindings.addProvider(impressionPausableBindingProvider);
        pausableBindings.addProvider(executorPausableBindingProvider);
        pausableBindings.addProvider(triggerPausableBindingProvider);
        pausableBindings.addProvider(reporterPausableBindingProvider);
        pausableBindingsProvider = pausableBindings.build();
        lifecycleNotifierProvider = Providers.cached(new LifecycleNotifierProvider(pausableBindingsProvider));
        Provider3 onceLoaderSessionInfo = ModuleFactory.provideSessionInfo(component.moduleFactory);
        // The once loader is built from the network client and session info. It is the only local
        // binding in its set; the rest of that set comes from the component's impression event
        // listeners.
        onceLoaderProvider = Providers.cached(new ConfigFactory4(networkClientProvider, onceLoaderSessionInfo));
        SingletonFactory onceLoaderSingleton = SingletonFactory.create();
        onceLoaderBindingProvider = new OnceLoaderBindingProvider(onceLoaderProvider, (Provider3) onceLoaderSingleton);
        SetBuilder onceLoaderBindings = Providers.builder(1, 1);
        onceLoaderBindings.addCollectionProvider(ModuleHolder.getImpressionEventListenersProvider(component));
        onceLoaderBindings.addProvider(onceLoaderBindingProvider);
        onceLoaderBindingsProvider = onceLoaderBindings.build();
        signalNotifierProvider = Providers.cached(new AdManagerSetProvider2(onceLoaderBindingsProvider));
        signalSpecBindingProvider = Providers.cached(new SignalSpecBindingProvider(disposables, requestContextProvider));
        SingletonFactory signalSpecSingleton = SingletonFactory.create();
        reporterSignalSpecBindingProvider = new ClientProvider(adEventReporterProvider,
                (Provider3) signalSpecSingleton);
        // The close-callback set is the largest here, with seven single providers and three
        // collections. It becomes eventListenerCollectionProvider, which is used by
        // AdRequestComponentsFactory and by both forwarder getters.
        SetBuilder signalSpecBindings = Providers.builder(7, 3);
        signalSpecBindings.addProvider(ModuleFactory.provideMediaSource(component.moduleFactory));
        signalSpecBindings.addProvider(ModuleHolder.getCloseListenerProvider(component));
        signalSpecBindings.addProvider(ModuleHolder.getRegistryCloseListenerProvider(component));
        signalSpecBindings.addProvider(ModuleHolder.getSignalRegistryCloseListenerProvider(component));
        signalSpecBindings.addCollectionProvider(ModuleHolder.getCloseListenersProvider(component));
        signalSpecBindings.addCollectionProvider(ModuleHolder.getModuleCloseListenersProvider(component));
        signalSpecBindings.addCollectionProvider(ModuleHolder.getLateCloseListenersProvider(component));
        signalSpecBindings.addProvider(ModuleHolder.getSyncCloseListenerProvider(component));
        signalSpecBindings.addProvider(signalSpecBindingProvider);
        signalSpecBindings.addProvider(reporterSignalSpecBindingProvider);
        signalSpecBindingsProvider = signalSpecBindings.build();
        eventListenerCollectionProvider = Providers.cached(
                new SetProviderFactory2(signalSpecBindingsProvider));
        // This depends on eventDispatcherProvider, so the overlay set above has to be built first.
        // The state listener is then bound into the overlay-lifecycle set using the shared
        // RegistryCache.
        stateListenerProvider = Providers.cached(new StateListenerProvider(eventDispatcherProvider));
        stateOverlayLifecycleBindingProvider = new StateListenerPairFactory(disposables, stateListenerProvider);
        Provider3 overlayLifecycleExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        executorOverlayLifecycleBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, overlayLifecycleExecutor));
        // The overlay-lifecycle set combines the component's reward listeners, the state binding
        // and the executor binding. It feeds listenerSetBroadcasterProvider, which the forwarder
        // getters read.
        SetBuilder overlayLifecycleBindings = Providers.builder(2, 1);
        overlayLifecycleBindings.addCollectionProvider(ModuleHolder.getRewardListenersProvider(component));
        overlayLifecycleBindings.addProvider(stateOverlayLifecycleBindingProvider);
        overlayLifecycleBindings.addProvider(executorOverlayLifecycleBindingProvider);
        overlayLifecycleBindingsProvider = overlayLifecycleBindings.build();
        listenerSetBroadcasterProvider = Providers.cached(
                new SetProviderFactory(overlayLifecycleBindingsProvider));
        // The native delegate value comes from settingsHolder. It is reused by the video event
        // adapter, the media content provider, the ad state factory, the four native wrapper
        // providers, the OMID adapter and the final native ad factory.
        nativeAdDelegateImplProvider = new ValueSupplier(settingsHolder);
        videoEventAdapterProvider = new SignalGeneratorFactory2(nativeAdDelegateImplProvider);
        Provider3 videoEventExecutor = ModuleFactory.executorServiceOf(component.moduleFactory);
        // The video binding combines resultHolder, the video adapter and its own executor lookup.
        // Its set feeds lifecycleBroadcasterProvider.
        videoEventBindingProvider = new VideoEventBindingProvider(resultHolder, videoEventAdapterProvider,
                videoEventExecutor);
        SetBuilder videoEventBindings = Providers.builder(1, 1);
        videoEventBindings.addCollectionProvider(ModuleHolder.getVideoListenerSetProvider(this.component));
        videoEventBindings.addProvider(videoEventBindingProvider);
        videoEventBindingsProvider = videoEventBindings.build();
        lifecycleBroadcasterProvider = Providers.cached(new SignalSetFactory(videoEventBindingsProvider));
        SingletonFactory lifecycleCallbacksSingleton = SingletonFactory.create();
        lifecycleCallbacksBindingProvider = Providers.cached(new ReporterBindingProvider(
                impressionReporterProvider, (Provider3) lifecycleCallbacksSingleton, adEventReporter2Provider));
        // This set and the event-source set each hold exactly one binding and no collections,
        // which is why they use builder(1, 0).
        SetBuilder lifecycleCallbacksBindings = Providers.builder(1, 0);
        lifecycleCallbacksBindings.addProvider(lifecycleCallbacksBindingProvider);
        lifecycleCallbacksBindingsProvider = lifecycleCallbacksBindings.build();
        setSourceProvider = Providers.cached(new SetSourceProvider(lifecycleCallbacksBindingsProvider));
        Provider3 providerSignalExecutor = ModuleFactory.executorServiceOf(this.component.moduleFactory);
        executorProviderSignalBindingProvider = Providers.cached(
                new ExecutorProvider3(mediationDispatcherProvider, providerSignalExecutor));
        SingletonFactory providerSignalSingleton = SingletonFactory.create();
        reporterProviderSignalBindingProvider = new ExecutorCacheFactory(adEventReporterProvider,
                (Provider3) providerSignalSingleton);
        SetBuilder providerSignalBindings = Providers.builder(2, 1);
        providerSignalBindings.addCollectionProvider(ModuleHolder.getShowListenersProvider(this.component));
        providerSignalBindings.addProvider(executorProviderSignalBindingProvider);
        providerSignalBindings.addProvider(reporterProviderSignalBindingProvider);
        providerSignalBindingsProvider = providerSignalBindings.build();
        // This provider is not cached itself. Its only reader is NativeAdLoaderFactory, which is
        // cached and also receives the event-source set.
        adEventBroadcaster2Provider = new AdEventBroadcasterFactory(providerSignalBindingsProvider);
        SingletonFactory eventSourceSingleton = SingletonFactory.create();
        eventSourceBindingProvider = Providers.cached(new ReporterBindingProvider(
                impressionReporterProvider, (Provider3) eventSourceSingleton, adEventReporter2Provider));
        SetBuilder eventSourceBindings = Providers.builder(1, 0);
        eventSourceBindings.addProvider(eventSourceBindingProvider);
        eventSourceBindingsProvider = eventSourceBindings.build();
        SingletonFactory broadcasterSingleton = SingletonFactory.create();
        adEventBroadcaster3Provider = Providers.cached(new NativeAdLoaderFactory(adEventBroadcaster2Provider,
                eventSourceBindingsProvider, (Provider3) broadcasterSingleton));
        adapterClassNameProvider = new EventNameProvider(appModule);
        Provider3 adsSource = ModuleHolder.getClockProvider(this.component);
        // The mediation response is built from the network client, the adapter class name taken
        // from appModule and the component's clock provider.
        mediationAdResponseProvider = new AdRequestFactory(networkClientProvider, adapterClassNameProvider, adsSource);
        // This set holds only listeners supplied by the component, the metadata collection and the
        // monitor listener, with no binding built here.
        SetBuilder eventListenerBindings = Providers.builder(1, 1);
        eventListenerBindings.addCollectionProvider(ModuleHolder.getMetadataListenersProvider(this.component));
        eventListenerBindings.addProvider(ModuleHolder.getMonitorMetadataListenerProvider(this.component));
        eventListenerBindingsProvider = eventListenerBindings.build();
        eventListenerSetProvider = new ResultSetProvider(eventListenerBindingsProvider);
        Provider3 eventCollection = ModuleHolder.getPaidEventHandlerProvider(this.component);
        // The factory is kept in a local variable so that the same object serves as
        // adRequestComponentsProvider and as the first input of the native ad factory at the end.
        AdRequestComponentsFactory requestComponents = new AdRequestComponentsFactory(signalResultProvider,
                networkClientProvider, listenerBroadcasterProvider, eventListenerCollectionProvider, eventCollection,
                mediationAdResponseProvider, mediationDispatcherProvider, eventListenerSetProvider);
        adRequestComponentsProvider = requestComponents;
        // These three providers read native assets and the video controller adapter from
        // resultHolder, and are then combined into the rewarded ad helper.
        nativeAppInstallAssetsProvider = new LazyValueAdapter(resultHolder);
        nativeContentAdMapperProxyProvider = new ConfigSignalProvider(resultHolder);
        videoControllerAdapterProvider = new AdAttachmentProvider(resultHolder);
        Provider3 rewardedContext = ModuleHolder.getContextProvider(this.component);
        Provider3 rewardedClock = ModuleFactory.dbProviderOf(this.component.moduleFactory);
        Provider3 rewardedConfig = ModuleHolder.getAdAdapterProvider(this.component);
        // The rewarded helper gathers the three native asset providers, the lifecycle notifier,
        // the click broadcaster and several component sources. The ad loader factory below then
        // wraps it together with resultHolder.
        rewardedAdHelperProvider = Providers.cached(new RewardedAdHelperProvider(nativeAppInstallAssetsProvider,
                nativeContentAdMapperProxyProvider, videoControllerAdapterProvider, lifecycleNotifierProvider,
                clickListenerBroadcasterProvider, rewardedContext, networkClientProvider, rewardedClock,
                rewardedConfig));
        adLoaderFactoryProvider = new AdLoaderFactoryProvider(resultHolder, rewardedAdHelperProvider);
        accountStoreProvider = Providers.cached(new DataSupplier(networkClientProvider));
        contentFactoryProvider = new ContentFactoryProvider(resultHolder);
        imageFactoryProvider = new ImageFactoryProvider(resultHolder);
        serviceFactoryProvider = new MediaContentProvider(nativeAdDelegateImplProvider);
        settingsProvider = Providers.cached(new SettingsProviderFactory(serviceFactoryProvider));
        Provider3 adStateSource = ModuleHolder.getAdStateProvider(this.component);
        Provider3 adStateConfig = ModuleHolder.getAdAdapterProvider(this.component);
        Provider3 adStateExecutor = ModuleFactory.executorServiceOf(this.component.moduleFactory);
        SingletonFactory adStateSingleton = SingletonFactory.create();
        // As with requestComponents, the local variable lets the same factory be stored as
        // adStateFactoryProvider and passed directly into the native ad factory. OMID also reads
        // it, through the field.
        AdComponentFactory adStateFactory = new AdComponentFactory(adStateSource, adStateConfig,
                accountStoreProvider, nativeAdDelegateImplProvider, contentFactoryProvider, imageFactoryProvider,
                adStateExecutor, (Provider3) adStateSingleton, settingsProvider);
        adStateFactoryProvider = adStateFactory;
        // The native ad and the providers below depend on each other; its delegate is set at the end.
        nativeAdImplProvider = new DelegateFactory<>();
        // This provider and the next three receive the DelegateFactory itself before it has a
        // delegate. They are then passed into the factory that becomes that delegate, which closes
        // the cycle.
        nativeContainerProvider = Providers.cached(
                new NativeContainerProvider(adapterClassNameProvider, nativeAdImplProvider, nativeAdDelegateImplProvider));
        nativeAdDelegateProvider = Providers.cached(
                new NativeAdDelegateProvider(adapterClassNameProvider, nativeAdImplProvider, nativeAdDelegateImplProvider));
        nativeAdWrapper2Provider = Providers.cached(
                new SeProvider(adapterClassNameProvider, nativeAdImplProvider, nativeAdDelegateImplProvider));
        nativeAdHandlerProvider = Providers.cached(
                new NativeAdHandlerProvider(nativeAdImplProvider, nativeAdDelegateImplProvider));
        Provider3 omidContext = ModuleHolder.getContextHolderProvider(this.component);
        omidSessionAdapterProvider = Providers.cached(new OmidSessionAdapterProvider(omidContext,
                nativeAdDelegateImplProvider, adStateFactoryProvider, nativeAdImplProvider));
        Provider3 dialogContext = ModuleHolder.getContextHolderProvider(this.component);
        Provider3 dialogConfig = ModuleHolder.getAdAdapterProvider(this.component);
        // Built from settingsHolder, the context holder and the ad adapter, and not cached. It is
        // passed only into the native ad factory.
        dialogConfigProvider = new DialogConfigProvider(settingsHolder, dialogContext, dialogConfig);
        Provider3 nativeAdExecutor = ModuleFactory.executorServiceOf(this.component.moduleFactory);
        Provider3 nativeAdOptions = ModuleHolder.getServiceConfigProvider(this.component);
        Provider3 nativeAdExtraEntrySource = ModuleFactory.clockProvider2Of(this.component.moduleFactory);
        Provider3 nativeAdClock = ModuleFactory.dbProviderOf(this.component.moduleFactory);
        Provider3 nativeAdContext = ModuleHolder.getContextHolderProvider(this.component);
        Provider3 throttlerSource = ModuleFactory.provideThrottlerSource(this.component.moduleFactory);
        // The delegate has to be set after every provider that takes nativeAdImplProvider has been
        // built, because AdServiceFactory4 needs those providers as arguments. This is why this
        // call is the last step of the constructor.
        DelegateFactory.setDelegate(nativeAdImplProvider,
                Providers.cached(new AdServiceFactory4(requestComponents, nativeAdExecutor,
                        nativeAdDelegateImplProvider, adLoaderFactoryProvider, adStateFactory, accountStoreProvider,
                        nativeAdOptions, nativeContainerProvider, nativeAdDelegateProvider, nativeAdWrapper2Provider,
                        nativeAdHandlerProvider, omidSessionAdapterProvider, dialogConfigProvider,
                        nativeAdExtraEntrySource, nativeAdClock, nativeAdContext, settingsProvider,
                        errorForwarderProvider, throttlerSource)));
    }

    @Override
    public final ListenerBroadcaster getListenerBroadcaster() {
        // Returns the same broadcaster that was passed into AdRequestComponentsFactory.
        return listenerBroadcasterProvider.get();
    }

    @Override
    public final AdListenerForwarder3 getAdListenerForwarder() {
        // Builds a new forwarder on each call from nine broadcasters. Eight come from fields, and
        // the video event dispatcher is read from the component and cast to EventBroadcaster.
        return new AdListenerForwarder3(clickListenerBroadcasterProvider.get(), lifecycleNotifierProvider.get(),
                eventDispatcherProvider.get(), eventListenerCollectionProvider.get(),
                (EventBroadcaster) ModuleHolder.getVideoEventDispatcherProvider(component).get(),
                listenerSetBroadcasterProvider.get(), lifecycleBroadcasterProvider.get(), setSourceProvider.get(),
                adEventBroadcaster3Provider.get());
    }

    @Override
    public final VideoAdHelper getVideoAdHelper() {
        // Takes exactly the same nine arguments, in the same order, as getAdListenerForwarder.
        // Only the resulting wrapper type differs.
        return new VideoAdHelper(clickListenerBroadcasterProvider.get(), lifecycleNotifierProvider.get(),
                eventDispatcherProvider.get(), eventListenerCollectionProvider.get(),
                (EventBroadcaster) ModuleHolder.getVideoEventDispatcherProvider(component).get(),
                listenerSetBroadcasterProvider.get(), lifecycleBroadcasterProvider.get(), setSourceProvider.get(),
                adEventBroadcaster3Provider.get());
    }

    @Override
    public final NativeAdImpl getMetadata() {
        // Resolves through the DelegateFactory to the AdServiceFactory4 delegate installed at the
        // end of the constructor.
        return nativeAdImplProvider.get();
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
    public final LifecycleNotifier getLifecycleNotifier() {
        throw null;
    }

    @Override
    public final SignalNotifier getSignalNotifier() {
        throw null;
    }
}
