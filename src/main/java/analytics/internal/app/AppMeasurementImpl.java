/*
 * Client-side front for a measurement service: nearly every public call wraps its arguments in a
 * task object and hands it to the executor, so the real work happens off the calling thread.
 * Getters that need an answer create a ClientTask, queue a task that fills it, then block on it
 * with a per-method timeout and fall back to a default when nothing usable arrives. One instance
 * per process comes from getInstance, whose constructor settles the log tag, origin and whether
 * collection is off, then queues initialization. Listener and interceptor changes try the bound
 * measurementService directly first and queue a retry when that throws.
 */
package analytics.internal.app;

import app.sdk.play.services.common.util.threads.NamedThreadFactory;
import app.event.api.EventClient;

import app.client.events.Preconditions3;

import app.measurement.service.EventListener2;
import app.measurement.service.EventListenerBase;
import app.measurement.service.MeasurementUtils;
import app.measurement.service.PackageNameResolver;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class AppMeasurementImpl {

    /**
     * Single-threaded executor on which all measurement tasks run.
     */
    public final ExecutorService executor;
    private final EventClient callbackHelper;
    public final Clock clock;
    /**
     * Registered listeners paired with the adapters handed to the measurement service.
     */
    @GuardedBy("listenerList")
    private final List<Pair<EventListenerBase, EventListenerAdapter>> eventListeners;
    /**
     * Used as the log tag for every warning in this class; it is "FA" unless an origin was passed
     * and isDeferred holds for the other two constructor arguments.
     */
    private final String appId;
    /**
     * Returned by getOrigin: null when collection is switched off at startup, "fa" when not
     * deferring, otherwise the appId constructor argument.
     */
    private final String origin;
    /**
     * Only touched by the fallback in generateEventId, so two fallback ids differ even if their
     * Random seeds happen to coincide.
     */
    private int eventCounter;
    /**
     * Only ever set to true in this class, by the constructor's early exit or by logFailure with
     * startupFailed; tasks read it through isDataCollectionDisabled.
     */
    private boolean dataCollectionDisabled; // true once data collection has been disabled
    /**
     * Null until a task stores the loaded service through setMeasurementService; it is volatile so
     * the listener methods see it from the calling thread.
     */
    private volatile adSourceHolder measurementService;

    public AppMeasurementImpl(Context context,
                              String origin,
                              String appId,
                              String firebasePackageName,
                              Bundle bundle) {

        // Example: origin "x", both appId and firebasePackageName non-null and the Firebase
        // Analytics class absent gives the tag "x"; any of them null, or the class present, gives
        // "FA".
        if (origin == null || !isDeferred(appId, firebasePackageName)) {
            this.appId = "FA";
        } else {
            this.appId = origin;
        }
        this.clock = DefaultClock.getInstance();
        this.executor =
                ClientCallbacks.getInstance().newExecutor(new NamedThreadFactory("measurement-client"), 1);

        this.callbackHelper = new EventClient(this);
        eventListeners = new ArrayList();
        String googleAppId;
        // A lookup that throws IllegalStateException is treated like a missing resource, so
        // construction carries on.
        try {
            googleAppId = MeasurementUtils.getGoogleAppId(
                    context, "google_app_id", PackageNameResolver.getPackageName(context));
        } catch (IllegalStateException e) {
            // Continue without checking for google_app_id.
            googleAppId = null;
        }
        if (googleAppId != null) {
            // A configured google_app_id without the Firebase Analytics class shuts collection
            // off: the early return skips the initialization task and the lifecycle registration,
            // leaving only the executor, clock, callbackHelper and listener list set up.
            if (!isFirebaseAnalyticsPresent()) {
                this.origin = null;
                dataCollectionDisabled = true;
                Log.w(
                        this.appId,
                        "Disabling data collection. Found google_app_id in strings.xml but "
                                + "Google Analytics for Firebase is missing. Remove this value or add "
                                + "Google Analytics for Firebase to resume data collection.");
                return;
            }
        }
        // When not deferring, both arguments present means Firebase Analytics is on the classpath,
        // so only a verbose note is logged; the XOR warns only when exactly one argument is null,
        // and both null stays silent.
        if (!isDeferred(appId, firebasePackageName)) {
            this.origin = "fa";
            if (appId != null && firebasePackageName != null) {
                Log.v(
                        this.appId,
                        "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            } else if (appId != null ^ firebasePackageName != null) {
                Log.w(
                        this.appId,
                        "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
        } else {
            this.origin = appId;
        }
        // Initialization is queued inside the constructor, before getInstance publishes the
        // object, so it is submitted ahead of every other task of this instance.
        this.execute(new InitializeTask(this,appId,firebasePackageName,context,bundle));
        // If the application context is null, no ActivityLifecycleDispatcher is registered and
        // only a warning is logged.
        Application context2 = (Application) context.getApplicationContext();
        if (context2 == null) {
            Log.w(this.appId, "Unable to register lifecycle notifications. Application null.");
        } else {
            context2.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
        }
    }



    /**
     * Checks by class name at runtime on every call; the answer feeds isDeferred and the
     * constructor's google_app_id check.
     */
    public static final boolean isFirebaseAnalyticsPresent() {
        try {
            Class.forName("com.google.firebase.analytics.FirebaseAnalytics");
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        }
    }

    private final void execute(EventTask task) {
        this.executor.execute(task);
    }

    /**
     * Shared by the three public logging methods: logEvent passes no origin, false, true and no
     * timestamp; logEventWithOrigin passes its origin with true, true; logEventWithTimestamp
     * passes its origin with true, false and the boxed timestamp.
     */
    private final void logEventInternal(String name, String eventName, Bundle bundle,
                                        boolean createEventListener, boolean networkCompanionOnly, Long timestamp) {
        this.execute(new EventLogTask(this,
                timestamp,name,eventName,bundle,createEventListener,networkCompanionOnly));
    }

    /**
     * A startup failure makes dataCollectionDisabled sticky through the OR-assignment; any other
     * failure only logs, and also queues a logMessage task when storageCriticallyFull is set.
     */
    private final void logFailure(Exception exception, boolean startupFailed, boolean storageCriticallyFull) {
        this.dataCollectionDisabled |= startupFailed;
        if (startupFailed) {
            Log.w(this.appId, "Data collection startup failed. No data will be collected.", exception);
        } else {
            if (storageCriticallyFull) {

                this.logMessage(5, "Error with data collection. Data lost.", exception, null, null);
            }
            Log.w(this.appId, "Error with data collection. Data lost.", exception);
        }
    }

    /**
     * True only when both arguments are non-null and Firebase Analytics is absent; for example
     * ("a", "b") without the class gives true, while ("a", null) gives false.
     */
    private static final boolean isDeferred(String appId, String firebasePackageName) {
        //noinspection SimplifiableIfStatement
        if (appId == null || firebasePackageName == null || isFirebaseAnalyticsPresent()) {
            return false;
        }
        return true;
    }

    /**
     * Double-checked locking on the volatile instance field: the first call builds the object, and
     * later calls return it and ignore their other arguments. A null context fails the
     * precondition even when an instance already exists.
     */
    public static AppMeasurementImpl getInstance(Context context,String eventName
            , String origin, String namespace, Bundle bundle) {
        Preconditions3.checkNotNull(context);
        if (instance == null) {
            synchronized (AppMeasurementImpl.class) {
                if (instance == null) {
                    instance = new AppMeasurementImpl(context, eventName,origin ,
                            namespace, bundle);
                }
            }
        }
        return instance;
    }

    private static volatile AppMeasurementImpl instance;

    public final void setDataCollectionEnabled(boolean enabled) {
        this.execute(new DataCollectionTask(this, enabled));
    }

    /**
     * Blocks the caller until the task answers or the 500 timeout given to ClientTask runs out;
     * what comes back on timeout is decided by waitForString.
     */
    public final String getAppInstanceId() {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetAppInstanceIdTask(this,resultWaiter));
        return resultWaiter.waitForString(500);
    }

    /**
     * Keeps only Double, Long and String values; for example a result bundle {a=3L, b=true}
     * becomes {a=3}. A null or empty bundle yields an empty map that cannot be modified.
     */
    public final Map<String, Object> getUserProperties(String appKey, String firebasePackageName, boolean includeInternal) {
        ClientTask resultWaiter2;
        resultWaiter2 = new ClientTask();
        this.execute(new GetUserPropertiesTask(this,appKey,firebasePackageName,includeInternal,resultWaiter2));
        Bundle waitForBundle = resultWaiter2.waitForBundle(5000);
        if (waitForBundle == null || waitForBundle.size() == 0) {
            return Collections.emptyMap();
        }
        Map<String, Object> hashMap = new HashMap<>(waitForBundle.size());
        for (String key : waitForBundle.keySet()) {
            Object value = waitForBundle.get(key);
            if (value instanceof Double || value instanceof Long
                    || value instanceof String) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    public final void logMessage(int level, String message, Object arg1, Object arg2, Object arg3) {
        this.execute(new LogMessageTask(this,false,5,message,arg1,null,null));
    }

    /**
     * The task is always queued; with waitForResult false the method returns null at once while
     * the task may still be running.
     */
    public final Bundle dispatchBundle(Bundle bundle, boolean waitForResult) {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new PerformActionTask(this,bundle,resultWaiter));
        if (waitForResult) {
            return resultWaiter.waitForBundle(5000);
        }
        return null;
    }

    /**
     * The long 120000 timeout makes this a blocking call meant for a worker thread, as the
     * annotation states.
     */
    @WorkerThread
    public final String getAppIdFromService() {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetAppIdTask(this,resultWaiter));
        return resultWaiter.waitForString(120000);
    }

    /**
     * Falls back to 25 whenever extractValue yields no Integer from the result bundle.
     */
    public final int getMaxUserProperties(String name) {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetMaxUserPropertiesTask(this,name,resultWaiter));
        Integer num = ClientTask.extractValue(resultWaiter.waitForBundle(10000), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    public final Object getTestFlag(int i) {
        ClientTask resultWaiter2;
        resultWaiter2 = new ClientTask();
        this.execute(new EventInterceptorTask(this,resultWaiter2,i));
        return ClientTask.extractValue(resultWaiter2.waitForBundle(15000), Object.class);
    }

    public final void setDefaultEventParameters(Bundle bundle) {
        this.execute(new SetDefaultEventParametersTask(this,bundle));
    }


    /**
     * The holder is built once and reused: with a bound service the interceptor is set directly on
     * the calling thread. The same holder goes to a queued task only when that call throws one of
     * the listed exceptions or the service is still null.
     */
    public final void setEventInterceptor(EventListener2 eventInterceptor) {
        EventListenerHolder eventListenerHolder = new EventListenerHolder(eventInterceptor);
        if (this.measurementService != null) {
            try {
                this.measurementService.setEventInterceptor(eventListenerHolder);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(this.appId, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.execute(new TestFlagTask(this,eventListenerHolder));
    }

    /**
     * Loads the measurement dynamite module, preferring the higher of remote and local versions,
     * and wraps the instantiated service as adSourceHolder. A load failure counts as a startup
     * failure, so collection is disabled and null is returned.
     */
    public final adSourceHolder loadDynamiteService(Context context, boolean unusedFlag) {
        try {
            return adSourceHolder.Stub.asInterface(DynamiteModule.load(context, DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION, "com.google.android.gms.measurement.dynamite").instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            logFailure(e, true, false);
            return null;
        }
    }

    /**
     * Listeners are matched by equals, so registering an equal listener again only logs and
     * returns. The adapter is created and stored under the list lock, while the remote call
     * happens after releasing it; the adapter kept in the pair is the one later passed on
     * unregister.
     */
    public final void registerEventListener(EventListenerBase eventListener) {
        Preconditions3.checkNotNull(eventListener);
        EventListenerAdapter eventListenerAdapter = null;
        synchronized (this.eventListeners) {
            int i = 0;
            while (true) {
                if (i >= this.eventListeners.size()) {
                    break;
                } else if (eventListener.equals(this.eventListeners.get(i).first)) {
                    Log.w(this.appId, "OnEventListener already registered.");
                    return;
                } else {
                    i++;
                }
            }

            eventListenerAdapter = new EventListenerAdapter(eventListener);
            //noinspection unchecked
            this.eventListeners.add(new Pair(eventListener, eventListenerAdapter));
        }
        if (this.measurementService != null) {
            try {
                this.measurementService.registerOnMeasurementEventListener(eventListenerAdapter);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(this.appId, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.execute(new RegisterEventListenerTask(this,eventListenerAdapter));
    }


    public final void logEvent(@NonNull String name, Bundle bundle) {
        logEventInternal(null, name, bundle, false, true, null);
    }

    /**
     * Finds the pair whose first element equals the listener and removes it under the lock. It
     * then passes the stored adapter to the service, falling back to a queued task the same way
     * registration does.
     */
    public final void unregisterEventListener(EventListenerBase eventListener) {
        EventListenerAdapter eventListenerAdapter;
        Preconditions3.checkNotNull(eventListener);
        synchronized (this.eventListeners) {
            int i = 0;
            Pair pair;
            while (true) {
                if (i >= this.eventListeners.size()) {
                    pair = null;
                    break;
                } else if (eventListener.equals(this.eventListeners.get(i).first)) {
                    pair = this.eventListeners.get(i);
                    break;
                } else {
                    i++;
                }
            }
            if (pair == null) {
                Log.w(this.appId, "OnEventListener had not been registered.");
                return;
            }
            this.eventListeners.remove(pair);
            eventListenerAdapter = (EventListenerAdapter) pair.second;
        }
        if (this.measurementService != null) {
            try {
                this.measurementService.unregisterOnMeasurementEventListener(eventListenerAdapter);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(this.appId, "Failed to unregister event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.execute(new ListenerUnregister(this,eventListenerAdapter));
    }

    public final void logEventWithOrigin(String origin, String name, Bundle bundle) {
        logEventInternal(origin, name, bundle, true, true, null);
    }

    public final void logEventWithTimestamp(String origin, String name, Bundle bundle, long timestamp) {
        logEventInternal(origin, name, bundle, true, false, Long.valueOf(timestamp));
    }

    public final void setMinimumSessionDuration(long duration) {
        this.execute(new SessionTimeoutSetter(this,duration));
    }

    /**
     * A null extracted value becomes an immutable empty list; otherwise the raw List is returned
     * without checking its element types.
     */
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetConditionalUserPropertiesTask(this,origin,name,resultWaiter));
        List list = ClientTask.extractValue(resultWaiter.waitForBundle(5000), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    public final void setUserProperty(String appKey,
                                      String firebasePackageName, Object value, boolean internal) {
        this.execute(new SetUserPropertyTask(this,appKey, firebasePackageName, value, internal));
    }


    public final void setConsentBundle(Bundle bundle) {
        this.execute(new SetConsentBundleTask(this,bundle));
    }

    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        this.execute(new ClearUserPropertyTask(this,origin, name, bundle));
    }

    public final void setUserId(String userId) {
        this.execute(new SetUserIdTask(this,userId));
    }

    public final void setCurrentScreen(Activity activity, String screenClass, String screenName) {
        this.execute(new SetScreenTask(this,activity, screenClass, screenName));
    }

    public final void setSessionParameters(Bundle bundle) {
        this.execute(new AdLoader(this,bundle));
    }

    public final void setDataCollectionFlag(Boolean enabled) {
        this.execute(new SetMeasurementEnabledTask(this,enabled));
    }

    public final void setConsentDefaults(Bundle bundle) {
        this.execute(new SetConsentTask(this,bundle));
    }

    public final void resetAnalyticsData() {
        this.execute(new ResetDataTask(this));
    }

    public final String getCurrentScreenClass() {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetCurrentScreenClassTask(this,resultWaiter));
        return resultWaiter.waitForString(50);
    }

    public final void setSessionUserId(String userId) {
        this.execute(new EndExposureTask(this,userId));
    }

    public final void setMeasurementEnabled(String value) {
        this.execute(new BeginExposureTask(this,value));
    }

    public final String getCurrentScreenName() {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetScreenNameTask(this,resultWaiter));
        return resultWaiter.waitForString(500);
    }

    /**
     * When no Long comes back in time, an id is made locally from a Random seeded with
     * System.nanoTime() XOR the clock's millis, plus the pre-incremented counter. For example, a
     * nextLong of 10 with eventCounter at 0 returns 11; the sum wraps around like any long
     * addition.
     */
    public final long generateEventId() {
        ClientTask resultWaiter;
        resultWaiter = new ClientTask();
        this.execute(new GenerateEventIdTask(this,resultWaiter));
        Long valueOf = ClientTask.extractValue(resultWaiter.waitForBundle(500), Long.class);
        if (valueOf == null) {
            Random random = new Random(System.nanoTime() ^ this.clock.currentTimeMillis());
            return random.nextLong() + ++this.eventCounter;
        }
        return valueOf.longValue();
    }

    public final String getAppIdentifier() {
        ClientTask resultWaiter = new ClientTask();
        this.execute(new GetScreenNameTask(this,resultWaiter));
        return resultWaiter.waitForString(500);
    }

    /**
     * This and the following static helpers give task classes access to private state and to the
     * private execute and logFailure methods.
     */
    public static boolean isDataCollectionDisabled(AppMeasurementImpl impl) {
        return impl.dataCollectionDisabled;
    }

    public static String getAppId(AppMeasurementImpl impl) {
        return impl.appId;
    }

    public static void runTask(AppMeasurementImpl impl, EventTask task) {
        impl.execute(task);
    }

    public static void reportError(AppMeasurementImpl impl, Exception exception, boolean startupFailed, boolean storageCriticallyFull) {
        impl.logFailure(exception, startupFailed, storageCriticallyFull);
    }

    /**
     * Returns the service it stores, so a task can assign and use the value in one expression.
     */
    public static adSourceHolder setMeasurementService(AppMeasurementImpl
                                                               impl, adSourceHolder service) {
        impl.measurementService = service;
        return service;
    }

    public static adSourceHolder getMeasurementService(AppMeasurementImpl
                                                               impl) {
        return impl.measurementService;
    }

    /**
     * Ignores impl and simply delegates to isDeferred.
     */
    public static boolean checkAppIdOrigin(AppMeasurementImpl impl, String appId, String firebasePackageName) {
        return isDeferred(appId, firebasePackageName);
    }

    public final String getOrigin() {
        return origin;
    }

    public final EventClient getCallbackHelper() {
        return callbackHelper;
    }
}
