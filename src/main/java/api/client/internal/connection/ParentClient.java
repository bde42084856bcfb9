package api.client.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import api.common.client.Api;
import app.common.api.CommonApi;

/**
 * The builder-made client that owns a connection: its clients by key, the scopes they were
 * granted, the calls that wait for the connection and the calls that ran in it. The ApiClient that
 * connects the clients (ClientConnectionManager or CompositeGoogleApiClient) reports back through
 * ConnectionListener2; the owner then runs the waiting calls and tells its listeners.
 */
public class ParentClient implements ConnectionListener2 {
    private final Context context;
    private final Lock lock;
    private final Looper looper;
    public final Map<Api.ClientKeyBase<?>, Api.Client> apis;
    /** The scopes granted in this connection (empty until sign-in resolves them). */
    public Set<Scope> scopes = new HashSet<>();
    /** Calls made before the connection completes; they run once it does. */
    public final Queue<ApiCallBase.ApiCallPendingResult<?, ?>> pendingCalls = new LinkedList<>();
    /** Calls that ran in the current session. */
    public final Set<ApiCallBase.ApiCallPendingResult<?, ?>> requests =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /** Work to finish before the connected client may report itself disconnected; null when none. */
    @Nullable
    public Set<PendingCallback> pendingCallbacks = null;
    private final List<GoogleApiClient.ConnectionCallbacks> connectionCallbacks;
    private final List<GoogleApiClient.OnConnectionFailedListener> failedListeners;
    @Nullable
    private ApiClient client;
    private boolean connected;

    public ParentClient(Context context, Lock lock, Looper looper, Map<Api.ClientKeyBase<?>, Api.Client> apis,
            List<GoogleApiClient.ConnectionCallbacks> connectionCallbacks,
            List<GoogleApiClient.OnConnectionFailedListener> failedListeners) {
        this.context = context;
        this.lock = lock;
        this.looper = looper;
        this.apis = apis;
        this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
    }

    /** The ApiClient built for this owner (it takes the owner in its constructor). */
    public final void setClient(ApiClient client) {
        this.client = client;
    }

    /** ConnectHandler's message 1: a client that is not connected connects again. */
    public static void resume(ParentClient parent) {
        parent.lock.lock();
        try {
            if (!parent.connected && parent.client != null) {
                parent.client.connect();
            }
        } finally {
            parent.lock.unlock();
        }
    }

    /** ConnectHandler's message 2: the client drops its connection and connects anew. */
    public static void reconnect(ParentClient parent) {
        parent.lock.lock();
        try {
            if (parent.client != null) {
                parent.client.disconnect();
                parent.client.connect();
            }
        } finally {
            parent.lock.unlock();
        }
    }

    public static Context getContext(ParentClient parent) {
        return parent.context;
    }

    /**
     * The account is cleared through the common API on a connected client; the stored sign-in is
     * forgotten when the result arrives (SignOutResultCallback), and a client made only for this
     * call disconnects afterwards (revoke).
     */
    public static void handleSignInResult(
            ParentClient parent, api.common.client.GoogleApiClient client, adStateProvider result, boolean revoke) {
        CommonApi.clearApi.clear(client).setResultCallback(
                new SignOutResultCallback(parent, result, revoke, client));
    }

    /** The session ends: the client drops its connection and connects anew. */
    public final void clearSession() {
        reconnect(this);
    }

    /** A queued wait ran out: a client that is still not connected tries again (chosen: as resume). */
    public static void notifyTimeout(ParentClient parent) {
        resume(parent);
    }

    public final Looper getLooper() {
        return looper;
    }

    public final boolean isConnected() {
        return connected;
    }

    /** A new session starts: the calls of the last one are forgotten. */
    public final void resetSession() {
        requests.clear();
    }

    public final String describeState() {
        return "connected=" + connected + ", clients=" + apis.keySet().size()
                + ", waiting calls=" + pendingCalls.size() + ", calls=" + requests.size();
    }

    @Override
    public final void onConnected(@Nullable Bundle data) {
        lock.lock();
        try {
            connected = true;
            // The waiting calls run in the order they were made.
            while (client != null && !pendingCalls.isEmpty()) {
                client.execute(pendingCalls.remove());
            }
        } finally {
            lock.unlock();
        }
        for (GoogleApiClient.ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            callbacks.onConnected(data);
        }
    }

    private void markDisconnected() {
        lock.lock();
        try {
            connected = false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean backoff) {
        markDisconnected();
        for (GoogleApiClient.ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
            callbacks.onConnectionSuspended(cause);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        markDisconnected();
        for (GoogleApiClient.OnConnectionFailedListener listener : new ArrayList<>(failedListeners)) {
            listener.onConnectionFailed(connectionResult);
        }
    }
}
