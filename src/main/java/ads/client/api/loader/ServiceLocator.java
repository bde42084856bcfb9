/*
 * Builds one set of shared components when the class is first initialized and hands them out
 * through static getters, so every call to a given getter returns the same object. The constructor
 * creates each component in turn. Most use no-argument constructors, but the platform helper is
 * picked from the running SDK level, the clock field takes the shared DefaultClock singleton, and
 * the retry executor is assembled from two parts. The getters only read final fields of the single
 * static instance and never create or replace anything, so callers need no set-up call before
 * using them.
 */
package ads.client.api.loader;

import app.ads.internal.AdsFirebaseBridge;
import app.ads.internal.AnalyticsTracker;
import app.ads.internal.AppStateManager;
import app.ads.internal.AsyncCache;
import app.ads.internal.BackoffStrategy;
import app.ads.internal.CacheServiceConnection;
import app.ads.internal.CsiRequestValidator;
import app.ads.internal.IdGenerator;
import app.ads.internal.OmidSessionManager2;
import app.ads.internal.ParametersNonNullDefault;
import app.ads.internal.PermissionChecker;
import app.ads.internal.RetryExecutor;
import app.ads.internal.ServiceClientProvider;
import app.ads.internal.SessionRegistry;
import app.ads.internal.TextResolver;
import app.ads.internal.ViewListenerAttacher;
import app.ads.internal.WebViewAdCallbacks;
import app.ads.internal.WebViewFactory2;
import app.ads.overlay.EmptyOverlayMarker;
import app.ads.overlay.OverlayConstants;
import app.ads.overlay.SettingsStore;
import app.ads.overlay.StoreHolder;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import ads.compat.AdUtil;
import ads.compat.AuthHandler;
import ads.compat.Dispatcher;
import ads.compat.LocaleProvider;
import ads.compat.NotificationManager2;
import ads.compat.PlatformHelper;
import ads.compat.VolumeState;

import android.os.Build;

/**
 * Central service locator that holds shared component instances and
 * provides access to them via static accessors.
 */
public final class ServiceLocator {

    /**
     * Created during class initialization, which the JVM runs once and under a lock, so any thread
     * calling a static getter sees a fully built object. If any component constructor throws here,
     * class initialization fails and later getter calls throw as well.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    // --- Settings / Feature Flags ---
    private final StoreHolder firstStore;
    /**
     * Every field is final and assigned exactly once in the constructor, so a component cannot be
     * swapped after startup; replacing one means changing the constructor.
     */
    private final SettingsStore settingsStore;

    // --- Configuration Parsing ---
    private final AdUtil configReader;

    // --- Events / Platform / Locale ---
    private final WebViewFactory2 eventBus;
    /**
     * Obtained from a factory keyed on the SDK level rather than constructed directly.
     */
    private final PlatformHelper platformSupport;
    private final TextResolver textResolver;
    private final AppStateManager dateFormatter;
    private final VolumeState paramBuilder;
    private final CacheServiceConnection tokenProvider;

    // --- Networking / Serialization ---
    private final Clock requestFactory;
    private final ResponseParser responseParser;

    // --- Execution / Retry ---
    private final CsiRequestValidator httpClient;
    private final Dispatcher dispatcher;
    private final AsyncCache clock;
    private final IdGenerator idGenerator;
    private final ParametersNonNullDefault fileCache;
    private final ServiceClientProvider sessionStore;
    private final AuthHandler authHandler;

    // --- Analytics / Overlay ---
    private final EmptyOverlayMarker crashReporter;
    private final OverlayConstants imageLoader;
    private final AnalyticsTracker analyticsTracker;
    private final NotificationManager2 notificationManager;

    // --- Infrastructure / Accessors ---
    private final WebViewAdCallbacks retryPolicy;
    private final PermissionChecker permissionChecker;
    private final AdsFirebaseBridge preferenceStore;
    private final LocaleProvider localeProvider;
    private final SessionRegistry themeManager;
    private final ViewListenerAttacher cacheManager;

    /**
     * Public, so other code can create more locators; each such object builds its own fresh
     * components, which the static getters never return because they read only the private static
     * instance.
     */
    public ServiceLocator() {
        // Settings / Feature Flags
        firstStore = new StoreHolder();
        settingsStore = new SettingsStore();

        // Configuration Parsing
        configReader = new AdUtil();

        // Events / Platform / Locale
        eventBus = new WebViewFactory2();
        // Read once and passed straight to the factory; on a device at API level 30, for example,
        // forSdkLevel receives 30. SDK_INT is a constant for the process, so this choice is never
        // revisited.
        var sdkInt = Build.VERSION.SDK_INT;
        platformSupport = PlatformHelper.forSdkLevel(sdkInt);
        textResolver = new TextResolver();
        dateFormatter = new AppStateManager();
        paramBuilder = new VolumeState();
        tokenProvider = new CacheServiceConnection();

        // Networking / Serialization
        requestFactory = DefaultClock.getInstance();
        responseParser = new ResponseParser();

        // Execution / Retry
        httpClient = new CsiRequestValidator();
        dispatcher = new Dispatcher();
        clock = new AsyncCache();
        idGenerator = new IdGenerator();
        fileCache = new ParametersNonNullDefault();
        sessionStore = new ServiceClientProvider();
        authHandler = new AuthHandler();

        // Analytics / Overlay
        crashReporter = new EmptyOverlayMarker();
        imageLoader = new OverlayConstants();
        analyticsTracker = new AnalyticsTracker();
        notificationManager = new NotificationManager2();

        // Infrastructure / Accessors
        retryPolicy = new RetryExecutor(new BackoffStrategy(), new OmidSessionManager2());
        permissionChecker = new PermissionChecker();
        preferenceStore = new AdsFirebaseBridge();
        localeProvider = new LocaleProvider();
        themeManager = new SessionRegistry();
        cacheManager = new ViewListenerAttacher();
    }

    // =====================================================================
    // Static Accessors — Components
    // =====================================================================

    // --- Settings / Feature Flags ---
    public static StoreHolder getFirstStore() { return instance.firstStore; }
    /**
     * Each getter reads a field of the shared instance and does no other work, so code that keeps
     * the result and code that fetches it again hold the same object.
     */
    public static SettingsStore getSettingsStore() { return instance.settingsStore; }

    // --- Configuration Parsing ---
    public static AdUtil getConfigReader() { return instance.configReader; }

    // --- Events / Platform / Locale ---
    public static WebViewFactory2 getEventBus() { return instance.eventBus; }
    /**
     * Returns whatever forSdkLevel produced when the instance was built, the same object for the
     * whole process.
     */
    public static PlatformHelper getPlatformSupport() { return instance.platformSupport; }
    public static TextResolver getTextResolver() { return instance.textResolver; }
    public static AppStateManager getDateFormatter() { return instance.dateFormatter; }
    public static VolumeState getParamBuilder() { return instance.paramBuilder; }
    public static CacheServiceConnection getTokenProvider() { return instance.tokenProvider; }

    // --- Networking / Serialization ---
    public static Clock getRequestFactory() { return instance.requestFactory; }
    public static ResponseParser getResponseParser() { return instance.responseParser; }

    // --- Execution / Retry ---
    public static CsiRequestValidator getHttpClient() { return instance.httpClient; }
    public static Dispatcher getDispatcher() { return instance.dispatcher; }
    public static AsyncCache getClock() { return instance.clock; }
    public static ParametersNonNullDefault getFileCache() { return instance.fileCache; }
    public static ServiceClientProvider getSessionStore() { return instance.sessionStore; }
    public static AuthHandler getAuthHandler() { return instance.authHandler; }
    /**
     * Returns the composed retry executor from the constructor, typed as WebViewAdCallbacks rather
     * than RetryExecutor.
     */
    public static WebViewAdCallbacks getRetryPolicy() { return instance.retryPolicy; }

    // --- Infrastructure / Accessors ---
    public static PermissionChecker getPermissionChecker() { return instance.permissionChecker; }
    public static OverlayConstants getImageLoader() { return instance.imageLoader; }
    public static EmptyOverlayMarker getCrashReporter() { return instance.crashReporter; }
    public static AnalyticsTracker getAnalyticsTracker() { return instance.analyticsTracker; }
    public static NotificationManager2 getNotificationManager() { return instance.notificationManager; }
    public static SessionRegistry getThemeManager() { return instance.themeManager; }
    public static AdsFirebaseBridge getPreferenceStore() { return instance.preferenceStore; }
    public static LocaleProvider getLocaleProvider() { return instance.localeProvider; }
    /**
     * Never null, since this field holds an object created with new in the constructor before the
     * instance became reachable.
     */
    public static ViewListenerAttacher getCacheManager() { return instance.cacheManager; }
}
