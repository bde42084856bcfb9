package app.ads.internal;

import android.webkit.WebView;

/** Holds the web view of a native ad session; SessionWebViewDestroyer destroys it. */
public final class NativeSessionDriver {
    private final WebView webView;

    public NativeSessionDriver(WebView webView) {
        this.webView = webView;
    }

    public static WebView getWebView(NativeSessionDriver driver) {
        return driver.webView;
    }
}
