package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzts;
import com.google.android.gms.internal.ads.zzuc;

import java.util.concurrent.Future;

import ads.client.api.loader.ServiceLocator;
import app.client.events.ServiceClient;

/**
 * One cache read over its own connection to the cache service: connect hands back the entry's
 * stream once the service answers; the connection ends when that stream is closed, the read
 * fails or the caller cancels.
 */
public final class CacheConnector {

    /** The client of this read; CacheReadTask and the entry's stream end it through zzuc. */
    public CacheServiceClient connection;

    private CacheConnector() {
    }

    public static Future<CacheResult> connect(Context context, zzts request) {
        CacheConnector helper = new CacheConnector();
        SettableFuture<CacheResult> future = new SettableFuture<>();
        ServiceClient.ConnectionCallbacks callbacks = new ServiceClient.ConnectionCallbacks() {
            @Override
            public void onConnected2(@Nullable Bundle bundle) {
                ThreadPools.defaultExecutor.execute(
                        new CacheReadTask(helper, helper.connection, request, future));
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        };
        ServiceClient.OnConnectionFailedListener failure = new ServiceClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                future.setException(new RuntimeException("Connection failed."));
            }
        };
        helper.connection = new CacheServiceClient(context,
                ServiceLocator.getAuthHandler().getLooper(), callbacks, failure);
        helper.connection.connectWithAvailabilityCheck();
        future.addListener(() -> {
            if (future.isCancelled()) {
                zzuc.OooO0O0(helper.connection);
            }
        }, ThreadPools.inlineExecutor);
        return future;
    }
}
