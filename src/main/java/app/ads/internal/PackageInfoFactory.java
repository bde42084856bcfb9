/*
 * Wraps ApplicationInfo and PackageInfo into a PackageInfoSignal, either from two injected
 * providers on each get call or from values passed to the static create.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class PackageInfoFactory implements Provider2 {
    private final Provider3<ApplicationInfo> appInfoProvider;
    private final Provider3<PackageInfo> packageInfoProvider;

    public static PackageInfoSignal create(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        return new PackageInfoSignal(applicationInfo, packageInfo);
    }

    @Override
    public final Object get() {
        // The application info provider is cast to ApplicationInfoProvider, so any other Provider3
        // implementation here throws ClassCastException.
        ApplicationInfo applicationInfo = ((ApplicationInfoProvider) appInfoProvider).get();
        PackageInfo packageInfo = packageInfoProvider.get();
        return new PackageInfoSignal(applicationInfo, packageInfo);
    }

    public PackageInfoFactory(Provider3<ApplicationInfo> provider3, Provider3<PackageInfo> provider32) {
        this.appInfoProvider = provider3;
        this.packageInfoProvider = provider32;
    }
}
