/*
 * Provides a deprecated, process-wide reporter whose acquire, release and intent logging methods
 * all have empty bodies, so calling any of them records nothing and has no side effects.
 */
package connection.wakelock;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

import app.dynamic.annotations.PublicApi;

@Deprecated
@PublicApi
public class WakeLockReporter {
    /**
     * The instance is created when the class loads, so getInstance needs no locking and returns
     * the same object every time.
     */
    private static WakeLockReporter instance = new WakeLockReporter();

    @PublicApi
    @RecentlyNonNull
    public static WakeLockReporter getInstance() {
        return instance;
    }

    @PublicApi
    public void logAcquire(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent, @RecentlyNonNull String eventName, @RecentlyNonNull String key, @RecentlyNonNull String tag, int eventType, @RecentlyNonNull String packageName) {
    }

    @PublicApi
    public void logAcquireWithTimeout(@RecentlyNonNull Context context, @RecentlyNonNull String eventName, @RecentlyNonNull String key, @RecentlyNonNull String tag, int eventType, @RecentlyNonNull List<String> packageNames, boolean enabled, long timeout) {
    }

    @PublicApi
    public void logRelease(@RecentlyNonNull Context context, @RecentlyNonNull String eventName, int eventType, @RecentlyNonNull String tag, @RecentlyNonNull String key, @RecentlyNonNull String packageName, int count, @RecentlyNonNull List<String> packageNames) {
    }

    @PublicApi
    public void logIntentEvent(@RecentlyNonNull Context context, @RecentlyNonNull Intent intent) {
    }

    @PublicApi
    public void logReleaseWithTimeout(@RecentlyNonNull Context context, @RecentlyNonNull String eventName, int eventType, @RecentlyNonNull String tag, @RecentlyNonNull String key, @RecentlyNonNull String packageName, int count, @RecentlyNonNull List<String> packageNames, long timeout) {
    }
}
