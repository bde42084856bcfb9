package app.measurement.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.ApplicationInfo;

import app.client.events.Preconditions3;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.zzz;

/**
 * The measurement runtime, one per process: it builds the shared parts (settings, persisted
 * store, logger, name formatter, worker thread) that every manager reaches through its delegate,
 * and counts the components that register and initialize.
 */
public final class AppContextHolder implements AppContext2 {
    private static volatile AppContextHolder instance;
    private final Context context;
    private final Clock clock = DefaultClock.getInstance();
    private final zzz serviceInfo = new zzz();
    private final MeasurementConfig config;
    private final ConfigStore configStore;
    private final FilterContext logger;
    private final LogFormatter logFormatter;
    private final TaskExecutor taskExecutor;
    private final EventHelper eventHelper;
    private final MeasurementServiceManager serviceManager;
    private final ServiceHost serviceHost;
    private final ScreenTracker screenTracker;
    private final AdExposureTracker exposureTracker;
    private final BackgroundSession timers;
    private final InstallReferrerReporter installReferrerReporter;
    private final ReferrerCache referrerCache;
    private final LocalEventStore storage;
    private final ServiceAvailability availability;
    private final AccountInfoProvider deviceInfo;
    private final RequestInfoFactory requestInfoFactory;
    private int registeredCount;
    private int initializedCount;
    private boolean ready;

    private AppContextHolder(Context context) {
        this.context = context;
        // From here on, flags read on the worker thread refresh their cached values.
        ThreadCheckerHolder.threadChecker = this.serviceInfo;
        this.config = new MeasurementConfig(this);
        ConfigStore store = new ConfigStore(this);
        store.forceInitialize();
        this.configStore = store;
        FilterContext filterContext = new FilterContext(this);
        filterContext.initialize();
        this.logger = filterContext;
        LogFormatter formatter = new LogFormatter(this);
        formatter.initialize();
        this.logFormatter = formatter;
        TaskExecutor executor = new TaskExecutor(this);
        executor.initialize();
        this.taskExecutor = executor;
        this.availability = new ServiceAvailability(this);
        LocalEventStore localStore = new LocalEventStore(this);
        localStore.initialize();
        this.storage = localStore;
        AccountInfoProvider device = new AccountInfoProvider(this);
        device.initialize();
        this.deviceInfo = device;
        EventHelper helper = new EventHelper(this);
        helper.initialize();
        this.eventHelper = helper;
        RequestInfoFactory requestInfo = new RequestInfoFactory(this);
        requestInfo.initialize();
        this.requestInfoFactory = requestInfo;
        MeasurementServiceManager manager = new MeasurementServiceManager(this);
        manager.initialize();
        this.serviceManager = manager;
        ServiceHost host = new ServiceHost(this);
        host.initialize();
        this.serviceHost = host;
        ScreenTracker tracker = new ScreenTracker(this);
        tracker.initialize();
        this.screenTracker = tracker;
        AdExposureTracker exposures = new AdExposureTracker(this);
        this.exposureTracker = exposures;
        BackgroundSession session = new BackgroundSession(this);
        session.initialize();
        this.timers = session;
        this.installReferrerReporter = new InstallReferrerReporter(this);
        this.referrerCache = new ReferrerCache(this);
        if (this.registeredCount != this.initializedCount) {
            this.logger.error().logWith2("Not all components initialized", this.registeredCount, this.initializedCount);
        }
        this.ready = true;
    }

    /** The process's runtime, built on the first call; the parameters of later calls are not used. */
    public static AppContextHolder create(Context context, zzcl params, Long startTime) {
        Preconditions3.checkNotNull(context);
        Preconditions3.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Runs an event request (RequestDispatchTask's work): the event is logged through the host
     * when measurement is enabled, and the request's response says whether it was.
     */
    public static void dispatch(AppContextHolder holder, EventRequest request) {
        holder.checkReady();
        request.response = holder.isEnabled();
        if (request.response) {
            holder.serviceHost.logEvent(request.origin, request.name, request.params);
        }
    }

    /** Reports a dispatched request's response (chosen: logged; nothing else awaits it). */
    public final void sendResponse(Boolean response) {
        this.logger.verbose().logWith("Event request dispatched, logged", response);
    }

    public final void registerComponent() {
        this.registeredCount++;
    }

    public final void onComponentInitialized() {
        this.initializedCount++;
    }

    /** Throws while the runtime is still being built. */
    public final void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Measurement runtime not initialized");
        }
    }

    /** The app's own switch (setMeasurementEnabled) when set, else the manifest's deactivation. */
    public final boolean isEnabled() {
        Boolean enabled = this.configStore.getMeasurementEnabled();
        return enabled != null ? enabled : !this.config.isDataCollectionDeactivated();
    }

    /** True when this app's own measurement service runs in this process. */
    public final boolean isServiceProcess() {
        try {
            ServiceInfo info = this.context.getPackageManager().getServiceInfo(new ComponentName(this.context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            // The application's process defaults to its package name when the manifest names none.
            String own = this.context.getApplicationInfo().processName;
            return info.processName == null || info.processName.equals(own != null ? own : this.context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final LocalEventStore getStorage() {
        return this.storage;
    }

    public final ServiceAvailability getAvailability() {
        return this.availability;
    }

    public final boolean isDebugBuild() {
        return (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final TaskExecutor getTaskExecutor() {
        return this.taskExecutor;
    }

    @Override
    public final zzz getServiceInfo() {
        return this.serviceInfo;
    }

    @Override
    public final Clock getClock() {
        return this.clock;
    }

    @Override
    public final FilterContext getLogger() {
        return this.logger;
    }

    public final MeasurementConfig getConfig() {
        return this.config;
    }

    /** A failed network response handed on by ErrorReporter. Chosen: it is logged as an error. */
    public final void reportError(String data, int status, Throwable error, byte[] body, java.util.Map headers) {
        this.logger.error().logWith2("Network request failed. status, error", status, error);
    }

    public final ConfigStore getConfigStore() {
        return this.configStore;
    }

    public final EventHelper getEventSubsystem() {
        return this.eventHelper;
    }

    public final LogFormatter getLogFormatter() {
        return this.logFormatter;
    }

    public final MeasurementServiceManager getServiceManager() {
        return this.serviceManager;
    }

    public final ScreenTracker getScreenTracker() {
        return this.screenTracker;
    }

    public final AdExposureTracker getExposureTracker() {
        return this.exposureTracker;
    }

    public final BackgroundSession getTimers() {
        return this.timers;
    }

    public final ReferrerCache getReferrerCache() {
        return this.referrerCache;
    }

    public final boolean isStoredReferrerEmpty() {
        return !this.referrerCache.hasStoredReferrer();
    }

    public final InstallReferrerReporter getInstallReferrerReporter() {
        return this.installReferrerReporter;
    }

    /** The engine-side event API. */
    public final ServiceHost getEventLogger() {
        return this.serviceHost;
    }

    /** The measurement preferences also hold the consent and the app instance id. */
    public final ConfigStore getSettingsHolder() {
        return this.configStore;
    }

    public final ServiceHost getAppInstanceIdStore() {
        return this.serviceHost;
    }

    /** The engine-side event API, which also logs the screen view events. */
    public final ServiceHost getConnectionManager() {
        return this.serviceHost;
    }

    public final AccountInfoProvider getDeviceInfo() {
        return this.deviceInfo;
    }

    public final RequestInfoFactory getRequestInfoFactory() {
        return this.requestInfoFactory;
    }
}
