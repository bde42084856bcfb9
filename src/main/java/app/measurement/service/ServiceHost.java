package app.measurement.service;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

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
}
