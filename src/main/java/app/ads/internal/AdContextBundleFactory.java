/*
 * Builds a new AdContextBundle on each get() call from three injected providers. The context and
 * the ad component come straight from their providers. The third provider is cast to
 * AdManagerProvider, and the result of its getAdManager() is used.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class AdContextBundleFactory implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdComponent> componentProvider;
    private final Provider3<zzbbq> versionInfoProvider;

    @Override // app.ads.internal.Provider2
    public final Object get() {
        Context context = this.contextProvider.get();
        // A fresh bundle is created on every call, and nothing is cached between calls.
        return new AdContextBundle(context, this.componentProvider.get(), ((AdManagerProvider) this.versionInfoProvider).getAdManager());
    }

    public AdContextBundleFactory(Provider3<Context> contextProvider, Provider3<AdComponent> componentProvider, Provider3<zzbbq> versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.versionInfoProvider = versionInfoProvider;
    }
}
