package com.google.android.gms.internal.ads;

import android.os.Binder;

import app.ads.internal.CacheServiceClient;

/** Ends a cache read's own service connection once its stream is closed or the read failed. */
public final class zzuc {

    private zzuc() {
    }

    public static void OooO0O0(CacheServiceClient connection) {
        if (connection == null) {
            return;
        }
        synchronized (connection) {
            if (connection.isConnected() || connection.isConnecting()) {
                connection.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }
}
