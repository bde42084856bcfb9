package app.ads.webview;

import app.ads.internal.H5MessageBridge;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RequiresApi;

/**
 * Bridge between a web view and the ads SDK, backed by an {@link H5MessageBridge}.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class WebViewBridge {
    /**
     * Delegate message bridge.
     */
    private final H5MessageBridge delegate;

    /**
     * Constructor containing application context and callback when URL received.
     *
     * @param context  application context.
     * @param callback URL callback.
     */
    public WebViewBridge(@RecentlyNonNull final Context context, @RecentlyNonNull final UrlCallback callback) {
        // The delegate is created once here and kept for the life of this bridge, so every later
        // call goes to the same instance built with this context and callback.
        this.delegate = new H5MessageBridge(context, callback);
    }

    /**
     * Flushes the delegate bridge.
     */
    public void activate() {
        delegate.flush();
    }

    /**
     * Passes the url to the delegate bridge.
     *
     * @param url url to be handled.
     * @return the result reported by the delegate bridge.
     */
    public boolean handleUrl(@RecentlyNonNull final String url) {
        // The delegate's result is returned unchanged; this class adds no handling of its own.
        return delegate.sendMessage(url);
    }

    /**
     * Check if the URL is accepted by the bridge.
     *
     * @param url URL to be checked.
     * @return true if the URL is accepted, otherwise false.
     */
    public boolean isSafeUrl(@RecentlyNonNull final String url) {
        // This is a static check on the bridge class, so the result does not depend on this
        // instance or on whether activate has run.
        return H5MessageBridge.isAllowedUrl(url);
    }
}
