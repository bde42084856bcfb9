package app.ads.internal;

import android.webkit.CookieManager;

import java.util.Map;

/** Stores the cookie that a gmsg carries for its URL in the web views' cookie store. */
public final class CookieHandler implements MessageHandler<AdWebView2> {
    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String url = params.get("url"); // chosen: parameters "url" and "cookie", as CookieManager's handler
        String cookie = params.get("cookie");
        if (url == null || cookie == null) {
            Logger3.warn("URL or cookie missing from cookie GMSG.");
            return;
        }
        CookieManager.getInstance().setCookie(url, cookie);
    }
}
