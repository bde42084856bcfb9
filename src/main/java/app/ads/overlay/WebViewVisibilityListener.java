package app.ads.overlay;

import app.ads.internal.AdWebView2;
import app.ads.internal.CookieStateListener;

public final class WebViewVisibilityListener implements CookieStateListener {

    private final AdOverlay delegate;

    public WebViewVisibilityListener(AdOverlay delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCookieStateChanged(boolean isValid) {
        // The delegate may have no web view yet or anymore, so a cookie change then does nothing.
        AdWebView2 webView = delegate.webView;
        if (webView != null) {
            webView.onCallback(); // chosen: the page-ready call the renderer makes when its page finishes (CallbackRunnable)
        }
    }
}
