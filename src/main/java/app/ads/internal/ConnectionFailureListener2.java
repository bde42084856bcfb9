/*
 * Fails a pending SettableFuture when a service connection cannot be established.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import app.client.events.ServiceClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzami;

public final class ConnectionFailureListener2 implements ServiceClient.OnConnectionFailedListener {
    public final SettableFuture listener;

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The ConnectionResult is not passed on, so whoever waits on the future sees only a
        // generic RuntimeException.
        this.listener.setException(new RuntimeException("Connection failed."));
    }

    public ConnectionFailureListener2(zzami zzami, SettableFuture settableFuture) {
        this.listener = settableFuture;
    }
}
