package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;
import app.ads.internal.ConnectionCallbacks;
import app.ads.internal.ConnectionFailureListener2;
import app.ads.internal.HttpAssetsCacheClient;
import app.ads.internal.HttpAssetsCacheProxy;
import app.ads.internal.SettableFuture;

/**
 * A connection to the HTTP assets cache service: connect() builds the client and completes its
 * future with the service once connected (ConnectionCallbacks) or with the failure
 * (ConnectionFailureListener2); OooO0O0 disconnects it (AdTaskRunner).
 */
public final class zzami {
    private final Context context;
    private HttpAssetsCacheClient client;

    public zzami(Context context) {
        this.context = context;
    }

    public final SettableFuture<HttpAssetsCacheProxy> connect() {
        SettableFuture<HttpAssetsCacheProxy> future = new SettableFuture<>();
        synchronized (this) {
            client = new HttpAssetsCacheClient(context, ServiceLocator.getAuthHandler().getLooper(),
                    new ConnectionCallbacks(this, future), new ConnectionFailureListener2(this, future));
            client.connectWithAvailabilityCheck();
        }
        return future;
    }

    public static HttpAssetsCacheClient OooO0OO(zzami connection) {
        synchronized (connection) {
            return connection.client;
        }
    }

    public static void OooO0O0(zzami connection) {
        synchronized (connection) {
            if (connection.client != null && (connection.client.isConnected() || connection.client.isConnecting())) {
                connection.client.disconnect();
            }
        }
    }
}
