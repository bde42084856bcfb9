/*
 * Holds the ad SDK state that one process shares: the application context and config, the client
 * state store, the session tracker, an optional CSI reporter, a cached flag, an active counter and
 * the string dispatcher. initialize must run before the accessors that read appContext or
 * appConfig. Only the first call stores anything. Setup runs under stateLock, and
 * loadGrantedPermissions is started from inside it. That lookup takes permissionLock, so the lock
 * order is stateLock, then permissionLock. The lookup keeps one shared future of granted
 * permissions per instance.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import ads.compat.AdLogger;
import ads.compat.BundleStore;
import app.ads.compat.DefaultAdStateStore;
import app.util.core.SdkVersions;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbn;
import com.google.android.gms.internal.ads.zzbbq;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AppStateManager {

    /**
     * Null until initialize runs; getAppResources and both exception reporters read it.
     */
    private zzbbq appConfig;
    /**
     * Set once in initialize to the application context of the first caller. While it is null,
     * loadGrantedPermissions returns an empty list and does not cache it.
     */
    private Context appContext;
    @GuardedBy("grantedPermissionLock")
    private ListenableFuture<ArrayList<String>> permissionsFuture;
    /**
     * Guards initialized, csiReporter and cachedFlag, and the reads of clientState; getStateLockOf
     * hands it to outside code.
     */
    private final Object stateLock = new Object();
    private final DefaultAdStateStore clientState = new DefaultAdStateStore();
    private final SessionTracker broadcaster = new SessionTracker(SharedServices.getSessionId(), this.clientState);
    /**
     * Makes initialize run its setup block only once; later calls skip straight to the user-agent
     * request.
     */
    private boolean initialized = false;
    @Nullable
    private CsiSink csiReporter = null;
    /**
     * Null means that no value has been set yet.
     */
    @Nullable
    private Boolean cachedFlag = null;
    /**
     * Atomic, so any thread may change it without stateLock. Nothing bounds it, so each increment
     * needs a matching decrement.
     */
    private final AtomicInteger activeCount = new AtomicInteger(0);
    private final PendingWork pendingWork = new PendingWork(null);
    private final SdkCoreSettings settings = new SdkCoreSettings();
    private final AppSettingsStore settingsStore = new AppSettingsStore();
    private final Object permissionLock = new Object();
    // Chosen: StringDispatchRunnable's message is sent as the components' StringTaskDispatcher sends one (a ping of it on the
    // background pool, no user agent): the tree's only dispatch(String).
    private final StringTaskDispatcher dispatcher = new StringTaskDispatcher(ThreadPools.defaultExecutor, new Token(null));

    public final int getActiveCount() {
        return this.activeCount.get();
    }

    public final void incrementActiveCount() {
        this.activeCount.incrementAndGet();
    }

    public final void decrementActiveCount() {
        this.activeCount.decrementAndGet();
    }

    public final StringTaskDispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final AppSettingsStore getSettingsStore() {
        return this.settingsStore;
    }

    /**
     * The field is final, so every call returns the same store; the lock only orders the read with
     * initialize.
     */
    public final BundleStore getClientState() {
        BundleStore store;
        synchronized (this.stateLock) {
            store = this.clientState;
        }
        return store;
    }

    public final SdkCoreSettings getSettings() {
        return this.settings;
    }

    public final SessionTracker getBroadcaster() {
        return this.broadcaster;
    }

    @Nullable
    public final CsiSink getCsiReporter() {
        CsiSink csiSink;
        synchronized (this.stateLock) {
            csiSink = this.csiReporter;
        }
        return csiSink;
    }

    public final void setCachedFlag(Boolean bool) {
        synchronized (this.stateLock) {
            this.cachedFlag = bool;
        }
    }

    public final Boolean getCachedFlag() {
        Boolean bool;
        synchronized (this.stateLock) {
            bool = this.cachedFlag;
        }
        return bool;
    }

    public final void runPendingWork() {
        this.pendingWork.flush();
    }

    /**
     * Stores the context and config, then sets up the client state and exception reporting, which
     * read appContext, so the assignments must come first. It creates the CSI reporter if the flag
     * allows and starts the permission lookup.
     */
    @TargetApi(23)
    public final void initialize(Context context, zzbbq zzbbqVar) {
        synchronized (this.stateLock) {
            if (!this.initialized) {
                this.appContext = context.getApplicationContext();
                this.appConfig = zzbbqVar;
                ServiceLocator.getTextResolver().addListener(this.broadcaster);
                this.clientState.initialize(this.appContext);
                ExceptionReporter.getInstance(this.appContext, this.appConfig);
                ServiceLocator.getHttpClient();
                if (CsiFlags.ENABLED_SDK_CSI.get().booleanValue()) {
                    this.csiReporter = new CsiSink();
                } else {
                    AdLogger.logVerbose("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    this.csiReporter = null;
                }
                // Only an existing reporter gets a configurer callback registered through
                // ActiveViewJs.
                if (this.csiReporter != null) {
                    ActiveViewJs.addLoggingCallback(new CsiReporterConfigurer(this).submit(), "AppState.registerCsiReporter");
                }
                this.initialized = true;
                loadGrantedPermissions();
            }
        }
        // Runs outside the lock on every call, not only the first. It uses the argument's field,
        // not the stored appConfig, so a later call passes its own config value.
        ServiceLocator.getConfigReader().getUserAgent(context, zzbbqVar.OooooOo);
    }

    @Nullable
    public final Resources getAppResources() {
        // Config flag true: the app's own resources. Otherwise a context is loaded through
        // DynamiteLoader, and a zzbcn failure is logged and returns null. Calling this before
        // initialize dereferences a null appConfig.
        if (this.appConfig.OoooooO) {
            return this.appContext.getResources();
        }
        try {
            return DynamiteLoader.loadContext(this.appContext).getResources();
        } catch (zzbbn e) {
            Logger3.error("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
    }

    @Nullable
    public final Context getAppContext() {
        return this.appContext;
    }

    public final void reportException(Throwable th, String str) {
        ExceptionReporter.getInstance(this.appContext, this.appConfig).logError(th, str);
    }

    public final void reportSampledException(Throwable th, String str) {
        // Passes the current ExceptionSampling rate along with the error, unlike reportException.
        ExceptionReporter.getInstance(this.appContext, this.appConfig).logWarning(th, str, ExceptionSampling.sampleRate.get().floatValue());
    }
    
    // Collects the permissions the app has been granted, once, on a background executor.
    public final ListenableFuture<ArrayList<String>> loadGrantedPermissions() {
        // Below SDK 16, or before initialize, this returns an empty result without caching it, so
        // a later call after initialize still starts the real lookup.
        if (!SdkVersions.isAtLeastSdk16() || this.appContext == null) {
            return Futures.immediateFuture(new ArrayList<>());
        }
        SignalKeys<Boolean> skipFlag = SignalKeyConstants.skipPermissionLookup;
        // While the skip flag is set, every call gets a fresh empty list and no lookup runs.
        if (!ConfigManager.getInstance().get(skipFlag).booleanValue()) {
            synchronized (this.permissionLock) {
                ListenableFuture<ArrayList<String>> pending = this.permissionsFuture;
                // A future already exists, so the lookup runs at most once per instance and every
                // caller shares one result.
                if (pending != null) {
                    return pending;
                }
                ListenableFuture<ArrayList<String>> future = ThreadPools.defaultExecutor.submitCallable(() -> {
                    Context wrap = SafeContextWrapper.unwrap(appContext);
                    ArrayList<String> arrayList = new ArrayList<>();
                    try {
                        // Reads the package's requested permissions with flag 4096. The names
                        // array and the flags array are walked in parallel by index.
                        PackageInfo packageInfo = PackageManagerProvider.getPackageManagerWrapper(wrap).getPackageInfo(wrap.getApplicationInfo().packageName, 4096);
                        if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                                // A permission is kept only when bit value 2 is set in its
                                // matching flags entry.
                                if ((packageInfo.requestedPermissionsFlags[i] & 2) != 0) {
                                    arrayList.add(packageInfo.requestedPermissions[i]);
                                }
                            }
                        }
                        return arrayList;
                    } catch (PackageManager.NameNotFoundException unused) {
                        return arrayList;
                    }
                });
                // Cached even when the result turns out empty, so it is never recomputed.
                this.permissionsFuture = future;
                return future;
            }
        }
        return Futures.immediateFuture(new ArrayList<>());
    }
    
    public static zzbbq getAdConfigOf(AppStateManager manager){
        return manager.appConfig;
    }
    
    public static Context getContextOf(AppStateManager manager){
        return manager.appContext;
    }
    
    public static Object getStateLockOf(AppStateManager manager){
        return manager.stateLock;
    }
    
    /**
     * Reads the field directly, without taking stateLock, unlike getCsiReporter.
     */
    public static CsiSink getCsiReporterOf(AppStateManager manager){
        return manager.csiReporter;
    }
}
