/*
 * Connects a GassServiceClient and, on the first connected callback, sends the SessionConfig
 * serialized to bytes to the service, then disconnects. connect2 starts the connection at most
 * once per handler. onConnected2 ignores repeat callbacks by checking connectedNotified, and it
 * disconnects in finally even when the report throws. The suspension and failure callbacks are
 * empty, so a failed connection sends nothing. All mutable state is guarded by the single lock
 * object.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzead;

import app.client.events.ServiceClient;

public final class ConnectionHandler implements ServiceClient.ConnectionCallbacks, ServiceClient.OnConnectionFailedListener {
    private final Object lock = new Object();
    private final GassServiceClient client;
    private final SessionConfig config;
    private boolean connecting = false;
    private boolean connectedNotified = false;

    public ConnectionHandler(@NonNull Context context, @NonNull Looper looper, @NonNull SessionConfig config) {
        this.config = config;
        // The handler registers itself as both the connection listener and the failure listener
        // for the client.
        this.client = new GassServiceClient(context, looper, this, this, 12800000);
    }

    public final void connect2() {
        synchronized (this.lock) {
            // connecting is never reset, so a later connect2 call does not reconnect, even after
            // the client has disconnected.
            if (!this.connecting) {
                this.connecting = true;
                this.client.connectWithAvailabilityCheck();
            }
        }
    }

    private final void disconnectClient() {
        synchronized (this.lock) {
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            // Pending binder commands are flushed after the disconnect, while still holding the
            // lock.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
    }

    @Override
    public final void onConnected2(@Nullable Bundle extras) {
        synchronized (this.lock) {
            if (this.connectedNotified) {
                return;
            }
            this.connectedNotified = true;
            // Exceptions from getService or reportEvent are swallowed, so the event is sent on a
            // best-effort basis and the client is still disconnected.
            try {
                GassServiceProxy baseProxy = this.client.getService();
                SessionConfig cfg = this.config;
                zzead sessionData = new zzead(cfg.toByteArray());
                baseProxy.reportEvent(sessionData);
            } catch (Exception ignored) {
            } finally {
                this.disconnectClient();
            }
        }
    }
}
