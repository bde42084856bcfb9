/*
 * Runs each received string as JavaScript in the held WebView through evaluateJavascript, passing
 * no result callback so any result is discarded.
 */
package app.ads.internal;

import android.webkit.WebView;

import app.ads.webview.UrlCallback;

public final class WebViewScriptEvaluator implements UrlCallback {
    private final WebView webView;

    public WebViewScriptEvaluator(WebView webView) {
        this.webView = webView;
    }

    @Override // app.ads.webview.UrlCallback
    public final void onUrlReceived(String url) {
        int i = WebViewClientHandler.flags;
        this.webView.evaluateJavascript(url, null);
    }
}
