package app.ads.internal;

import android.view.View;
import android.webkit.WebChromeClient;

import app.ads.overlay.AdOverlay;

/**
 * The ad web view's chrome client: a page's full-screen (custom) view is shown and hidden by the
 * overlay that holds the web view (AdOverlay.showCustomView / hideCustomView).
 */
public final class AdWebChromeClient extends WebChromeClient {
    private final AdWebView2 webView;

    public AdWebChromeClient(AdWebView2 webView) {
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        AdOverlay overlay = webView.getAdOverlay();
        if (overlay == null) {
            Logger3.warn("Could not get ad overlay when showing custom view.");
            callback.onCustomViewHidden();
            return;
        }
        overlay.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        AdOverlay overlay = webView.getAdOverlay();
        if (overlay == null) {
            Logger3.warn("Could not get ad overlay when hiding custom view.");
            return;
        }
        overlay.hideCustomView();
    }
}
