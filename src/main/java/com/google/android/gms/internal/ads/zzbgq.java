package com.google.android.gms.internal.ads;

/** The ad web view could not be created (WebViewFactory2.createWebView); the cause is attached. */
public final class zzbgq extends Exception {
    public zzbgq(String message, Throwable cause) {
        super(message, cause);
    }
}
