/*
 * Builds the provider graph behind one ad request from a parent component (AdsComponent3 and its
 * appModule) and per-request modules (AppModule, AdsModule, IntValue). The constructor assigns
 * every provider field in dependency order: module-backed leaf providers first, then cached
 * factories that combine them, then listener sets assembled with SetBuilder and wrapped in
 * broadcaster or dispatcher factories. Several cached providers are shared by many consumers, such
 * as the mediation dispatcher, the session factory in getContext and the scheduler in
 * cacheProvider. The getters return the value of one provider each, except getMetadata, which
 * builds an AdRequestContext from module values, shared providers and parent-component bindings.
 */
package app.ads.internal;


import com.google.android.gms.common.util.Clock;
import ads.client.api.loader.Dispatcher;
import app.ads.overlay.OverlayLifecycleListener;
import ads.client.api.VideoController.VideoLifecycleCallbacks;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Component that wires the providers and listener sets used to build an ad request.
 */
public final class AppComponent2 extends BaseComponent {
    /**
     * Parent graph that supplies the application-wide providers; the constructor reads both its
     * static accessors and its appModule, and getMetadata reads it again on every call.
     */
    public final AdsComponent3 parentComponent;
    /**
     * One RegistryCache per component, created here and shared by executorSource,
     * signalSpecBinding and overlayBinding, so those three bindings see the same cache.
     */
    private final RegistryCache contextSource = new RegistryCache();
    /**
     * AppModule passed in as adConfig; it backs applicationSource, adRequestInfoProvider and
     * getAdSourceHolder5, and getMetadata reads its ad request, settings and adapter class name
     * directly.
     */
    private final AppModule clientInfoSource;
    /**
     * AdsModule passed to many binding factories in the constructor; getMetadata also calls its
     * getWebView and getShowAction on each request.
     */
    private final AdsModule contextProvider;
    /**
     * Its getValue result is passed as the int argument of ComponentFactory2.createComponent each
     * time getMetadata runs.
     */
    private final IntValue sessionProvider;
    /**
     * Created in the constructor and passed only to ContextServiceFactory3 for errorHolder.
     */
    private final EmptyHolder10 getAdSourceSource;
    /**
     * Created in the constructor and passed only to WebViewBridgeFactory for errorProvider.
     */
    private final EmptyHolder7 appIdSource;
    /**
     * Not wrapped in Providers.cached; built from adConfig and passed to more than a dozen
     * factories below as their source of request settings.
     */
    private final Provider3<NetworkClient> applicationSource;
    private final Provider3 adIdentifierSource;
    private final Provider3<Binding<AdLifecycleListener>> executorSource;
    /**
     * Built only from the parent module's appIdProviderOf provider, then shared by the config
     * loader and the signal source.
     */
    private final Provider3<Messenger> clockSource;
    private final Provider3<JSONObject> appContextProvider;
    private final Provider3<AdConfigRequest> appNameProvider;
    private final Provider3<ActiveViewSerializer> signalFetcherProvider;
    private final Provider3<ActiveViewTracker2> adRequestProvider;
    private final Provider3<ActiveViewTracker3> getAdSourceHolder3;
    /**
     * One of three SingletonSetFactory providers (with contextHolder and dialogProvider) built
     * from the same getAdSourceHolder3 and appContextProvider inputs, each with its own
     * SingletonFactory.
     */
    private final Provider3<Set<Binding<AdLifecycleListener>>> listenerSetProvider;
    private final Provider3<Set<Binding<AdLifecycleListener>>> getAdSourceSet3;
    private final Provider3<AdLifecycleBroadcaster> getAdSourceProvider2;
    /**
     * Cached mediation dispatcher provider shared by getAdSourceHolder4, the five ExecutorFactory7
     * bindings and getMetadata, so all of them draw from this one provider object.
     */
    private final Provider3<MediationAdapterDispatcher> getAdSourceSource3;
    private final Provider3<Binding<MediationAdapterDispatcher>> getAdSourceHolder4;
    private final Provider3<AdRefPair> adRequestInfoProvider;
    private final Provider3<AdResponse> getAdSourceHolder5;
    private final Provider3<EventLogger> getAdSourceHolder6;
    private final Provider3<View> viewProvider;
    /**
     * Cached session factory shared by five ExecutorCacheFactory bindings (adEventBinding,
     * measurementProvider, getAdSourceHolder11, packageNameHolder, adStateLoader) that land in
     * different listener sets.
     */
    private final Provider3<AdEventReporter> getContext;
    private final Provider3<Binding<AdOverlayListener>> adEventBinding;
    private final Provider3<ImpressionReporter> getApplicationInfo;
    private final Provider3<AdEventReporter2> getNativeAssetNames;
    private final Provider3<Binding<Pausable>> getAdSourceStore4;
    private final Provider3<Binding<Pausable>> consentProvider;
    private final Provider3<Binding<StatusCallback>> consentHolder;
    private final Provider3<Set<Binding<StatusCallback>>> consentSetProvider;
    private final Provider3<TriggerDispatcher> consentSetProvider2;
    private final Provider3<Binding<Pausable>> consentHolder2;
    private final Provider3<Binding<Pausable>> measurementProvider;
    private final Provider3<Set<Binding<Pausable>>> contextHolder;
    private final Provider3<Set<Binding<Pausable>>> adViewProvider;
    private final Provider3<LifecycleNotifier> contentProvider;
    /**
     * Scheduler-backed provider read by three AdsModule set factories (clockProvider,
     * consentLoader, adStateProvider), which ties the overlay, completion and failure sets to one
     * lifecycle notifier.
     */
    private final Provider3<AdTimeoutGuard> cacheProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> clockProvider;
    private final Provider3<AdStateHolder> viewConfigProvider;
    private final Provider3<View> getAdSourceHolder8;
    private final Provider3<AdEventListener4> adEventListenerProvider;
    private final Provider3<Binding<AdOverlayListener>> eventBindingProvider;
    private final Provider3<Set<Binding<AdOverlayListener>>> eventSetProvider;
    private final Provider3<OverlayEventBroadcaster> eventDispatcherProvider;
    private final Provider3<Binding<ClickListener>> getAdSourceHolder10;
    private final Provider3<Binding<ClickListener>> clickBindingProvider;
    private final Provider3<Binding<ClickListener>> getAdSourceHolder11;
    private final Provider3<Set<Binding<ClickListener>>> getAdSourceSource4;
    private final Provider3<ClickListenerBroadcaster> requestSinkProvider;
    private final Provider3<OnceLoader> signalListenerProvider;
    private final Provider3<Binding<OnceLoader>> scheduleProvider;
    private final Provider3<Set<Binding<OnceLoader>>> signalListenerSetProvider;
    private final Provider3<SignalNotifier> packageInfoProvider;
    private final Provider3<Binding<CloseCallback>> signalSpecBinding;
    private final Provider3<Binding<CloseCallback>> packageNameHolder;
    private final Provider3<AdWebView2> displayConfigProvider;
    private final Provider3<AdSessionHandler> sessionHandlerProvider;
    private final Provider3<Binding<CloseCallback>> sessionSpecBinding;
    private final Provider3<Binding<CloseCallback>> listProvider;
    private final Provider3<Set<Binding<CloseCallback>>> signalSpecSetProvider;
    private final Provider3<EventListenerCollection> signalSpecDispatcherProvider;
    private final Provider3<StateListener> cookieProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> overlayBinding;
    private final Provider3<Binding<OverlayLifecycleListener>> appIdProvider;
    private final Provider3<Binding<OverlayLifecycleListener>> bannerLoader;
    private final Provider3<Set<Binding<OverlayLifecycleListener>>> interstitialLoader;
    private final Provider3<ListenerSetBroadcaster> overlayBroadcasterProvider;
    private final Provider3<Set<Binding<VideoLifecycleCallbacks>>> videoCallbacksSetProvider;
    private final Provider3<LifecycleBroadcaster> setProvider8;
    private final Provider3<Binding<LifecycleCallbacks>> openAdLoader;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> consentLoader;
    private final Provider3<Set<Binding<LifecycleCallbacks>>> bundleProvider;
    private final Provider3<SetSource> bundleLoader;
    private final Provider3<Binding<AdFailureListener>> responseBinding;
    private final Provider3<Binding<AdFailureListener>> adStateLoader;
    private final Provider3<Set<Binding<AdFailureListener>>> adStateProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> responseListenerSetProvider;
    private final Provider3<AdEventBroadcaster2> responseListenerSetSource;
    private final Provider3<Binding<AdFailureListener>> bundleSourceProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> bundleSourceLoader;
    private final Provider3<AdEventBroadcaster3> responseDispatcherProvider;
    private final Provider3<Set<Binding<EventListener2>>> dialogProvider;
    private final Provider3<Set<Binding<EventListener2>>> dialogHolder;
    private final Provider3<Logger2> errorLoader;
    private final Provider3<WebViewBridge> errorProvider;
    private final Provider3<Dispatcher> errorHolder;
    private final Provider3<Binding<SignalListener>> reporterLoader;
    private final Provider3<Set<Binding<SignalListener>>> reportListenerSetProvider;
    private final Provider3<SignalListenerSet> reportListenerSetSource;
    /**
     * Root of the graph returned by getOptions; its factory takes sixteen inputs, including the
     * click, overlay event and overlay lifecycle broadcasters.
     */
    private final Provider3<ConfiguredEngine> configuredEngineProvider;
    private final Provider3<AdEventListener> permissionProvider;
    private final Provider3<Set<Binding<AdEventListener>>> permissionHolder;
    private final Provider3<Set<Binding<AdEventListener>>> permissionNameProvider;
    private final Provider3<EventPublisher> viewabilityListenerSetProvider;
    private final Provider3<ForwardingLifecycle> permissionSetProvider;

    /**
     * The placeholderHolder argument is not read; component, adConfig and adsModule are the inputs
     * that every other field derives from. A field can only use providers assigned on earlier
     * lines, so a new binding must be placed after everything its factory takes.
     */
    public AppComponent2(AdsComponent3 component, AppModule adConfig, AdsModule adsModule, IntValue intValue, PlaceholderHolder placeholderHolder) {
        super();
        this.parentComponent = component;
        this.clientInfoSource = adConfig;
        this.contextProvider = adsModule;
        this.sessionProvider = intValue;
        // These two holders are created per component rather than taken from the parent, so
        // errorProvider and errorHolder get inputs owned by this instance.
        this.getAdSourceSource = new EmptyHolder10();
        this.appIdSource = new EmptyHolder7();
        this.applicationSource = new AdInfoProvider(adConfig);
        // Parent context and appModule context are both passed, together with applicationSource,
        // so the service factory sees application and module scope side by side.
        Provider3 contextSupplier = AdsComponent3.getContextProvider(component);
        Provider3 moduleContextSupplier = ModuleFactory.getContextProvider(component.appModule);
        this.adIdentifierSource = Providers.cached(new ServiceFactoryProvider(contextSupplier, this.applicationSource, moduleContextSupplier));
        // Pairs the shared RegistryCache with adIdentifierSource; signalSpecBinding on a later
        // line is built from the same two inputs.
        this.executorSource = Providers.cached(new AdLifecycleBindingProvider(this.contextSource, this.adIdentifierSource));
        Provider3 signalsSupplier = ModuleFactory.appIdProviderOf(component.appModule);
        this.clockSource = Providers.cached(new BridgeProvider(signalsSupplier));
        this.appContextProvider = Providers.cached(new JsonObjectFactory(this.applicationSource));
        Provider3 adSourceSupplier = ModuleFactory.getAdSourceProvider(component.appModule);
        // A separate AppOpenAdKeySupplier.create() result is used here; registry and registry2
        // further down come from AppOpenTypeFactory.create() instead.
        AppOpenAdKeySupplier taskRunnerFactory = AppOpenAdKeySupplier.create();
        // The config request combines request settings, the module ad source, the JSON object
        // built from applicationSource and the key supplier, and feeds both signalFetcherProvider
        // and adRequestProvider.
        this.appNameProvider = Providers.cached(new AdConfigRequestFactory(this.applicationSource, adSourceSupplier, this.appContextProvider, taskRunnerFactory));
        Provider3 applicationSupplier = AdsComponent3.getContextHolder(component);
        this.signalFetcherProvider = Providers.cached(new ConfigCacheFactory(applicationSupplier, this.appNameProvider));
        ListeningExecutorProvider networkClient = ListeningExecutorProvider.create();
        this.adRequestProvider = Providers.cached(new ConfigLoaderFactory(this.appNameProvider, this.clockSource, (Provider3) networkClient));
        Provider3 keySupplier = ModuleFactory.executorServiceOf(component.appModule);
        Provider3 httpSupplier = ModuleFactory.getHttpProvider(component.appModule);
        // The signal source gathers the bridge, the config cache, the module executor, the config
        // loader and the HTTP provider; it feeds the three SingletonSetFactory sets and
        // configuredEngineProvider.
        this.getAdSourceHolder3 = Providers.cached(new SignalSourceProvider(this.clockSource, this.signalFetcherProvider, keySupplier, this.adRequestProvider, httpSupplier));
        SingletonFactory singletonFactory = SingletonFactory.create();
        this.listenerSetProvider = Providers.cached(new SingletonSetFactory(this.getAdSourceHolder3, (Provider3) singletonFactory, this.appContextProvider));
        // In every Providers.builder call in this constructor, the first argument equals the
        // number of addProvider calls that follow and the second the number of
        // addCollectionProvider calls; here that is 1 (executorSource) and 3 collections. Keep
        // both in step when a binding is added or removed.
        SetBuilder lifecycleSetBuilder = Providers.builder(1, 3);
        lifecycleSetBuilder.addCollectionProvider(AdsComponent3.getLifecycleBindingsProvider(component));
        lifecycleSetBuilder.addCollectionProvider(AdsComponent3.getLifecycleRegistryBindingsProvider(component));
        lifecycleSetBuilder.addProvider(this.executorSource);
        lifecycleSetBuilder.addCollectionProvider(this.listenerSetProvider);
        this.getAdSourceSet3 = lifecycleSetBuilder.build();
        // This lifecycle broadcaster is read by getListenerBroadcaster, by getMetadata as
        // lifecycleListeners and by permissionProvider, so all three go through the set built just
        // above.
        this.getAdSourceProvider2 = Providers.cached(new SetFactory(this.getAdSourceSet3));
        this.getAdSourceSource3 = Providers.cached(InstanceFactory2.create());
        // The module executor provider is looked up again for each consumer (keySupplier,
        // keySupplier2 and so on) instead of being stored once; each lookup goes through
        // ModuleFactory.executorServiceOf.
        Provider3 keySupplier2 = ModuleFactory.executorServiceOf(component.appModule);
        this.getAdSourceHolder4 = Providers.cached(new ExecutorTaskProvider(this.getAdSourceSource3, keySupplier2));
        // Both request-derived providers read adConfig and are used without Providers.cached,
        // unlike most fields here.
        this.adRequestInfoProvider = new SignalResultProvider(adConfig);
        this.getAdSourceHolder5 = new ProviderWrapper(adConfig);
        Provider3 setSupplier = ModuleFactory.databaseWriterProviderOf(component.appModule);
        Provider3 adInfoSupplier = ModuleFactory.networkRegistryOf(component.appModule);
        // Combines the database writer and network registry from the parent module with request
        // settings and the adConfig-backed response provider.
        this.getAdSourceHolder6 = Providers.cached(new SignalSessionFactory(setSupplier, adInfoSupplier, this.applicationSource, this.getAdSourceHolder5));
        // Built from adsModule without caching; getAdSourceHolder8 on a later line is a second
        // ViewSupplier over the same module.
        this.viewProvider = new ViewSupplier(adsModule);
        Provider3 applicationSupplier2 = AdsComponent3.getContextHolder(component);
        SingletonFactory singletonFactory2 = SingletonFactory.create();
        Provider3 providerSupplier = ModuleFactory.scheduledExecutorProviderOf(component.appModule);
        Provider3 eventSupplier = AdsComponent3.getEventProvider(component);
        Provider3 loggerSupplier = ModuleFactory.clockProvider2Of(component.appModule);
        Provider3 timerSupplier = AdsComponent3.getTimerProvider(component);
        Provider3 settingsSupplier = ModuleFactory.renderingContextProviderOf(component.appModule);
        // The session factory takes eleven inputs in a fixed positional order: context holder,
        // singleton factory, scheduled executor, request info, settings, event, signal session,
        // view, clock, timer and rendering context. Reordering them would hand the factory the
        // wrong providers.
        this.getContext = Providers.cached(new SessionFactory2(applicationSupplier2, (Provider3) singletonFactory2, providerSupplier, this.adRequestInfoProvider, this.applicationSource, eventSupplier, this.getAdSourceHolder6, this.viewProvider, loggerSupplier, timerSupplier, settingsSupplier));
        SingletonFactory singletonFactory3 = SingletonFactory.create();
        // Left uncached, with its own SingletonFactory result; it joins the overlay event set as a
        // single binding.
        this.adEventBinding = new ExecutorCacheFactory(this.getContext, (Provider3) singletonFactory3);
        Provider3 applicationSupplier3 = AdsComponent3.getContextHolder(component);
        Provider3 responseSupplier = ModuleFactory.patternMatcherProviderOf(component.appModule);
        Provider3 loadSettingsSupplier = ModuleFactory.appIdHolderOf(component.appModule);
        Provider3 setSupplier2 = ModuleFactory.databaseWriterProviderOf(component.appModule);
        // The impression reporter and the AdEventReporter2 factory below share the context holder,
        // pattern matcher, request info, settings and database writer inputs; they differ in the
        // app id holder on one side and the ad request and consent providers on the other.
        this.getApplicationInfo = Providers.cached(new ImpressionReporterFactory(applicationSupplier3, responseSupplier, loadSettingsSupplier, this.adRequestInfoProvider, this.applicationSource, setSupplier2));
        Provider3 applicationSupplier4 = AdsComponent3.getContextHolder(component);
        Provider3 responseSupplier2 = ModuleFactory.patternMatcherProviderOf(component.appModule);
        Provider3 setSupplier3 = ModuleFactory.databaseWriterProviderOf(component.appModule);
        Provider3 timeSupplier = ModuleFactory.adRequestProviderOf(component.appModule);
        Provider3 consentSupplier = AdsComponent3.getConsentProvider(component);
        this.getNativeAssetNames = Providers.cached(new AdEventReporter2Factory(applicationSupplier4, responseSupplier2, this.adRequestInfoProvider, this.applicationSource, setSupplier3, timeSupplier, consentSupplier));
        SingletonFactory singletonFactory4 = SingletonFactory.create();
        // First of four ConditionalProvider2 bindings over the same two reporters (with
        // getAdSourceHolder10, openAdLoader and bundleSourceProvider); each is cached separately
        // and goes into a different set.
        this.getAdSourceStore4 = Providers.cached(new ConditionalProvider2(this.getApplicationInfo, (Provider3) singletonFactory4, this.getNativeAssetNames));
        Provider3 keySupplier3 = ModuleFactory.executorServiceOf(component.appModule);
        this.consentProvider = Providers.cached(new ExecutorFactory7(this.getAdSourceSource3, keySupplier3));
        Provider3 keySupplier4 = ModuleFactory.executorServiceOf(component.appModule);
        this.consentHolder = Providers.cached(new ExecutorFactory7(this.getAdSourceSource3, keySupplier4));
        // One single binding (consentHolder) and one parent collection, turned into a
        // TriggerDispatcher that consentHolder2 then wraps as a pausable binding.
        SetBuilder triggerSetBuilder = Providers.builder(1, 1);
        triggerSetBuilder.addCollectionProvider(AdsComponent3.getProviderSource18BindingsProvider(component));
        triggerSetBuilder.addProvider(this.consentHolder);
        this.consentSetProvider = triggerSetBuilder.build();
        this.consentSetProvider2 = Providers.cached(new ListenerSetFactory5(this.consentSetProvider, this.applicationSource));
        SingletonFactory singletonFactory5 = SingletonFactory.create();
        // Uncached, so the pausable set reaches the trigger dispatcher through this wrapper on
        // each get.
        this.consentHolder2 = new TaskRunnerFactory3(this.consentSetProvider2, (Provider3) singletonFactory5);
        SingletonFactory singletonFactory6 = SingletonFactory.create();
        this.measurementProvider = new ExecutorCacheFactory(this.getContext, (Provider3) singletonFactory6);
        SingletonFactory singletonFactory7 = SingletonFactory.create();
        this.contextHolder = Providers.cached(new SingletonSetFactory(this.getAdSourceHolder3, (Provider3) singletonFactory7, this.appContextProvider));
        // Six single bindings (two parent, getAdSourceStore4, consentProvider, consentHolder2,
        // measurementProvider) and three collections (two parent, contextHolder).
        SetBuilder pausableSetBuilder = Providers.builder(6, 3);
        pausableSetBuilder.addProvider(AdsComponent3.getClickSourceBindingProvider(component));
        pausableSetBuilder.addProvider(AdsComponent3.getBundleClickSourceBindingProvider(component));
        pausableSetBuilder.addCollectionProvider(AdsComponent3.getClickSourceBindingsProvider(component));
        pausableSetBuilder.addCollectionProvider(AdsComponent3.getClickSourceRegistryBindingsProvider(component));
        pausableSetBuilder.addProvider(this.getAdSourceStore4);
        pausableSetBuilder.addProvider(this.consentProvider);
        pausableSetBuilder.addProvider(this.consentHolder2);
        pausableSetBuilder.addProvider(this.measurementProvider);
        pausableSetBuilder.addCollectionProvider(this.contextHolder);
        this.adViewProvider = pausableSetBuilder.build();
        // The pausable set becomes the LifecycleNotifier returned by getLifecycleNotifier and
        // consumed by cacheProvider, so a binding added to that set reaches both.
        this.contentProvider = Providers.cached(new LifecycleNotifierProvider(this.adViewProvider));
        Provider3 providerSupplier2 = ModuleFactory.scheduledExecutorProviderOf(component.appModule);
        SingletonFactory singletonFactory8 = SingletonFactory.create();
        // The scheduler joins the lifecycle notifier, request settings, the module scheduled
        // executor and its own SingletonFactory.
        this.cacheProvider = Providers.cached(new SchedulerExecutorFactory(this.contentProvider, this.applicationSource, providerSupplier2, (Provider3) singletonFactory8));
        // Built from adsModule and the scheduler without caching; it is added as a collection to
        // the overlay event set.
        this.clockProvider = new ReportChannelSet(adsModule, this.cacheProvider);
        Provider3 applicationSupplier5 = AdsComponent3.getContextHolder(component);
        Provider3 contextSupplier2 = AdsComponent3.getContextProvider2(component);
        this.viewConfigProvider = new ReportProvider2(adsModule, applicationSupplier5, contextSupplier2);
        this.getAdSourceHolder8 = new ViewSupplier(adsModule);
        Provider3 applicationSupplier6 = ModuleFactory.contextHolderOf(component.appModule); // the ContextSupplier OverlayPresenterFactory reads
        Provider3 adEventSupplier = ModuleFactory.getAdEventProvider(component.appModule);
        AppOpenTypeFactory registry = AppOpenTypeFactory.create();
        // The presenter receives, in order, the report provider, the module context, the module ad
        // event provider, a view supplier and a type registry.
        this.adEventListenerProvider = Providers.cached(new OverlayPresenterFactory(this.viewConfigProvider, applicationSupplier6, adEventSupplier, this.getAdSourceHolder8, registry));
        SingletonFactory singletonFactory9 = SingletonFactory.create();
        this.eventBindingProvider = new OverlayPresenterBindingFactory(adsModule, this.adEventListenerProvider, (Provider3) singletonFactory9);
        // Four single bindings (one parent, getAdSourceHolder4, adEventBinding,
        // eventBindingProvider) and three collections (two parent, clockProvider).
        SetBuilder eventSetBuilder = Providers.builder(4, 3);
        eventSetBuilder.addProvider(AdsComponent3.getAdSourceProvider24BindingProvider(component));
        eventSetBuilder.addCollectionProvider(AdsComponent3.getAdSourceProvider24BindingsProvider(component));
        eventSetBuilder.addCollectionProvider(AdsComponent3.getAdSourceProvider24RegistryBindingsProvider(component));
        eventSetBuilder.addProvider(this.getAdSourceHolder4);
        eventSetBuilder.addProvider(this.adEventBinding);
        eventSetBuilder.addCollectionProvider(this.clockProvider);
        eventSetBuilder.addProvider(this.eventBindingProvider);
        this.eventSetProvider = eventSetBuilder.build();
        // The resulting broadcaster is read by cookieProvider and configuredEngineProvider.
        this.eventDispatcherProvider = Providers.cached(new EventDispatcherFactory(this.eventSetProvider));
        SingletonFactory singletonFactory10 = SingletonFactory.create();
        this.getAdSourceHolder10 = Providers.cached(new ConditionalProvider2(this.getApplicationInfo, (Provider3) singletonFactory10, this.getNativeAssetNames));
        Provider3 keySupplier5 = ModuleFactory.executorServiceOf(component.appModule);
        this.clickBindingProvider = Providers.cached(new ExecutorFactory7(this.getAdSourceSource3, keySupplier5));
        SingletonFactory singletonFactory11 = SingletonFactory.create();
        this.getAdSourceHolder11 = new ExecutorCacheFactory(this.getContext, (Provider3) singletonFactory11);
        // Five single bindings (two parent, getAdSourceHolder10, clickBindingProvider,
        // getAdSourceHolder11) and two parent collections; the broadcaster built from them is
        // passed to configuredEngineProvider.
        SetBuilder requestSetBuilder = Providers.builder(5, 2);
        requestSetBuilder.addProvider(AdsComponent3.getAdSourceProvider25BindingProvider(component));
        requestSetBuilder.addProvider(AdsComponent3.getBundleAdSourceProvider25BindingProvider(component));
        requestSetBuilder.addCollectionProvider(AdsComponent3.getAdSourceProvider25BindingsProvider(component));
        requestSetBuilder.addCollectionProvider(AdsComponent3.getAdSourceProvider25RegistryBindingsProvider(component));
        requestSetBuilder.addProvider(this.getAdSourceHolder10);
        requestSetBuilder.addProvider(this.clickBindingProvider);
        requestSetBuilder.addProvider(this.getAdSourceHolder11);
        this.getAdSourceSource4 = requestSetBuilder.build();
        this.requestSinkProvider = Providers.cached(new ClickListenerBroadcasterFactory(this.getAdSourceSource4));
        Provider3 adInfoSupplier2 = ModuleFactory.networkRegistryOf(this.parentComponent.appModule);
        this.signalListenerProvider = Providers.cached(new ConfigFactory4(this.applicationSource, adInfoSupplier2));
        SingletonFactory singletonFactory12 = SingletonFactory.create();
        this.scheduleProvider = new OnceLoaderBindingProvider(this.signalListenerProvider, (Provider3) singletonFactory12);
        // One parent collection from getBundleSource plus the OnceLoader binding, wrapped by
        // AdManagerSetProvider2 on the next line.
        SetBuilder signalListenerSetBuilder = Providers.builder(1, 1);
        signalListenerSetBuilder.addCollectionProvider(AdsComponent3.getBundleSource(this.parentComponent));
        signalListenerSetBuilder.addProvider(this.scheduleProvider);
        this.signalListenerSetProvider = signalListenerSetBuilder.build();
        this.packageInfoProvider = Providers.cached(new AdManagerSetProvider2(this.signalListenerSetProvider));
        // Uses the same RegistryCache and adIdentifierSource as executorSource, but produces a
        // CloseCallback binding for the signal spec set.
        this.signalSpecBinding = Providers.cached(new SignalSpecBindingProvider(this.contextSource, this.adIdentifierSource));
        SingletonFactory singletonFactory13 = SingletonFactory.create();
        this.packageNameHolder = new ExecutorCacheFactory(this.getContext, (Provider3) singletonFactory13);
        // Uncached web view factory over adsModule that only the session handler reads;
        // getMetadata takes its web view straight from contextProvider.getWebView.
        this.displayConfigProvider = new AdWebViewFactory(adsModule);
        Provider3 applicationSupplier7 = AdsComponent3.getContextHolder(this.parentComponent);
        Provider3 adSourceSupplier2 = ModuleFactory.getAdSourceProvider(this.parentComponent.appModule);
        AppOpenTypeFactory registry2 = AppOpenTypeFactory.create();
        // The session handler is shared by sessionSpecBinding and bannerLoader, two HolderFactory2
        // bindings over the same module that go into the signal spec set and the overlay lifecycle
        // set.
        this.sessionHandlerProvider = Providers.cached(new AdSessionHandlerSource(applicationSupplier7, this.displayConfigProvider, this.applicationSource, adSourceSupplier2, registry2));
        this.sessionSpecBinding = new HolderFactory2(adsModule, this.sessionHandlerProvider);
        Provider3 contextSupplier3 = AdsComponent3.getContextProvider(this.parentComponent);
        Provider3 adSourceSupplier3 = ModuleFactory.getAdSourceProvider(this.parentComponent.appModule);
        Provider3 contextSupplier4 = AdsComponent3.getContextProvider2(this.parentComponent);
        // Uncached view tracker built from adsModule, both parent context providers, the module ad
        // source and request settings.
        this.listProvider = new ViewTrackerProvider(adsModule, contextSupplier3, adSourceSupplier3, this.applicationSource, contextSupplier4);
        // The counts are 9 single bindings (the module signal spec, four parent bindings, and
        // signalSpecBinding, packageNameHolder, sessionSpecBinding and listProvider) and 3 parent
        // collections. signalSpecDispatcherProvider is the only reader, and buildComponent reads it.
        SetBuilder signalSpecSetBuilder = Providers.builder(9, 3);
        signalSpecSetBuilder.addProvider(ModuleFactory.getSignalSpecProvider(this.parentComponent.appModule));
        signalSpecSetBuilder.addProvider(AdsComponent3.getClickSource2BindingProvider(this.parentComponent));
        signalSpecSetBuilder.addProvider(AdsComponent3.getBundleClickSource2BindingProvider(this.parentComponent));
        signalSpecSetBuilder.addProvider(AdsComponent3.getPageClickSource2BindingProvider(this.parentComponent));
        signalSpecSetBuilder.addCollectionProvider(AdsComponent3.getClickSource2BindingsProvider(this.parentComponent));
        signalSpecSetBuilder.addCollectionProvider(AdsComponent3.getClickSource2RegistryBindingsProvider(this.parentComponent));
        signalSpecSetBuilder.addCollectionProvider(AdsComponent3.getClickSource2ExtraBindingsProvider(this.parentComponent));
        signalSpecSetBuilder.addProvider(AdsComponent3.getGroupClickSource2BindingProvider(this.parentComponent));
        signalSpecSetBuilder.addProvider(this.signalSpecBinding);
        signalSpecSetBuilder.addProvider(this.packageNameHolder);
        signalSpecSetBuilder.addProvider(this.sessionSpecBinding);
        signalSpecSetBuilder.addProvider(this.listProvider);
        this.signalSpecSetProvider = signalSpecSetBuilder.build();
        this.signalSpecDispatcherProvider = Providers.cached(new SetProviderFactory2(this.signalSpecSetProvider));
        // The state listener wraps the overlay event broadcaster, and overlayBinding pairs it with
        // the shared RegistryCache, so overlay lifecycle events can reach the event broadcaster.
        this.cookieProvider = Providers.cached(new StateListenerProvider(this.eventDispatcherProvider));
        this.overlayBinding = new StateListenerPairFactory(this.contextSource, this.cookieProvider);
        Provider3 keySupplier6 = ModuleFactory.executorServiceOf(this.parentComponent.appModule);
        this.appIdProvider = Providers.cached(new ExecutorFactory7(this.getAdSourceSource3, keySupplier6));
        this.bannerLoader = new HolderFactory2(adsModule, this.sessionHandlerProvider);
        // Three single bindings (overlayBinding, appIdProvider, bannerLoader) and one parent
        // collection; the resulting broadcaster is read by configuredEngineProvider and
        // permissionSetProvider.
        SetBuilder overlaySetBuilder = Providers.builder(3, 1);
        overlaySetBuilder.addCollectionProvider(AdsComponent3.getAdIdProvider(this.parentComponent));
        overlaySetBuilder.addProvider(this.overlayBinding);
        overlaySetBuilder.addProvider(this.appIdProvider);
        overlaySetBuilder.addProvider(this.bannerLoader);
        this.interstitialLoader = overlaySetBuilder.build();
        this.overlayBroadcasterProvider = Providers.cached(new SetProviderFactory(this.interstitialLoader));
        // The video callbacks set holds only the parent's collection, with no local binding.
        SetBuilder videoSetBuilder = Providers.builder(0, 1);
        videoSetBuilder.addCollectionProvider(AdsComponent3.getAdSourceSet(this.parentComponent));
        this.videoCallbacksSetProvider = videoSetBuilder.build();
        this.setProvider8 = Providers.cached(new SignalSetFactory(this.videoCallbacksSetProvider));
        SingletonFactory singletonFactory14 = SingletonFactory.create();
        this.openAdLoader = Providers.cached(new ConditionalProvider2(this.getApplicationInfo, (Provider3) singletonFactory14, this.getNativeAssetNames));
        this.consentLoader = new ListenerProvider2(adsModule, this.cacheProvider);
        // One conditional reporter binding and the scheduler-backed collection from consentLoader
        // make up the completion set.
        SetBuilder completionSetBuilder = Providers.builder(1, 1);
        completionSetBuilder.addProvider(this.openAdLoader);
        completionSetBuilder.addCollectionProvider(this.consentLoader);
        this.bundleProvider = completionSetBuilder.build();
        this.bundleLoader = Providers.cached(new SetSourceProvider(this.bundleProvider));
        Provider3 keySupplier7 = ModuleFactory.executorServiceOf(this.parentComponent.appModule);
        this.responseBinding = Providers.cached(new ExecutorFactory7(this.getAdSourceSource3, keySupplier7));
        SingletonFactory singletonFactory15 = SingletonFactory.create();
        this.adStateLoader = new ExecutorCacheFactory(this.getContext, (Provider3) singletonFactory15);
        this.adStateProvider = new ListenerProvider3(adsModule, this.cacheProvider);
        // Two single bindings (responseBinding, adStateLoader) and two collections (the parent's,
        // adStateProvider) make up the failure listener set.
        SetBuilder responseSetBuilder = Providers.builder(2, 2);
        responseSetBuilder.addCollectionProvider(AdsComponent3.getAdIdSource(this.parentComponent));
        responseSetBuilder.addProvider(this.responseBinding);
        responseSetBuilder.addProvider(this.adStateLoader);
        responseSetBuilder.addCollectionProvider(this.adStateProvider);
        this.responseListenerSetProvider = responseSetBuilder.build();
        this.responseListenerSetSource = new AdEventBroadcasterFactory(this.responseListenerSetProvider);
        SingletonFactory singletonFactory16 = SingletonFactory.create();
        this.bundleSourceProvider = Providers.cached(new ConditionalProvider2(this.getApplicationInfo, (Provider3) singletonFactory16, this.getNativeAssetNames));
        // A set of exactly one binding (bundleSourceProvider) with no collections.
        SetBuilder responseHandlerSetBuilder = Providers.builder(1, 0);
        responseHandlerSetBuilder.addProvider(this.bundleSourceProvider);
        this.bundleSourceLoader = responseHandlerSetBuilder.build();
        SingletonFactory singletonFactory17 = SingletonFactory.create();
        this.responseDispatcherProvider = Providers.cached(new NativeAdLoaderFactory(this.responseListenerSetSource, this.bundleSourceLoader, (Provider3) singletonFactory17));
        SingletonFactory singletonFactory18 = SingletonFactory.create();
        this.dialogProvider = Providers.cached(new SingletonSetFactory(this.getAdSourceHolder3, (Provider3) singletonFactory18, this.appContextProvider));
        // Two collections, the parent app event set and dialogProvider, with no single bindings;
        // MediationClientFactory reads the result.
        SetBuilder appEventSetBuilder = Providers.builder(0, 2);
        appEventSetBuilder.addCollectionProvider(AdsComponent3.getAppEventSet(this.parentComponent));
        appEventSetBuilder.addCollectionProvider(this.dialogProvider);
        this.dialogHolder = appEventSetBuilder.build();
        Provider3 contextSupplier5 = AdsComponent3.getContextProvider(this.parentComponent);
        this.errorLoader = Providers.cached(new MediationClientFactory(contextSupplier5, this.dialogHolder, this.applicationSource));
        Provider3 contextSupplier6 = AdsComponent3.getContextProvider(this.parentComponent);
        Provider3 adSourceSupplier4 = ModuleFactory.getAdSourceProvider(this.parentComponent.appModule);
        Provider3 storageSupplier = ModuleFactory.getStorageProvider(this.parentComponent.appModule);
        // The web view bridge feeds both errorHolder and configuredEngineProvider, so one cached
        // bridge backs both paths.
        this.errorProvider = Providers.cached(new WebViewBridgeFactory(this.appIdSource, contextSupplier6, adSourceSupplier4, this.applicationSource, storageSupplier));
        Provider3 contextSupplier7 = AdsComponent3.getContextProvider(this.parentComponent);
        this.errorHolder = Providers.cached(new ContextServiceFactory3(this.getAdSourceSource, contextSupplier7, this.errorProvider));
        Provider3 keySupplier8 = ModuleFactory.executorServiceOf(this.parentComponent.appModule);
        // One parent collection plus this ListenerProvider16 binding form the reward listener set
        // passed to configuredEngineProvider.
        this.reporterLoader = new ListenerProvider16(adsModule, keySupplier8);
        SetBuilder reportSetBuilder = Providers.builder(1, 1);
        reportSetBuilder.addCollectionProvider(AdsComponent3.getAdEventSource10(this.parentComponent));
        reportSetBuilder.addProvider(this.reporterLoader);
        this.reportListenerSetProvider = reportSetBuilder.build();
        this.reportListenerSetSource = Providers.cached(new RewardListenerSetFactory(this.reportListenerSetProvider));
        Provider3 adSourceSupplier5 = AdsComponent3.getAdSourceSource5(this.parentComponent);
        Provider3 adSourceHolderSupplier = AdsComponent3.getAdSourceHolder12(this.parentComponent);
        Provider3 keySupplier9 = ModuleFactory.executorServiceOf(this.parentComponent.appModule);
        Provider3 loggerSupplier2 = ModuleFactory.clockProvider2Of(this.parentComponent.appModule);
        Provider3 setSupplier4 = ModuleFactory.databaseWriterProviderOf(this.parentComponent.appModule);
        Provider3 adInfoSupplier3 = ModuleFactory.networkRegistryOf(this.parentComponent.appModule);
        Provider3 loadSettingsSupplier2 = ModuleFactory.appIdHolderOf(this.parentComponent.appModule);
        Provider3 timeSupplier2 = ModuleFactory.adRequestProviderOf(this.parentComponent.appModule);
        // The sixteen arguments are positional: each must match the factory's parameter order, and
        // eight of them are parent-component lookups taken just above.
        this.configuredEngineProvider = Providers.cached(new ComponentFactory3(this.requestSinkProvider, this.eventDispatcherProvider, adSourceSupplier5, this.overlayBroadcasterProvider, adSourceHolderSupplier, keySupplier9, this.errorLoader, this.getAdSourceHolder3, this.errorHolder, this.errorProvider, loggerSupplier2, this.reportListenerSetSource, setSupplier4, adInfoSupplier3, loadSettingsSupplier2, timeSupplier2));
        // The permission chain runs lifecycle broadcaster to ListenerProvider5, then to the
        // one-collection set, then to the ListenerProvider7 publisher, and finally combines with
        // the overlay broadcaster in ListenerProvider8.
        this.permissionProvider = Providers.cached(new ListenerProvider5(this.getAdSourceProvider2));
        this.permissionHolder = new ListenerProvider6(this.permissionProvider);
        SetBuilder viewabilitySetBuilder = Providers.builder(0, 1);
        viewabilitySetBuilder.addCollectionProvider(this.permissionHolder);
        this.permissionNameProvider = viewabilitySetBuilder.build();
        this.viewabilityListenerSetProvider = Providers.cached(new ListenerProvider7(this.permissionNameProvider));
        this.permissionSetProvider = Providers.cached(new ListenerProvider8(this.overlayBroadcasterProvider, this.viewabilityListenerSetProvider));
    }

    @Override
    public final ConfiguredEngine getOptions() {
        // Resolves the full engine graph: the first get triggers the cached factory, which pulls
        // on every provider it was given in the constructor.
        return this.configuredEngineProvider.get();
    }

    @Override
    public final LifecycleNotifier getLifecycleNotifier() {
        // Returns the notifier over the pausable set built in the constructor.
        return this.contentProvider.get();
    }

    @Override
    public final AdRequestContext getMetadata() {
        // Each module value is passed to Checks.checkNotNullProvided before it is used; the ad
        // request and the settings are read and checked twice in this method, once for the request
        // components and once for the mediation response and session state.
        AdRefPair requestInfo = this.clientInfoSource.getAdRequest();
        Checks.checkNotNullProvided(requestInfo);
        NetworkClient settings = this.clientInfoSource.getSettings();
        Checks.checkNotNullProvided(settings);
        AdLifecycleBroadcaster lifecycleListeners = this.getAdSourceProvider2.get();
        EventListenerCollection signalSpecDispatcher = this.signalSpecDispatcherProvider.get();
        ResultCallback9 formatConfig = AdsComponent3.getAdIdentifierSource(this.parentComponent).getResultCallback();
        NetworkClient contextSettings = this.clientInfoSource.getSettings();
        Checks.checkNotNullProvided(contextSettings);
        String requestId = this.clientInfoSource.getAdapterClassName();
        AdapterResponseSource sessionInfo = (AdapterResponseSource) AdsComponent3.getProviderSource9Provider(this.parentComponent).get();
        // A new MediationAdResponse is built on each call from the settings, the adapter class
        // name and the parent's adapter response provider, which is cast to AdapterResponseSource.
        MediationAdResponse requestContext = new MediationAdResponse(contextSettings, requestId, sessionInfo);
        // Draws from the same cached mediation dispatcher provider that the ExecutorFactory7
        // bindings use.
        MediationAdapterDispatcher mediationDispatcher = this.getAdSourceSource3.get();
        CompactSetBuilder listenerSetBuilder = CompactSets.builderWithExpectedSize(2);
        listenerSetBuilder.add(AdsComponent3.createMessageBinding(this.parentComponent));
        listenerSetBuilder.addAll(ListenerSetFactory.provideListeners(AdsComponent3.getAdIdentifierSource(this.parentComponent)));
        EventListenerSet listenerRegistry = ResultSetProvider.create(listenerSetBuilder.build());
        // The request components gather eight pieces: request, settings, lifecycle broadcaster,
        // signal spec dispatcher, result callback, mediation response, mediation dispatcher and
        // listener set.
        AdRequestComponents params = new AdRequestComponents(requestInfo, settings, lifecycleListeners, signalSpecDispatcher, formatConfig, requestContext, mediationDispatcher, listenerRegistry);
        Context context = (Context) AdsComponent3.getContextProvider(this.parentComponent).get();
        AdWebView2 displayConfig = this.contextProvider.getWebView();
        int value = this.sessionProvider.getValue();
        RequestBuilder2 loadSettings = (RequestBuilder2) ModuleFactory.appIdHolderOf(this.parentComponent.appModule).get();
        AdRefPair loadRequestInfo = this.clientInfoSource.getAdRequest();
        Checks.checkNotNullProvided(loadRequestInfo);
        ResultCallback3 timeSource = (ResultCallback3) ModuleFactory.adRequestProviderOf(this.parentComponent.appModule).get();
        // The session state combines the module load settings, a fresh read of the ad request and
        // the ad request provider cast to ResultCallback3.
        AdSessionState loadContext = new AdSessionState(loadSettings, loadRequestInfo, timeSource);
        Showable viewContext = this.contextProvider.getShowAction();
        Checks.checkNotNullProvided(viewContext);
        // Every call to getMetadata builds new AdRequestComponents, MediationAdResponse,
        // AdSessionState and listener set, while the providers it reads return whatever their
        // factories give.
        return ComponentFactory2.createComponent(params, context, displayConfig, value, loadContext, viewContext);
    }

    @Override
    public final ForwardingLifecycle getLifecycle() {
        // Returns the ListenerProvider8 result, which joins the overlay lifecycle broadcaster with
        // the viewability publisher derived from the lifecycle broadcaster.
        return this.permissionSetProvider.get();
    }

    @Override
    public final AdLifecycleBroadcaster getListenerBroadcaster() {
        // Same provider that getMetadata and permissionProvider read, so callers get the
        // broadcaster over the lifecycle set built in the constructor.
        return this.getAdSourceProvider2.get();
    }

    // The three configs below have no caller; like the getters after them, this component serves none.
    @Override
    public final NativeAdClickListener getPrimaryConfig() {
        throw null;
    }

    @Override
    public final SignalCollector2 getSecondaryConfig() {
        throw null;
    }

    @Override
    public final ComponentConfig getTertiaryConfig() {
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
