package app.ads.internal;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.compat.BundleStore;

/**
 * The app's package signal: on the signal executor it reads the app's version name and code from
 * its PackageInfo and writes them into the signal bundle.
 */
public final class AppInfoSource implements FutureSource<ValueCallback2<Bundle>> {
    // Chosen keys: the tree names none.
    static final String VERSION_NAME_KEY = "app_version_name";
    static final String VERSION_CODE_KEY = "app_version_code";

    private final ListeningExecutor executor;
    private final AdAdapter adAdapter;
    @Nullable
    private final PackageInfo packageInfo;
    private final BundleStore adState;

    public AppInfoSource(ListeningExecutor executor, AdAdapter adAdapter, @Nullable PackageInfo packageInfo,
                         BundleStore adState) {
        this.executor = executor;
        this.adAdapter = adAdapter;
        this.packageInfo = packageInfo;
        this.adState = adState;
    }

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        return executor.submitCallable(() -> bundle -> {
            if (packageInfo == null) {
                return;
            }
            bundle.putString(VERSION_NAME_KEY, packageInfo.versionName);
            bundle.putInt(VERSION_CODE_KEY, packageInfo.versionCode);
        });
    }
}
