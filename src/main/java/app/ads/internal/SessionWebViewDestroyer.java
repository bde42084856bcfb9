/*
 * Runnable that destroys the WebView of a NativeSessionDriver; the view is fetched at
 * construction, so run destroys that instance even if the driver later holds another.
 */
package app.ads.internal;

import android.webkit.WebView;

public final class SessionWebViewDestroyer implements Runnable {
    public final NativeSessionDriver owner;
    private final WebView webView;

    @Override // java.lang.Runnable
    public final void run() {
        this.webView.destroy();
    }

    public SessionWebViewDestroyer(NativeSessionDriver nativeSessionDriver) {
        this.owner = nativeSessionDriver;
        this.webView = NativeSessionDriver.getWebView(nativeSessionDriver);
    }
}
