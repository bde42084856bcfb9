package app.sdk.play.services.common.instantapp;

import app.dynamic.annotations.PublicApi;
import app.util.core.SdkVersions;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/**
 * A helper for determining if an app is an instant app or not.
 * The result is cached for the application context it was computed for.
 */
@PublicApi public class InstantAppDetector {
    /**
     * Cache key, compared by reference. A different application context causes the value to be
     * computed again.
     */
    private static Context appContext;

    @Nullable private static Boolean cachedInstantApp;

    /**
     * Check if this app is an instant app.
     *
     * @param context -- the {@code Context} to use to check for this
     * @return {@code true} if this app is an instant app, {@code false} otherwise
     */
    @PublicApi public static synchronized boolean isInstantApp2(@RecentlyNonNull final Context context) {
        final Context applicationContext = context.getApplicationContext();
        // Recompute on the first call or when the application context has changed; otherwise
        // return the cached answer. The method is synchronized, so the two static fields are
        // always read and written together.
        if (InstantAppDetector.appContext == null || InstantAppDetector.cachedInstantApp == null || InstantAppDetector.appContext != applicationContext) {
            InstantAppDetector.cachedInstantApp = null;
            // PackageManager.isInstantApp exists only from API 26, so older releases check for a
            // class instead.
            if (SdkVersions.isAtLeastSdk26()) {
                InstantAppDetector.cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // This class is only present in the instant apps runtime, so it is sufficient for it to exist.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    InstantAppDetector.cachedInstantApp = true;
                } catch (final ClassNotFoundException e) {
                    InstantAppDetector.cachedInstantApp = false;
                }
            }
            // Recorded only after cachedInstantApp is set, so the next call can use the cached
            // value.
            InstantAppDetector.appContext = applicationContext;
        }
        return InstantAppDetector.cachedInstantApp;
    }
}
