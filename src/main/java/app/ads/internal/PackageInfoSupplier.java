package app.ads.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import app.sdk.play.services.common.instantapp.PackageManagerProvider;

/**
 * The app's own PackageInfo, looked up by the provided application info's package name; null when the package manager
 * does not know it (the package signal then sends the name alone).
 */
public final class PackageInfoSupplier implements Provider2<PackageInfo> {
    private final Provider3<Context> contextProvider;
    private final Provider3<ApplicationInfo> applicationInfoProvider;

    public PackageInfoSupplier(Provider3<Context> contextProvider, Provider3<ApplicationInfo> applicationInfoProvider) {
        this.contextProvider = contextProvider;
        this.applicationInfoProvider = applicationInfoProvider;
    }

    @Override
    @Nullable
    public final PackageInfo get() {
        Context context = this.contextProvider.get();
        ApplicationInfo applicationInfo = this.applicationInfoProvider.get();
        try {
            return PackageManagerProvider.getPackageManagerWrapper(context).getPackageInfo(applicationInfo.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
