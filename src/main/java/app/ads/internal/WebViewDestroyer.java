/*
 * Runnable that calls destroy on the held AdWebView2 when run; the private constructor means
 * instances come only from create.
 */
package app.ads.internal;

public final class WebViewDestroyer implements Runnable {
    private final AdWebView2 webView;

    public static Runnable create(AdWebView2 webView) {
        return new WebViewDestroyer(webView);
    }

    @Override // java.lang.Runnable
    public final void run() {
        webView.destroy();
    }

    private WebViewDestroyer(AdWebView2 webView) {
        this.webView = webView;
    }
}
