package app.ads.webview;

import app.ads.internal.WebViewClientHandler;
import app.ads.internal.WebViewClientProvider;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.RequiresApi;

/**
 * Web view client bridge implementation.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class WebViewClientBridge extends WebViewClientProvider {
    /**
     * Delegate web view client handler.
     */
    private final WebViewClientHandler delegate;

    /**
     * Constructor containing application context and the web view.
     *
     * @param context application context.
     * @param webView the web view.
     */
    public WebViewClientBridge(@RecentlyNonNull final Context context,
                               @RecentlyNonNull final WebView webView) {
        // One handler is built per web view and kept until destroy; each bridge is tied to the web
        // view given here.
        this.delegate = new WebViewClientHandler(context, webView);
    }

    /**
     * Destroys the delegate handler.
     */
    public void destroy() {
        delegate.destroy();
    }

    /**
     * Get the Web View client.
     *
     * @return the Web View client.
     */
    @RecentlyNullable
    public WebViewClient getClient() {
        // This returns the client stored in the handler through setClient, not the handler itself;
        // it can be null.
        return delegate.getWebViewClient();
    }

    /**
     * Set the Web View Client.
     *
     * @param webViewClient Web View client.
     */
    public void setClient(@Nullable final WebViewClient webViewClient) {
        delegate.setClient(webViewClient);
    }

    /**
     * Get web view client provided.
     *
     * @return the delegate web view client.
     */
    @RecentlyNonNull
    @Override
    public WebViewClient getWebViewClient() {
        // Unlike getClient, this returns the handler itself, so callers of the provider contract
        // always get the non-null delegate.
        return delegate;
    }
}
