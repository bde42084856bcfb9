package com.google.android.gms.internal.ads;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import app.ads.internal.Logger3;
import app.ads.internal.MapListener;

import java.util.Map;

/** The "setCookie" server action: stores the given cookie in the web views' cookie store. */
public final class zzbmc implements MapListener {
    /** The context is not used: the cookie store is the process's. */
    public zzbmc(Context context) {
    }

    @Override
    public final void onEvent(Map<String, String> params) {
        // Chosen parameter names: the tree names none.
        String url = params.get("url");
        String cookie = params.get("cookie");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(cookie)) {
            return;
        }
        try {
            CookieManager.getInstance().setCookie(url, cookie);
        } catch (RuntimeException e) {
            // CookieManager throws when the device has no WebView.
            Logger3.warn("Could not set cookie.", e);
        }
    }
}
