package app.ads.internal;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * The web view client WebViewClientBridge installs on one web view: it passes every callback on to the client the app set with
 * setClient (none: default handling) until destroy().
 */
public final class WebViewClientHandler extends WebViewClientProvider {
    // Chosen: no flag is set anywhere in the tree; WebViewScriptEvaluator only reads it.
    public static int flags = 0;

    private final Context context;
    @Nullable private WebView webView;
    @Nullable private WebViewClient client;

    public WebViewClientHandler(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public final void setClient(@Nullable WebViewClient client) {
        this.client = client;
    }

    @Nullable
    @Override
    public final WebViewClient getWebViewClient() {
        return client;
    }

    public final void destroy() {
        client = null;
        webView = null;
    }
}
