package app.ads.internal;

import androidx.annotation.Nullable;

public final class DefaultAdLoader extends AdsModule {
    public DefaultAdLoader(AdLoadContext loadContext) {
        this(loadContext, null);
    }

    public DefaultAdLoader(AdLoadContext loadContext, @Nullable AdWebView2 webView) {
        super(loadContext, webView);
    }
}
