package api.client.internal.connection;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;
import app.util.core.SdkVersions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

/**
 * Process-wide singleton. It only tracks state after initialize has registered it with the
 * Application.
 */
@PublicApi
public final class ForegroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Our listeners. Guarded by sInstance.
     */
    @GuardedBy("sInstance")
    private final ArrayList<BackgroundListener> listeners;

    /**
     * Whether our process is in the background or not. This starts as false, is set to true when the UI gets hidden
     * ({@link #onTrimMemory(int)}) and gets reset to false when an activity gets created ({@link #onActivityCreated(Activity, Bundle)})
     * or resumed ({@link #onActivityResumed(Activity)}).
     */
    private final AtomicBoolean foreground;

    /**
     * Whether we've already populated the {@link #foreground} value or not.
     */
    private final AtomicBoolean activityVisible;

    /**
     * Whether we've been initialized.
     */
    @GuardedBy("sInstance")
    private boolean initialized;

    /**
     * The singleton.
     */
    private static final ForegroundDetector instance = new ForegroundDetector();

    @PublicApi
    public interface BackgroundListener {
        @PublicApi
        void onBackgroundStateChanged(boolean z);
    }

    @PublicApi
    @RecentlyNonNull
    public static ForegroundDetector getInstance() {
        return instance;
    }

    @PublicApi
    public static void initialize(@RecentlyNonNull Application application) {
        // Registration happens once under the instance lock; later calls do nothing, so callbacks
        // are never registered twice.
        ForegroundDetector instance2 = getInstance();
        synchronized (instance2) {
            if (!instance2.initialized) {
                application.registerActivityLifecycleCallbacks(instance2);
                application.registerComponentCallbacks(instance2);
                instance2.initialized = true;
            }
        }
    }

    /**
     * Private so the static instance is the only one.
     */
    private ForegroundDetector() {
        this.foreground = new AtomicBoolean();
        this.activityVisible = new AtomicBoolean();
        this.listeners = new ArrayList<>();
        this.initialized = false;
    }

    /**
     * Notifies all the listeners of the new background state.
     */
    private final void notifyListeners(boolean z) {
        // Listeners run while the lock is held, so a slow listener delays addListener. A listener
        // must not call addListener from its callback: the list would change under the iterator
        // and throw ConcurrentModificationException.
        synchronized (instance) {
            Iterator<BackgroundListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                BackgroundListener next = it.next();
                next.onBackgroundStateChanged(z);
            }
        }
    }

    /**
     * Adds a listener to this object. The {@code listener} will be notified when the background state changes for this process.
     */
    @PublicApi
    public void addListener(@RecentlyNonNull BackgroundListener backgroundListener) {
        synchronized (instance) {
            this.listeners.add(backgroundListener);
        }
    }

    @PublicApi
    public boolean isInForeground() {
        // Returns the flag that onTrimMemory sets and activity creation or resume clears.
        return this.foreground.get();
    }

    /**
     * Determines the background state from the process importance if it hasn't been populated yet.
     *
     * @return whether the process is in the background, or {@code z} if the state can't be determined.
     */
    @PublicApi
    @TargetApi(16)
    public boolean checkForeground(boolean z) {
        // Only the first caller reads the process importance; once activityVisible is set, the
        // stored flag is returned.
        if (!this.activityVisible.get()) {
            // Below API 16 activityVisible stays unset, so every call returns z.
            if (!SdkVersions.isAtLeastSdk16()) {
                return z;
            }
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // getAndSet ensures that only the first caller decides the initial value. The flag is
            // set when importance is above 100, which is IMPORTANCE_FOREGROUND.
            if (!this.activityVisible.getAndSet(true) && runningAppProcessInfo.importance > 100) {
                this.foreground.set(true);
            }
        }
        return isInForeground();
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityCreated(@RecentlyNonNull Activity activity, @Nullable Bundle bundle) {
        AtomicBoolean atomicBoolean = this.foreground;
        // compareAndSet makes listeners hear false only when the flag actually changes, not on
        // every activity creation.
        boolean compareAndSet = atomicBoolean.compareAndSet(true, false);
        // Any lifecycle event counts as populated, so checkForeground stops querying the process
        // importance.
        this.activityVisible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityDestroyed(@RecentlyNonNull Activity activity) {
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityPaused(@RecentlyNonNull Activity activity) {
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityResumed(@RecentlyNonNull Activity activity) {
        AtomicBoolean atomicBoolean = this.foreground;
        // Same transition as onActivityCreated, so a resume after the UI was hidden also notifies
        // listeners.
        boolean compareAndSet = atomicBoolean.compareAndSet(true, false);
        this.activityVisible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivitySaveInstanceState(@RecentlyNonNull Activity activity, @RecentlyNonNull Bundle bundle) {
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityStarted(@RecentlyNonNull Activity activity) {
    }

    // android.app.Application$ActivityLifecycleCallbacks
    @Override
    public final void onActivityStopped(@RecentlyNonNull Activity activity) {
    }

    // android.content.ComponentCallbacks
    @Override
    public final void onConfigurationChanged(@RecentlyNonNull Configuration configuration) {
    }

    // android.content.ComponentCallbacks
    @Override
    public final void onLowMemory() {
    }

    // android.content.ComponentCallbacks2
    @Override
    public final void onTrimMemory(int i) {
        // Only level 20 (TRIM_MEMORY_UI_HIDDEN) counts; other trim levels leave the flag alone.
        // The compareAndSet keeps repeated trims from notifying twice.
        if (i == 20 && this.foreground.compareAndSet(false, true)) {
            this.activityVisible.set(true);
            notifyListeners(true);
        }
    }
}
