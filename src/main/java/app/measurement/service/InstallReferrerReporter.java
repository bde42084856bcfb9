package app.measurement.service;

import android.content.pm.PackageManager;

/**
 * Reads the install referrer from the store app's referrer service on the first open of an
 * install. Available only when the store app is installed.
 */
public final class InstallReferrerReporter {
    public final AppContextHolder appContext;

    public InstallReferrerReporter(AppContextHolder appContext) {
        this.appContext = appContext;
    }

    public final boolean isAvailable() {
        try {
            PackageManager packageManager = appContext.getContext().getPackageManager();
            return packageManager != null && packageManager.getPackageInfo("com.android.vending", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            appContext.getLogger().verbose().log("Install Referrer Reporter: store app not installed");
            return false;
        }
    }
}
