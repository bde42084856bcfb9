package analytics.internal.app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.measurement.zzcl;

/** The measurement module's API that the client's tasks call, one call a task. */
public interface adSourceHolder extends IInterface {
    void initialize(ObjectWrapper context, zzcl params, long timestamp) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean autoLogged, boolean fromClient, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, ObjectWrapper value, boolean internal, long timestamp) throws RemoteException;

    void logHealthData(int level, String message, ObjectWrapper arg1, ObjectWrapper arg2, ObjectWrapper arg3) throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void clearMeasurementEnabled(long timestamp) throws RemoteException;

    void setDataCollectionEnabled(boolean enabled) throws RemoteException;

    void setSessionTimeoutDuration(long duration) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;

    void setSessionParameters(Bundle params, long timestamp) throws RemoteException;

    void clearConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleCallback callback) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) throws RemoteException;

    void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException;

    void getAppInstanceId(BundleCallback callback) throws RemoteException;

    void getGmpAppId(BundleCallback callback) throws RemoteException;

    void getCurrentScreenName(BundleCallback callback) throws RemoteException;

    void getCurrentScreenClass(BundleCallback callback) throws RemoteException;

    void generateEventId(BundleCallback callback) throws RemoteException;

    void getTestFlag(BundleCallback callback, int flag) throws RemoteException;

    void performAction(Bundle action, BundleCallback callback, long timestamp) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void setEventInterceptor(EventHandler interceptor) throws RemoteException;

    void registerOnMeasurementEventListener(EventHandler listener) throws RemoteException;

    void unregisterOnMeasurementEventListener(EventHandler listener) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivitySaveInstanceState(ObjectWrapper activity, BundleCallback outState, long timestamp) throws RemoteException;

    void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException;

    /** A module in this process; a module in another process is Play services' and is not served here. */
    abstract class Stub extends BinderBase implements adSourceHolder {
        public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

        public Stub() {
            super(DESCRIPTOR);
        }

        public static adSourceHolder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof adSourceHolder ? (adSourceHolder) local : null;
        }
    }
}
