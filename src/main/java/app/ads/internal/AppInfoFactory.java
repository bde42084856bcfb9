/*
 * Builds AppInfoSource objects on demand. Each get call gathers four things: an executor, an
 * AdAdapter, the app's PackageInfo and a BundleStore. It then returns a new AppInfoSource holding
 * them, so callers never share one instance through this factory.
 */
package app.ads.internal;

import android.content.pm.PackageInfo;

import ads.compat.BundleStore;

public final class AppInfoFactory implements Provider2 {

    private final Provider3<ListeningExecutor> ctProvider;
    private final Provider3<AdAdapter> vdProvider;
    private final Provider3<PackageInfo> packageInfoProvider;
    private final Provider3<BundleStore> moduleProvider;

    @Override
    public final Object get() {
        // The executor is read from the static ThreadPools.defaultExecutor at call time and is
        // passed through Checks.checkNotNullProvided before use.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // vdProvider must be a ContextProvider and moduleProvider a ModuleProvider3; any other
        // Provider3 makes these casts throw ClassCastException.
        AdAdapter node = ((ContextProvider) vdProvider).getAdCore();
        PackageInfo packageInfo = packageInfoProvider.get();
        BundleStore controller = ((ModuleProvider3) moduleProvider).get();
        return new AppInfoSource(executor, node, packageInfo, controller);
    }

    public AppInfoFactory(Provider3<ListeningExecutor> provider3, Provider3<AdAdapter> vdProvider,
                          Provider3<PackageInfo> packageInfoProvider,
                          Provider3<BundleStore> provider) {
        this.ctProvider = provider3;
        this.vdProvider = vdProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.moduleProvider = provider;
    }
}
