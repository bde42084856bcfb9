/*
 * Builds a new AdSessionHandler on every get() from five providers. Four of them are cast to
 * concrete provider classes and read through their own getters, so the wiring must supply exactly
 * those classes or get() throws ClassCastException; only the banner format is read through the
 * generic get().
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

public final class ContextDependentFactory
        implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdWebView2> webViewProvider;
    private final Provider3<NetworkClient> requestProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<BannerFormat> bannerFormatProvider;
    public ContextDependentFactory(Provider3<Context> contextProvider, Provider3<AdWebView2> webViewProvider, Provider3<NetworkClient> requestProvider, Provider3<zzbbq> versionInfoProvider, Provider3<BannerFormat> bannerFormatProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.requestProvider = requestProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.bannerFormatProvider = bannerFormatProvider;
    }
    @Override
    public final Object get() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        AdWebView2 webView = ((GlProvider) webViewProvider).getAdSource();
        NetworkClient adRequest = ((AdInfoProvider) requestProvider).getAdInfo();
        zzbbq versionInfo = ((AdManagerProvider) versionInfoProvider).getAdManager();
        BannerFormat bannerOptions = bannerFormatProvider.get();
        // Values are passed positionally in the same order as the fields.
        return new AdSessionHandler(context, webView, adRequest, versionInfo, bannerOptions);
    }
}
