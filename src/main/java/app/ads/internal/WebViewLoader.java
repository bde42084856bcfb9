/*
 * Loads a URL into a newly built ad web view and returns a future tied to it. The input to apply
 * is ignored. Only the context, config, ad manager, settings and URL given at construction shape
 * the result.
 */
package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.LoaderComponents;
import ads.client.api.loader.ServiceLocator;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbgq;

public final class WebViewLoader implements AsyncFunction {

    private final Context context;
    private final AuthProvider config;
    private final zzbbq adManager;
    private final LoaderComponents settings;
    private final String url;

    @Override
    public final ListenableFuture apply(Object input) throws zzbgq {
        // The returned event bus is not used.
        ServiceLocator.getEventBus();
        // Most arguments are fixed: an empty request mode, an empty string, two false flags and
        // several nulls.
        AdWebView2 webView2 = WebViewFactory2.createWebView(context, RequestMode.empty(), "", false, false,
                config, null, adManager, null,
                null, settings, ClientConfig.create(), null, null);
        ValueSource settable = ValueSource.of(webView2);
        // The listener is attached before loadUrl, so it is in place when loading starts.
        webView2.getAdWebViewClient().setListener(new WebViewCallback(settable));
        webView2.loadUrl(url);
        // The returned future is the same object handed to WebViewCallback, so how it completes is
        // up to that callback.
        return settable;
    }

    public WebViewLoader(Context context, AuthProvider config, zzbbq adManager, LoaderComponents settings, String url) {
        this.context = context;
        this.config = config;
        this.adManager = adManager;
        this.settings = settings;
        this.url = url;
    }
}
