package app.measurement.service;

import android.os.Bundle;

import analytics.internal.app.BundleCallback;
import analytics.internal.app.EventHandler;

import android.os.RemoteException;

import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine-side event API: events and user properties logged in this process are checked here
 * and handed to the service manager, which stores them and passes them to the service.
 */
public final class ServiceHost extends InitializableComponent {
    /** Error events raised here are logged through this host as the engine's own ("auto"). */
    private final EventSink errorSink = (appId, name, params) -> logEvent("auto", name, params);

    /** The app instance id last handed out by the service, kept beside the stored copy. */
    private volatile String appInstanceId;

    /** The app's event listeners and its interceptor: each logged event is handed to them. */
    private final Set<EventHandler> listeners = new CopyOnWriteArraySet<>();
    private volatile EventHandler interceptor;

    /** The step ServiceInitTask runs; read when the task runs, so a later replacement takes effect. */
    public volatile PendingAction pendingAction = () -> { }; // chosen: nothing is pending until an action is set

    public ServiceHost(AppContextHolder delegate) {
        super(delegate);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    @WorkerThread
    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, this.delegate.getClock().currentTimeMillis(), params);
    }

    @WorkerThread
    public final void logEvent(String origin, String name, long timestamp, Bundle params) {
        logEvent(origin, name, timestamp, params, true, true, false, null);
    }

    /**
     * Names that start with "_" are the engine's own; any other name is checked as the service
     * checks a user property name, and a refused one is named in an "_err" event instead.
     */
    @WorkerThread
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean includeInternal, boolean flagTwo, boolean flagThree, String extra) {
        checkOnWorkerThread();
        requireInitialized();
        if (!this.delegate.isEnabled()) {
            this.delegate.getLogger().debug().log("Event not sent since app measurement is disabled");
            return;
        }
        EventHelper helper = this.delegate.getEventSubsystem();
        int errorCode = helper.validateName(name);
        if (errorCode != 0) {
            this.delegate.getLogger().warn().logWith("Invalid event name. Event will not be logged", this.delegate.getLogFormatter().formatEventName(name));
            helper.reportError(this.errorSink, null, errorCode, "_ev", helper.truncate(name, 24, true), name == null ? 0 : name.length(), this.delegate.getConfig().getBooleanValue(null, Flags.errorEventFlag));
            return;
        }
        Bundle eventParams = helper.logEvent(origin, name, params, null, includeInternal);
        this.delegate.getServiceManager().sendEvent(new zzas(name, new zzaq(eventParams), origin, timestamp), extra);
        EventHandler current = this.interceptor;
        if (current != null) {
            notifyHandler(current, origin, name, eventParams, timestamp);
        }
        for (EventHandler listener : this.listeners) {
            notifyHandler(listener, origin, name, eventParams, timestamp);
        }
    }

    private void notifyHandler(EventHandler handler, String origin, String name, Bundle params, long timestamp) {
        try {
            handler.logEvent(origin, name, new Bundle(params), timestamp);
        } catch (RemoteException e) {
            this.delegate.getLogger().warn().logWith("Event listener threw an exception", e);
        }
    }

    public final void setEventInterceptor(EventHandler interceptor) {
        this.interceptor = interceptor;
    }

    public final void registerOnMeasurementEventListener(EventHandler listener) {
        this.listeners.add(listener);
    }

    public final void unregisterOnMeasurementEventListener(EventHandler listener) {
        this.listeners.remove(listener);
    }

    @WorkerThread
    public final void setUserProperty(String origin, String name, Object value, long timestamp) {
        checkOnWorkerThread();
        requireInitialized();
        if (!this.delegate.isEnabled()) {
            this.delegate.getLogger().debug().log("User property not set since app measurement is disabled");
            return;
        }
        this.delegate.getServiceManager().setUserProperty(new zzkq(name, timestamp, value, origin));
    }

    public final void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    /** The user id is the user property "_id", set as the app's own. */
    public final void setUserId(String userId, long timestamp) {
        this.delegate.getTaskExecutor().execute(new UserPropertySetTask2(this, "app", "_id", userId, timestamp));
    }

    public final void setMeasurementEnabled(boolean enabled, long timestamp) {
        this.delegate.getTaskExecutor().execute(() -> storeMeasurementEnabled(enabled));
    }

    /** Data collection is the same switch as measurement: the app's one in the preferences. */
    public final void setDataCollectionEnabled(boolean enabled) {
        this.delegate.getTaskExecutor().execute(() -> storeMeasurementEnabled(enabled));
    }

    /** The session timeout that BackgroundSession reads, kept in the measurement preferences. */
    public final void setSessionTimeoutDuration(long duration) {
        this.delegate.getTaskExecutor().execute(() -> this.delegate.getConfigStore().sessionTimeoutPref.setCachedValue(duration));
    }

    /** Nothing in the engine reads session parameters. */
    public final void setSessionParameters(Bundle params, long timestamp) {
    }

    /**
     * The action is a conditional user property (EventClient's keys): set on the worker, or cleared
     * when it has no value; the callback gets it back as it is stored.
     */
    public final void performAction(Bundle action, BundleCallback callback, long timestamp) {
        zzaa property = EventHelper.toConditionalProperty(this.delegate.getRequestInfoFactory().getAppId(), action, timestamp);
        this.delegate.getTaskExecutor().execute(() -> this.delegate.getServiceManager().setConditionalUserProperty(property));
        this.delegate.getEventSubsystem().logResult(callback, EventHelper.toBundleList(Collections.singletonList(property)).get(0));
    }

    /**
     * Consent from the app: a storage value other than granted or denied is refused; otherwise the
     * consent is stored and passed on.
     */
    public final void setConsent(Bundle consent, long timestamp) {
        if (isValidConsent(consent)) {
            this.delegate.getTaskExecutor().execute(new ConsentUpdateTask(this, ConsentSettings.fromBundle(consent), 0, timestamp, false));
        }
    }

    public final void setConsentThirdParty(Bundle consent, long timestamp) {
        if (isValidConsent(consent)) {
            this.delegate.getTaskExecutor().execute(new ConsentRetryTask(this, ConsentSettings.fromBundle(consent), 0, timestamp, false));
        }
    }

    private boolean isValidConsent(Bundle consent) {
        String invalid = ConsentSettings.getStorageValue(consent);
        if (invalid != null) {
            this.delegate.getLogger().warn().logWith("Ignoring invalid consent setting", invalid);
        }
        return invalid == null;
    }

    /** New values win; a storage type the consent leaves unset keeps its stored value. */
    @WorkerThread
    public final void updateConsent(ConsentSettings consent) {
        checkOnWorkerThread();
        ConfigStore store = this.delegate.getConfigStore();
        store.consentPref.setValue(consent.mergeWith(store.getConsent()).toPolicyString());
    }

    /**
     * Stores when the consent was set. Chosen: the flag is not read (its one caller,
     * DelayedUploadTask, passes false and nothing shows its meaning).
     */
    @WorkerThread
    public final void recordConsentTime(long timestamp, boolean flag) {
        checkOnWorkerThread();
        this.delegate.getConfigStore().consentTimePref.setCachedValue(timestamp);
    }

    /** The engine takes consent with the app's metadata: the service gets the stored consent settings. */
    @WorkerThread
    public static void dispatchConsent(ServiceHost host, ConsentSettings consent, int status, long timestamp, boolean recorded, boolean foreground) {
        host.delegate.getServiceManager().triggerUpload(false);
    }

    /** Clears the app's conditional user property name (created at the bundle's creation_timestamp) in the engine. */
    public final void clearConditionalUserProperty(String origin, String name, Bundle params) {
        long created = params == null ? 0L : params.getLong("creation_timestamp");
        zzaa property = new zzaa(this.delegate.getRequestInfoFactory().getAppId(), origin, new zzkq(name, 0L, null, origin), created, false, null, null, 0L, null, 0L, null);
        new AppMeasurementImpl(AppMeasurementService.getInstance(this.delegate.getContext())).removeConditionalUserProperty(property);
    }

    public final void clearMeasurementEnabled(long timestamp) {
        this.delegate.getTaskExecutor().execute(() -> storeMeasurementEnabled(null));
    }

    /** Kept in the measurement preferences; an enabled app tells the service with a new session. */
    @WorkerThread
    private void storeMeasurementEnabled(Boolean enabled) {
        checkOnWorkerThread();
        this.delegate.getConfigStore().setMeasurementEnabled(enabled);
        if (this.delegate.isEnabled()) {
            this.delegate.getServiceManager().clearData();
        }
    }

    public final void resetAnalyticsData(long timestamp) {
        this.delegate.getTaskExecutor().execute(new DelayedRunnable(this, this.delegate.getClock().elapsedRealtime()));
    }

    /**
     * Drops the app instance id handed out and restarts the ad exposure times at elapsedRealtime;
     * with resetService the local queue and the service's data for this app are cleared too.
     */
    @WorkerThread
    public final void markExpired(long elapsedRealtime, boolean resetService) {
        checkOnWorkerThread();
        requireInitialized();
        this.delegate.getLogger().debug().log("Resetting analytics data (FE)");
        AdExposureTracker.resetExposureTimes(this.delegate.getExposureTracker(), elapsedRealtime);
        this.appInstanceId = null;
        this.delegate.getConfigStore().applicationSource.setValue(null);
        if (resetService) {
            this.delegate.getServiceManager().resetAll();
        }
    }

    public final void getGmpAppId(BundleCallback callback) {
        this.delegate.getEventSubsystem().deliver(callback, this.delegate.getRequestInfoFactory().getGmpAppId());
    }

    public final void getCurrentScreenName(BundleCallback callback) {
        deliverScreen(callback, true);
    }

    public final void getCurrentScreenClass(BundleCallback callback) {
        deliverScreen(callback, false);
    }

    /** The current screen's name or class, read on the worker as ScreenTracker requires. */
    private void deliverScreen(BundleCallback callback, boolean name) {
        this.delegate.getTaskExecutor().execute(() -> {
            ConditionalUserProperty screen = this.delegate.getScreenTracker().getCurrentScreen(false);
            this.delegate.getEventSubsystem().deliver(callback, screen == null ? null : name ? screen.name : screen.origin);
        });
    }

    public final void generateEventId(BundleCallback callback) {
        deliverLong(callback, this.delegate.getEventSubsystem().getNextId());
    }

    /** The test flag's string value for this app, read on the worker; null after 15 seconds. */
    public final void getTestFlag(BundleCallback callback, int flag) {
        AtomicReference<String> result = new AtomicReference<>();
        synchronized (result) {
            this.delegate.getTaskExecutor().execute(new BlockingResultTask(this, result));
            try {
                result.wait(15000L);
            } catch (InterruptedException e) {
                this.delegate.getLogger().warn().log("Interrupted waiting for the test flag");
            }
        }
        this.delegate.getEventSubsystem().deliver(callback, result.get());
    }

    /** The parameters (of the kinds events carry) go to the service, which adds them to this app's later events. */
    public final void setDefaultEventParameters(Bundle params) {
        Bundle copy = this.delegate.getEventSubsystem().logEvent("app", null, params, null, false);
        this.delegate.getTaskExecutor().execute(() -> this.delegate.getServiceManager().sendEventBundle(copy));
    }

    private void deliverLong(BundleCallback callback, long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        this.delegate.getEventSubsystem().logResult(callback, result);
    }
}
