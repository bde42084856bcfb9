/*
 * Runnable that calls loadUrl on the captured WebView with the URL fixed at construction. WebView
 * methods must be called on the view's UI thread, so it has to run there.
 */
package app.ads.internal;

import android.webkit.WebView;

public final class WebViewUrlLoader implements Runnable {
    private final WebView webView;
    private final String url;

    public WebViewUrlLoader(OmidBridge bridge, WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }
}
