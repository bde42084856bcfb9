package app.ads.internal;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.concurrent.Callable;

/**
 * Reads the web views' cookies for the ad request (CookieManagerProvider runs it as the
 * WEBVIEW_COOKIE task): the cookie header of the URL that SignalKeyConstants.COOKIE_URL names,
 * "" when no URL is set or the store holds no cookie for it.
 */
public final class CookieCallable implements Callable<String> {
    private final CookieManager cookieManager;

    public CookieCallable(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public String call() {
        String url = ConfigManager.getInstance().get(SignalKeyConstants.COOKIE_URL);
        if (cookieManager == null || TextUtils.isEmpty(url)) {
            return "";
        }
        String cookie = cookieManager.getCookie(url);
        return cookie == null ? "" : cookie;
    }
}
