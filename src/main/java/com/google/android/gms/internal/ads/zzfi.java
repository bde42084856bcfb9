package com.google.android.gms.internal.ads;

/**
 * A URL that the click-URL signal appender (app.ads.internal.AuthProvider) cannot take signals
 * into: its callers log it and go on with the URL as it was.
 */
public final class zzfi extends Exception {
    public zzfi(String message) {
        super(message);
    }
}
