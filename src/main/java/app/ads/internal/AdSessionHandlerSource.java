package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * RootComponent's AdSessionHandler (its close callback and overlay lifecycle listener): built as
 * ContextDependentFactory builds it, from providers of any kind (the ad task's context and web view
 * providers are not the ContextSupplier/GlProvider that factory casts to).
 */
public final class AdSessionHandlerSource implements Provider2<AdSessionHandler> {
    private final Provider3<Context> contextProvider;
    private final Provider3<AdWebView2> webViewProvider;
    private final Provider3<NetworkClient> configProvider;
    private final Provider3<zzbbq> versionInfoProvider;
    private final Provider3<BannerFormat> formatProvider;

    public AdSessionHandlerSource(Provider3<Context> contextProvider, Provider3<AdWebView2> webViewProvider,
            Provider3<NetworkClient> configProvider, Provider3<zzbbq> versionInfoProvider, Provider3<BannerFormat> formatProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.configProvider = configProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final AdSessionHandler get() {
        return new AdSessionHandler(contextProvider.get(), webViewProvider.get(), configProvider.get(),
                versionInfoProvider.get(), formatProvider.get());
    }
}
