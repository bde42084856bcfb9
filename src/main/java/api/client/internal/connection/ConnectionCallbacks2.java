/*
 * Connection state that sends API calls straight to their clients and tracks whether pending
 * callbacks are being processed. isWaiting starts processing the parent client's pending callbacks
 * and sets the connecting flag. retryConnect and clearPending act only while that flag is set.
 * Each call goes through enqueue, which records it in the parent client's requests. enqueue fails
 * the call early when its client is disconnected and has a recorded failure, and turns a dead
 * remote object into a posted RetryConnectTask.
 */
package api.client.internal.connection;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;
import app.client.events.Preconditions3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Set;

public final class ConnectionCallbacks2 implements ConnectionState {

    private final ClientConnectionManager clientHolder;
    private boolean connecting = false;

    public ConnectionCallbacks2(ClientConnectionManager clientImpl) {
        this.clientHolder = clientImpl;
    }

    public static ClientConnectionManager getClientHolder(ConnectionCallbacks2 connectionCallbacks) {
        return connectionCallbacks.clientHolder;
    }

    @Override
    public final boolean isWaiting() {
        if (connecting) {
            return false;
        }
        Set<PendingCallback> set = clientHolder.parentClient.pendingCallbacks;
        // With no pending callbacks there is nothing to wait for, so the holder is given a null
        // failure and true is returned.
        if (set == null || set.isEmpty()) {
            clientHolder.setFailureAndRetry(null);
            return true;
        }
        // Set before processing, so a re-entrant isWaiting call returns false at once.
        connecting = true;
        Iterator<PendingCallback> it = set.iterator();
        while (it.hasNext()) {
            it.next().process();
        }
        return false;
    }

    public final void retryConnect() {
        if (connecting) {
            connecting = false;
            // Tracked requests are dropped before isWaiting runs again, which processes the
            // pending callbacks anew.
            clientHolder.parentClient.requests.clear();
            isWaiting();
        }
    }

    @Override
    public final <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T track(T t) {
        return enqueue(t);
    }

    @Override
    public final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueue(T t) {
        try {
            this.clientHolder.parentClient.requests.add(t);
            ParentClient parentClient = this.clientHolder.parentClient;
            Api.ClientKeyBase clientKey = t.getClientKey();
            Api.Client client = parentClient.apis.get(clientKey);
            Preconditions3.checkNotNull(client, "Appropriate Api was not requested.");
            // Only a client that is both disconnected and listed in failedConnections fails fast,
            // with status code 17. A connected client runs even if it has a recorded failure.
            if (!client.isConnected() && this.clientHolder.failedConnections.containsKey(t.getClientKey())) {
                t.onFailure(new Status(17));
            } else {
                t.execute((A) client);
            }
        } catch (DeadObjectException unused) {
            // The retry is posted rather than run here, and t is still returned to the caller.
            this.clientHolder.postCallback(new RetryConnectTask(this, this));
        }
        return t;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public final void clearPending() {
        if (connecting) {
            connecting = false;
            this.clientHolder.postCallback(new DisconnectTask(this, this));
        }
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void onConnectionLost(int i) {
        this.clientHolder.setFailureAndRetry(null);
        // The connecting flag tells the listener whether pending callbacks were being processed
        // when the loss came.
        this.clientHolder.connectionListener.onConnectionSuspended(i, this.connecting);
    }

    @Override
    public final void onClientConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z) {
    }
}
