/*
 * Sends ad events and identifiers to Google measurement in one of two ways: through a remote
 * dynamite ads service, or by reflection on the AppMeasurement and FirebaseAnalytics classes found
 * through the context's class loader. Each public call first checks isFirebaseAvailable, and
 * shouldUseRemoteModule then picks the path. Remote calls go through runOrQueueTask or
 * callAdsService under the adsServiceRef lock. Local calls lazily get a singleton through its
 * getInstance method and cache reflected Methods by name. Failures go to disableFirebase, which
 * logs them and, for failures flagged that way, sets firebaseDisabled so that later calls return
 * early.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.compat.AdLogger;
import app.util.core.Marked;
import com.google.android.gms.common.util.PlatformVersion;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzys;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class AdsFirebaseBridge {
    /**
     * Created on the first getExecutor call. compareAndSet keeps a single stored executor even
     * when two threads race to create one.
     */
    private final AtomicReference<ExecutorService> executorRef = new AtomicReference<>(null);
    private final Object appIdLock = new Object();
    /**
     * Kept after the first non-null fetch. getGmpAppId and getAppIdOrigin read and write this
     * field and appIdOrigin only while holding appIdLock.
     */
    @GuardedBy("gmpAppIdLock")
    @Nullable
    private String gmpAppId = null;
    @GuardedBy("gmpAppIdLock")
    @Nullable
    private String appIdOrigin = null;

    /**
     * Once disableFirebase sets this, isFirebaseAvailable returns false and disableFirebase stops
     * logging. No code here resets it.
     */
    @Marked
    public final AtomicBoolean firebaseDisabled = new AtomicBoolean(false);
    /**
     * -1 means not yet checked, 1 means usable and 0 means Play services is out of date. Only
     * isFirebaseAvailable sets it.
     */
    private final AtomicInteger playServicesStatus = new AtomicInteger(-1);
    private final AtomicReference<Object> appMeasurementRef = new AtomicReference<>(null);
    private final AtomicReference<Object> firebaseAnalyticsRef = new AtomicReference<>(null);
    /**
     * Keyed by method name alone, not signature. Each name used here maps to exactly one reflected
     * AppMeasurement or FirebaseAnalytics method.
     */
    private final ConcurrentMap<String, Method> methodCache = new ConcurrentHashMap<>(9);
    /**
     * Remote service target, and also the monitor that runOrQueueTask and callAdsService lock on.
     * While it is null, remote reads return their fallback and remote writes are queued.
     */
    private final AtomicReference<Bundleable> adsServiceRef = new AtomicReference<>(null);
    @GuardedBy("proxyReference")
    private final BlockingQueue<FutureTask<?>> pendingTasks = new ArrayBlockingQueue<>(20);
    private final Object pendingLock = new Object();

    /**
     * Logs a warning that names the failed method. When shouldDisableGlobally is true it also logs
     * the integration warning and sets firebaseDisabled. Once that flag is set, every later call
     * returns at once without logging. For example, a failed getInstance with the flag true logs
     * "Invoke Firebase method getInstance error." and then the integration warning.
     */
    private final void disableFirebase(String methodName, boolean shouldDisableGlobally) {
        if (this.firebaseDisabled.get()) {
            return;
        }
        // 30 is the length of the fixed text around the name (23 plus 7), so the builder never has
        // to grow.
        int len = methodName.length() + 30;
        StringBuilder sb = new StringBuilder(len);
        sb.append("Invoke Firebase method ").append(methodName).append(" error.");
        String msg = sb.toString();
        Logger3.warn(msg);
        if (shouldDisableGlobally) {
            Logger3.warn(
                "The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar, but Firebase SDK is either missing or out of date");
            this.firebaseDisabled.set(true);
        }
    }

    /**
     * On Lollipop and later the pool comes from the provider's factory. Older versions get a
     * ThreadPoolExecutor whose core and maximum size are both the configured thread count, with a
     * one-minute keep-alive and an unbounded queue. Both kinds use AdWorkerThreadFactory2.
     */
    private final ExecutorService getExecutor() {
        if (this.executorRef.get() == null) {
            ExecutorService exec;
            if (PlatformVersion.isAtLeastLollipop()) {
                ExecutorFactory factory = ProviderHolder.getProvider();
                int nThreads = ConfigManager.getInstance().get(ConfigKeys.EXECUTOR_THREAD_COUNT).intValue();

                AdWorkerThreadFactory2 threadFactory = new AdWorkerThreadFactory2(this);

                exec = factory.newExecutor(nThreads, threadFactory, 2);
            } else {
                int core = ConfigManager.getInstance().get(ConfigKeys.EXECUTOR_THREAD_COUNT).intValue();
                int maximumPoolSize = ConfigManager.getInstance().get(ConfigKeys.EXECUTOR_THREAD_COUNT).intValue();
                TimeUnit unit = TimeUnit.MINUTES;

                BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                AdWorkerThreadFactory2 threadFactory = new AdWorkerThreadFactory2(this);

                exec = new ThreadPoolExecutor(core, maximumPoolSize, 1, unit, queue, threadFactory);
            }
            ExecutorService fallback = exec;
            // If another thread stored an executor first, the stored one wins and is the one
            // returned below.
            this.executorRef.compareAndSet(null, fallback);
        }
        return this.executorRef.get();
    }

    /**
     * Loads className, calls its static getInstance(Context) and stores the result only if the
     * reference is still empty. Returns true when an instance was already present or was just
     * stored. On any failure it passes disableOnErrorFlag to disableFirebase and returns false.
     */
    private final boolean initReflectiveInstance(Context context, String className, AtomicReference<Object> targetRef,
                                                 boolean disableOnErrorFlag) {
        if (targetRef.get() == null) {
            try {
                ClassLoader loader = context.getClassLoader();
                Method getInstanceMethod = loader.loadClass(className).getDeclaredMethod("getInstance", Context.class);
                Object instance = getInstanceMethod.invoke(null, context);
                targetRef.compareAndSet(null, instance);
            } catch (Exception e) {
                disableFirebase("getInstance", disableOnErrorFlag);
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the consumer in a FutureTask. If the service is present, the task runs at once on the
     * calling thread while the adsServiceRef lock is held; otherwise it is offered to
     * pendingTasks. The task checks the service again and does nothing if it is null. A failing
     * consumer is only logged and does not disable Firebase.
     */
    private final void runOrQueueTask(String tag, ResultCallback10 consumer) {
        synchronized (this.adsServiceRef) {
            Runnable runnable = () -> {
                Bundleable target = this.adsServiceRef.get();
                if (target == null) {
                    return;
                }
                try {
                    consumer.onResult(this.adsServiceRef.get());
                } catch (Exception e) {
                    disableFirebase(tag, false);
                }
            };

            FutureTask<Void> task = new FutureTask<>(runnable, null);

            if (this.adsServiceRef.get() != null) {
                task.run();
            } else {
                this.pendingTasks.offer(task);
            }
        }
    }

    /**
     * Applies the fetcher to the remote service under its lock and returns the result. Returns
     * fallback when the service is absent or the fetcher throws.
     */
    private final <T> T callAdsService(String tag, @Nullable T fallback, RemoteParser<T> fetcher) {
        synchronized (this.adsServiceRef) {
            Bundleable target = this.adsServiceRef.get();
            if (target != null) {
                try {
                    return fetcher.parse(this.adsServiceRef.get());
                } catch (Exception e) {
                    disableFirebase(tag, false);
                    return fallback;
                }
            }
            return fallback;
        }
    }

    @Marked
    public static final boolean shouldUseRemoteModule(Context context) {
        if (!ConfigManager.getInstance().get(ConfigKeys.DYNAMITE_ENABLED).booleanValue()) {
            return false;
        }

        int version = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");
        SignalKeys<Integer> minVersionFlag = ConfigKeys.DYNAMITE_MIN_VERSION;

        int minVersion = ConfigManager.getInstance().get(minVersionFlag).intValue();
        if (version < minVersion) {
            return false;
        }

        if (ConfigManager.getInstance().get(ConfigKeys.FIREBASE_ANALYTICS_CHECK).booleanValue()) {
            try {
                context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                return false;
            } catch (ClassNotFoundException e) {
                return true;
            }
        }
        return true;
    }

    /**
     * Looks up a no-argument AppMeasurement method and caches it by name. On failure it logs
     * without disabling Firebase and returns null.
     */
    @Nullable
    private final Method getMeasurementMethod(Context context, String methodName) {
        Method cached = this.methodCache.get(methodName);
        if (cached != null) {
            return cached;
        }
        try {
            ClassLoader loader = context.getClassLoader();
            Method reflectedMethod = loader.loadClass("com.google.android.gms.measurement.AppMeasurement")
                    .getDeclaredMethod(methodName);
            this.methodCache.put(methodName, reflectedMethod);
            return reflectedMethod;
        } catch (Exception e) {
            disableFirebase(methodName, false);
            return null;
        }
    }

    /**
     * Builds the params bundle. _aeid holds eventId parsed as a long; it is left out, with an
     * error logged rather than thrown, when eventId is null or not numeric. For example, "42"
     * gives _aeid 42L. Clicks (_ac) also get _r set to 1. Extras are merged last and can overwrite
     * these keys. The remote path queues an EventSender. The local path calls logEventInternal
     * with the origin "am", and any failure there disables Firebase globally.
     */
    private final void logAdEvent(Context context, String eventName, String eventId, @Nullable Bundle extras) {
        if (!isFirebaseAvailable(context)) {
            return;
        }
        Bundle params = new Bundle();
        try {
            long id = Long.parseLong(eventId);
            params.putLong("_aeid", id);
        } catch (NullPointerException | NumberFormatException e) {
            String errorMsg = "Invalid event ID: ".concat(String.valueOf(eventId));
            Logger3.error(errorMsg, e);
        }
        if ("_ac".equals(eventName)) {
            params.putInt("_r", 1);
        }
        if (extras != null) {
            params.putAll(extras);
        }
        if (shouldUseRemoteModule(context)) {
            runOrQueueTask("logEventInternal", new EventSender(eventName, params));
            return;
        }
        if (!initReflectiveInstance(context, "com.google.android.gms.measurement.AppMeasurement", this.appMeasurementRef,
                true)) {
            return;
        }
        // The cache key is the name alone, which here stands for the three-argument overload
        // looked up below.
        Method method = this.methodCache.get("logEventInternal");
        if (method == null) {
            try {
                method = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement")
                        .getDeclaredMethod("logEventInternal", String.class, String.class, Bundle.class);
                this.methodCache.put("logEventInternal", method);
            } catch (Exception e) {
                disableFirebase("logEventInternal", true);
                method = null;
            }
        }
        try {
            Object target = this.appMeasurementRef.get();
            method.invoke(target, "am", eventName, params);
        } catch (Exception e) {
            disableFirebase("logEventInternal", true);
        }
    }

    /**
     * Calls a one-String-argument AppMeasurement method, such as beginAdUnitExposure or
     * endAdUnitExposure, with the ad unit id, then writes a verbose log. Failures here are logged
     * but do not disable Firebase.
     */
    private final void invokeAdUnitMethod(Context context, String adUnitId, String methodName) {
        if (!initReflectiveInstance(context, "com.google.android.gms.measurement.AppMeasurement", this.appMeasurementRef,
                true)) {
            return;
        }
        Method method = this.methodCache.get(methodName);
        if (method == null) {
            try {
                method = context.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement")
                        .getDeclaredMethod(methodName, String.class);
                this.methodCache.put(methodName, method);
            } catch (Exception e) {
                disableFirebase(methodName, false);
                method = null;
            }
        }
        try {
            Object target = this.appMeasurementRef.get();
            method.invoke(target, adUnitId);
            // 37 is the fixed text: 23 characters before the method name plus 14 for ", Ad Unit
            // Id: ".
            int len = methodName.length() + 37 + String.valueOf(adUnitId).length();
            StringBuilder sb = new StringBuilder(len);
            sb.append("Invoke Firebase method ").append(methodName).append(", Ad Unit Id: ").append(adUnitId);
            String logMsg = sb.toString();
            AdLogger.logVerbose(logMsg);
        } catch (Exception e) {
            disableFirebase(methodName, false);
        }
    }

    /**
     * Calls a no-argument AppMeasurement method and returns its raw result. Returns null when the
     * instance cannot be obtained or the call fails, and a failed call disables Firebase globally.
     */
    private final Object invokeMeasurementMethod(String methodName, Context context) {
        if (!initReflectiveInstance(context, "com.google.android.gms.measurement.AppMeasurement", this.appMeasurementRef,
                true)) {
            return null;
        }
        Method method = getMeasurementMethod(context, methodName);
        try {
            Object target = this.appMeasurementRef.get();
            return method.invoke(target);
        } catch (Exception e) {
            disableFirebase(methodName, true);
            return null;
        }
    }

    public final void initialize(Context context, zzys info) {
        if (ConfigManager.getInstance().get(ConfigKeys.MEASUREMENT_ENABLED).booleanValue() && isFirebaseAvailable(context)
                && shouldUseRemoteModule(context)) {
            synchronized (this.pendingLock) {
            }
        }
    }

    public final boolean isInitialized() {
        synchronized (this.pendingLock) {
            return false;
        }
    }

    /**
     * Returns false when the service is switched off in config or firebaseDisabled is set.
     * Otherwise the override flag returns true without checking Play services. The Play services
     * result is computed once and cached: if the check with 12451000 passes, 1 is stored; if it
     * fails but isPlayServicesCompatible is true, 0 is stored and a warning logged; any other
     * outcome stores 1.
     */
    public final boolean isFirebaseAvailable(Context context) {
        if (!ConfigManager.getInstance().get(ConfigKeys.SERVICE_ENABLED).booleanValue() || this.firebaseDisabled.get()) {
            return false;
        }
        if (ConfigManager.getInstance().get(ConfigKeys.ADS_FIREBASE_OVERRIDE).booleanValue()) {
            return true;
        }
        if (this.playServicesStatus.get() == -1) {
            SharedServices.getClientInfo();
            boolean available = AdUtils.isGoogleServicesAvailable(context, 12451000);
            if (!available) {
                SharedServices.getClientInfo();
                boolean compatible = AdUtils.isPlayServicesCompatible(context);
                if (compatible) {
                    Logger3.warn(
                        "Google Play Service is out of date, the Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires updated Google Play Service.");
                    this.playServicesStatus.set(0);
                } else {
                    this.playServicesStatus.set(1);
                }
            } else {
                this.playServicesStatus.set(1);
            }
        }
        return this.playServicesStatus.get() == 1;
    }

    /**
     * Registers the node with the context's service registry before, and regardless of, the
     * measurement checks.
     */
    public final void registerAdsService(Context context, zzads node) {
        ServiceRegistryHolder holder = ServiceRegistryHolder.getInstance(context);
        holder.getRegistry().register(node);
        if (ConfigManager.getInstance().get(ConfigKeys.MEASUREMENT_ENABLED).booleanValue() && isFirebaseAvailable(context)
                && shouldUseRemoteModule(context)) {
            synchronized (this.pendingLock) {
            }
        }
    }

    /**
     * Goes straight to runOrQueueTask without the availability and remote-module checks that the
     * other public methods make.
     */
    public final void setConsent(Bundle params) {
        runOrQueueTask("setConsent", new BundleForwarder(params));
    }

    public final void beginAdUnitExposure(Context context, String adUnitId) {
        if (!isFirebaseAvailable(context)) {
            return;
        }
        if (shouldUseRemoteModule(context)) {
            runOrQueueTask("beginAdUnitExposure", new PropertyWriter(adUnitId));
        } else {
            invokeAdUnitMethod(context, adUnitId, "beginAdUnitExposure");
        }
    }

    public final void endAdUnitExposure(Context context, String adUnitId) {
        if (!isFirebaseAvailable(context)) {
            return;
        }
        if (shouldUseRemoteModule(context)) {
            runOrQueueTask("endAdUnitExposure", new AdExposureEnd(adUnitId));
        } else {
            invokeAdUnitMethod(context, adUnitId, "endAdUnitExposure");
        }
    }

    @Deprecated
    public final void setScreenName(Context context, String screenName) {
        // Only an Activity context goes on, because setCurrentScreen takes the Activity; the
        // package name is passed as the third argument. The FirebaseAnalytics instance is fetched
        // with disableOnErrorFlag false, so a missing analytics class leaves the integration
        // enabled.
        if (!isFirebaseAvailable(context) || !(context instanceof Activity)) {
            return;
        }
        if (shouldUseRemoteModule(context)) {
            runOrQueueTask("setScreenName", new RequestSender(context, screenName));
            return;
        }
        if (!initReflectiveInstance(context, "com.google.firebase.analytics.FirebaseAnalytics", this.firebaseAnalyticsRef,
                false)) {
            return;
        }
        Method method = this.methodCache.get("setCurrentScreen");
        if (method == null) {
            try {
                method = context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics")
                        .getDeclaredMethod("setCurrentScreen", Activity.class, String.class, String.class);
                this.methodCache.put("setCurrentScreen", method);
            } catch (Exception e) {
                disableFirebase("setCurrentScreen", false);
                method = null;
            }
        }
        try {
            Object target = this.firebaseAnalyticsRef.get();
            Activity activity = (Activity) context;
            method.invoke(target, activity, screenName, context.getPackageName());
        } catch (Exception e) {
            disableFirebase("setCurrentScreen", false);
        }
    }

    /**
     * Returns the screen name, falling back to the screen class when the name is null. Returns ""
     * when both are null, when Firebase is unavailable, or when any step fails. The remote path
     * uses FallbackStringReader with "" as the fallback.
     */
    public final String getCurrentScreenName(Context context) {
        if (!isFirebaseAvailable(context)) {
            return "";
        }
        if (shouldUseRemoteModule(context)) {
            return callAdsService("getCurrentScreenNameOrScreenClass", "", FallbackStringReader.INSTANCE);
        }
        if (!initReflectiveInstance(context, "com.google.android.gms.measurement.AppMeasurement", this.appMeasurementRef,
                true)) {
            return "";
        }
        try {
            Method method = getMeasurementMethod(context, "getCurrentScreenName");
            Object target = this.appMeasurementRef.get();
            String result = (String) method.invoke(target);
            if (result == null) {
                result = (String) getMeasurementMethod(context, "getCurrentScreenClass")
                        .invoke(this.appMeasurementRef.get());
            }
            return result == null ? "" : result;
        } catch (Exception e) {
            disableFirebase("getCurrentScreenName", false);
            return "";
        }
    }

    /**
     * A null result is not cached, so the next call fetches again. On the remote path the fallback
     * is the current value, which is null at that point.
     */
    @Nullable
    public final String getGmpAppId(Context context) {
        if (!isFirebaseAvailable(context)) {
            return null;
        }
        synchronized (this.appIdLock) {
            if (this.gmpAppId != null) {
                return this.gmpAppId;
            }
            if (shouldUseRemoteModule(context)) {
                this.gmpAppId = callAdsService("getGmpAppId", this.gmpAppId, Bundleable::getGmpAppId);
            } else {
                this.gmpAppId = (String) invokeMeasurementMethod("getGmpAppId", context);
            }
            return this.gmpAppId;
        }
    }

    /**
     * A negative GMP_TIMEOUT_MS fetches on the caller's thread. Otherwise the fetch is submitted
     * to the executor and the caller waits at most that many milliseconds. For example, with 200
     * ms and a fetch taking 500 ms, the string "TIME_OUT" is returned rather than null. Any other
     * exception returns null, and the submitted task is not cancelled.
     */
    @Nullable
    public final String getAppInstanceId(Context context) {
        if (!isFirebaseAvailable(context)) {
            return null;
        }
        long timeout = ConfigManager.getInstance().get(ConfigKeys.GMP_TIMEOUT_MS).longValue();
        if (shouldUseRemoteModule(context)) {
            try {
                if (timeout < 0) {
                    return callAdsService("getAppInstanceId", null, Bundleable::getAppInstanceId);
                }
                Future<String> future = getExecutor().submit(() -> callAdsService("getAppInstanceId", null, Bundleable::getAppInstanceId));
                return future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                return "TIME_OUT";
            } catch (Exception e) {
                return null;
            }
        } else if (timeout < 0) {
            return (String) invokeMeasurementMethod("getAppInstanceId", context);
        } else {
            Future<String> future = getExecutor().submit(() -> (String) invokeMeasurementMethod("getAppInstanceId", context));
            try {
                return future.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                return "TIME_OUT";
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * The remote path asks the service, while the local path stores "fa". Caching works as in
     * getGmpAppId.
     */
    @Nullable
    public final String getAppIdOrigin(Context context) {
        if (!isFirebaseAvailable(context)) {
            return null;
        }
        synchronized (this.appIdLock) {
            if (this.appIdOrigin != null) {
                return this.appIdOrigin;
            }
            if (shouldUseRemoteModule(context)) {
                this.appIdOrigin = callAdsService("getAppIdOrigin", this.appIdOrigin, Bundleable::getAppIdOrigin);
            } else {
                this.appIdOrigin = "fa";
            }
            return this.appIdOrigin;
        }
    }

    /**
     * The remote path converts the service's Long to a decimal string. The local path uses
     * toString on the reflected result, and either path gives null when nothing comes back.
     */
    @Nullable
    public final String generateEventId(Context context) {
        if (!isFirebaseAvailable(context)) {
            return null;
        }
        if (shouldUseRemoteModule(context)) {
            Long eventId = callAdsService("getAdEventId", null, Bundleable::getAdEventId);
            return eventId != null ? Long.toString(eventId.longValue()) : null;
        }
        Object result = invokeMeasurementMethod("generateEventId", context);
        return (result != null) ? result.toString() : null;
    }

    /**
     * The four report methods differ only in event name, and _ac is the only one to which
     * logAdEvent adds _r.
     */
    public final void reportAdClick(Context context, String eventId) {
        logAdEvent(context, "_ac", eventId, null);
    }

    public final void reportAdQuery(Context context, String eventId) {
        logAdEvent(context, "_aq", eventId, null);
    }

    public final void reportAdImpression(Context context, String eventId) {
        logAdEvent(context, "_ai", eventId, null);
    }

    public final void reportAdActivated(Context context, String eventId) {
        logAdEvent(context, "_aa", eventId, null);
    }

    /**
     * Adds the ad unit, reward type and value as extras to an _ar event. The verbose log is
     * written even when logAdEvent failed, because logAdEvent reports errors only through
     * disableFirebase.
     */
    public final void logRewardEvent(Context context, String eventId, String adUnitId, String rewardType, int rewardValue) {
        if (!isFirebaseAvailable(context)) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("_ai", adUnitId);
        params.putString("reward_type", rewardType);
        params.putInt("reward_value", rewardValue);
        logAdEvent(context, "_ar", eventId, params);
        // 75 covers the 64 fixed characters plus up to 11 for a signed int.
        int len = String.valueOf(rewardType).length() + 75;
        StringBuilder sb = new StringBuilder(len);
        sb.append("Log a Firebase reward video event, reward type: ").append(rewardType).append(", reward value: ")
                .append(rewardValue);
        String logMsg = sb.toString();
        AdLogger.logVerbose(logMsg);
    }
}
