/*
 * Provider that creates a new WebViewAdSession on every get from a context, an AdWebView2, the ad
 * settings and a zzbbq. Each provider is cast to its concrete class (ContextProvider2, GlProvider,
 * AdInfoProvider, AdManagerProvider) and read through a typed getter, so other Provider3
 * implementations fail with ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class ViewEngineFactory implements Provider2 {
    private final Provider3<zzbbq> adsProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<NetworkClient> clockProvider;
    private final Provider3<AdWebView2> executorProvider;

    /**
     * Argument order is context, web view, settings, then zzbbq, which is the order
     * WebViewAdSession receives them.
     */
    public ViewEngineFactory(Provider3<Context> provider, Provider3<AdWebView2> provider2, Provider3<NetworkClient> provider3, Provider3<zzbbq> provider4) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.clockProvider = provider3;
        this.adsProvider = provider4;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider2) this.contextProvider).getContext();
        AdWebView2 adSource = ((GlProvider) this.executorProvider).getAdSource();
        NetworkClient responseConfig = ((AdInfoProvider) this.clockProvider).getAdInfo();
        zzbbq zzbbqVar = ((AdManagerProvider) this.adsProvider).getAdManager();
        return new WebViewAdSession(context, adSource, responseConfig, zzbbqVar);
    }
}
