/*
 * Base for a client of a remote ad request service that delivers an InputStream through
 * streamFuture. A connection failure completes that future with an exception, while a suspension
 * only logs a fallback message. disconnect2 holds lock while it marks the connection released,
 * disconnects the client if it is connected or connecting, and flushes pending Binder commands.
 */
package app.ads.internal;

import android.os.Binder;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzawc;
import com.google.android.gms.internal.ads.zzcsk;

import java.io.InputStream;

import app.client.events.ServiceClient;

public abstract class RemoteServiceConnection implements ServiceClient.ConnectionCallbacks,
        ServiceClient.OnConnectionFailedListener {
    public zzawc remoteInfo;
    @GuardedBy("mLock")
    @VisibleForTesting(otherwise = 3)
    public AdRequestServiceClient adRequestClient;
    public final SettableFuture<InputStream> streamFuture;
    public final Object lock;
    public boolean connected;
    public boolean released;

    public RemoteServiceConnection() {
        this.streamFuture = new SettableFuture<>();
        this.lock = new Object();
        this.connected = false;
        this.released = false;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Logger3.info("Cannot connect to remote service, fallback to local instance.");
    }

    public final void disconnect2() {
        synchronized (this.lock) {
            this.released = true;
            // adRequestClient must be assigned before disconnect2 runs, or this call throws
            // NullPointerException.
            if (this.adRequestClient.isConnected() || this.adRequestClient.isConnecting()) {
                this.adRequestClient.disconnect();
            }

            // Flushes Binder commands pending on the current thread to the kernel driver so the
            // disconnect is sent without waiting for later traffic.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Logger3.info("Disconnected from remote ad request service.");
        // Completing the future with an exception means a caller waiting on the stream gets the
        // failure instead of blocking.
        this.streamFuture.setException(new zzcsk(1));
    }
}
