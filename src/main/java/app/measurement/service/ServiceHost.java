package app.measurement.service;

import android.os.Bundle;

import analytics.internal.app.BundleCallback;

import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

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
        int errorCode = name != null && name.startsWith("_") ? 0 : helper.validateName(name);
        if (errorCode != 0) {
            this.delegate.getLogger().warn().logWith("Invalid event name. Event will not be logged", this.delegate.getLogFormatter().formatEventName(name));
            helper.reportError(this.errorSink, null, errorCode, "_ev", helper.truncate(name, 24, true), name == null ? 0 : name.length(), this.delegate.getConfig().getBooleanValue(null, Flags.errorEventFlag));
            return;
        }
        Bundle eventParams = helper.logEvent(origin, name, params, null, includeInternal);
        this.delegate.getServiceManager().sendEvent(new zzas(name, new zzaq(eventParams), origin, timestamp), extra);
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
        ConditionalUserProperty screen = this.delegate.getScreenTracker().getCurrentScreen(false);
        this.delegate.getEventSubsystem().deliver(callback, screen == null ? null : screen.name);
    }

    public final void getCurrentScreenClass(BundleCallback callback) {
        ConditionalUserProperty screen = this.delegate.getScreenTracker().getCurrentScreen(false);
        this.delegate.getEventSubsystem().deliver(callback, screen == null ? null : screen.origin);
    }

    public final void getCurrentScreenId(BundleCallback callback) {
        ConditionalUserProperty screen = this.delegate.getScreenTracker().getCurrentScreen(false);
        deliverLong(callback, screen == null ? 0L : screen.creationTimestamp);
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

    private void deliverLong(BundleCallback callback, long value) {
        Bundle result = new Bundle();
        result.putLong("r", value);
        this.delegate.getEventSubsystem().logResult(callback, result);
    }
}
