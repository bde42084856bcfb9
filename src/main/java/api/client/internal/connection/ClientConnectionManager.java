/*
 * Coordinates a set of API clients through a swappable ConnectionState object: public operations
 * and client connection callbacks are forwarded to whichever state is current. Three transition
 * methods replace the state while holding the shared lock, call begin on the new state, and signal
 * connectedCondition. The blocking calls getConnectionResult and blockingConnect start a connect
 * and wait while the state is a ClientManager. Once woken they report success if the state is a
 * ConnectionCallbacks2; otherwise they return the recorded failure or a fallback code. Per-client
 * failures kept in failedConnections answer getResultFor, and work meant for the looper thread is
 * posted through StateHandler.
 */
package api.client.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import api.common.client.Api;
import com.google.android.gms.common.api.Result;
import app.client.events.ClientSettings;
import app.client.events.Preconditions3;
import api.common.certs.PlayServicesAvailability;
import signin.api.SignInCallbacks;
import signin.api.SignInOptions;

public final class ClientConnectionManager implements ApiClient, ClientConnectionHandler {
    /**
     * Shared with the caller and passed into each ClientManager state; every transition and every
     * forwarded callback runs while it is held.
     */
    private final Lock lock;
    private final Condition connectedCondition;
    private final Context context;
    private final PlayServicesAvailability availability;
    private final StateHandler handler;
    public final Map<Api.ClientKeyBase<?>, Api.Client> clientCallbacks;
    /**
     * Per-client failures returned by getResultFor; signOut clears them only while the current
     * state reports isWaiting.
     */
    public final Map<Api.ClientKeyBase<?>, ConnectionResult> failedConnections = new HashMap<>();
    @Nullable
    private ConnectionResult connectionFailure = null;
    @Nullable
    private final ClientSettings clientSettings;
    private final Map<Api<?>, Boolean> apiEnabled;
    @Nullable
    private final Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> signInBuilder;
    @NotOnlyInitialized
    private volatile ConnectionState connectionState;
    public int pendingCount;
    public final ParentClient parentClient;
    public final ConnectionListener2 connectionListener;

    public ClientConnectionManager(
            Context context,
            ParentClient parentClient,
            Lock lock,
            Looper looper,
            PlayServicesAvailability availability,
            Map<Api.ClientKeyBase<?>, Api.Client> clientCallbacks,
            @Nullable ClientSettings clientSettings,
            Map<Api<?>, Boolean> apiEnabled,
            @Nullable Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> signInBuilder,
            ArrayList<ConnectionCallbacksBridge> bridges,
            ConnectionListener2 connectionListener) {
        this.context = context;
        this.lock = lock;
        this.availability = availability;
        this.clientCallbacks = clientCallbacks;
        this.clientSettings = clientSettings;
        this.apiEnabled = apiEnabled;
        this.signInBuilder = signInBuilder;
        this.parentClient = parentClient;
        this.connectionListener = connectionListener;

        // Each bridge gets a reference to this manager before the handler, the condition and the
        // first state are created.
        for (ConnectionCallbacksBridge bridge : bridges) {
            bridge.setHelper(this);
        }

        this.handler = new StateHandler(this, looper);
        this.connectedCondition = lock.newCondition();
        // Starts in the same state type that setFailureAndRetry installs, but begin is not called
        // on this initial state.
        this.connectionState = new ClientConnectionCallbacks(this);
    }

    public static Lock getLock(ClientConnectionManager client) {
        return client.lock;
    }

    public static ConnectionState getConnectionState(ClientConnectionManager client) {
        return client.connectionState;
    }

    @Override
    public final boolean isConnected2() {
        // True while the current state is a ClientManager; the blocking connect methods keep
        // waiting for as long as this holds.
        return connectionState instanceof ClientManager;
    }

    @GuardedBy("mLock")
    @Override
    public final void connect() {
        connectionState.clearPending();
    }

    @GuardedBy("mLock")
    @Override
    public final ConnectionResult getConnectionResult() {
        // The caller must hold lock, because Condition.await requires it.
        connect();

        // Wait until the current connection attempt has finished.
        while (isConnected2()) {
            try {
                // await releases lock while blocked; a transition method reacquires it and
                // signals, and the loop re-checks the state because wakeups can be spurious.
                connectedCondition.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that callers further up still see it, and returns
                // code 15 instead of waiting further.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }

        // A ConnectionCallbacks2 state means success; any other state that is not a ClientManager
        // falls back to the recorded failure or code 13.
        if (isConnecting()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        if (connectionFailure != null) {
            return connectionFailure;
        }
        return new ConnectionResult(13, null);
    }

    @Nullable
    @GuardedBy("mLock")
    @Override
    public final ConnectionResult getResultFor(@NonNull Api<?> api) {
        Api.ClientKeyBase<?> clientKey = api.getClientKey();
        if (clientCallbacks.containsKey(clientKey)) {
            Api.Client client = clientCallbacks.get(clientKey);
            // A connected client takes precedence over a recorded failure; an unknown key, or a
            // disconnected client with no recorded failure, yields null.
            if (client.isConnected()) {
                return ConnectionResult.RESULT_SUCCESS;
            }
            if (failedConnections.containsKey(clientKey)) {
                return failedConnections.get(clientKey);
            }
        }
        return null;
    }

    @Override
    public final void dump(
            String prefix,
            @Nullable FileDescriptor fileDescriptor,
            PrintWriter writer,
            @Nullable String[] args) {
        String nestedPrefix = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(connectionState);

        for (Api<?> api : apiEnabled.keySet()) {
            writer.append(prefix).append(api.getName()).println(":");
            Api.Client client =
                    Preconditions3.checkNotNull(clientCallbacks.get(api.getClientKey()));
            client.dump(nestedPrefix, fileDescriptor, writer, args);
        }
    }

    @Override
    public final boolean isConnecting() {
        return connectionState instanceof ConnectionCallbacks2;
    }

    @GuardedBy("mLock")
    @Override
    public final ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        connect();
        // Remaining wait budget: awaitNanos returns the time left, so a 2-second timeout starts at
        // 2,000,000,000 and shrinks after each wakeup.
        long nanos = unit.toNanos(timeout);

        // Wait until the connection attempt has finished or the timeout runs out.
        while (isConnected2()) {
            try {
                // Checked before each wait, so a zero or negative timeout with a ClientManager
                // state calls signOut and returns code 14 immediately.
                if (nanos <= 0L) {
                    signOut();
                    return new ConnectionResult(14, null);
                }
                nanos = connectedCondition.awaitNanos(nanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }

        if (isConnecting()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        if (connectionFailure != null) {
            return connectionFailure;
        }
        return new ConnectionResult(13, null);
    }

    @GuardedBy("mLock")
    @Override
    public final void clearConnection() {
        // retryConnect is reached only when the state is a ConnectionCallbacks2; in any other
        // state the call does nothing.
        if (isConnecting()) {
            ((ConnectionCallbacks2) connectionState).retryConnect();
        }
    }

    /**
     * Stores the failure (null clears it) and installs a new ClientConnectionCallbacks state;
     * woken waiters then leave their loop and return this failure, or code 13 if it is null.
     */
    public final void setFailureAndRetry(@Nullable ConnectionResult failure) {
        lock.lock();
        try {
            connectionFailure = failure;
            connectionState = new ClientConnectionCallbacks(this);
            connectionState.begin();
            connectedCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public final void postFailure(RuntimeException e) {
        // Message code 2 carries an exception and code 1 carries a callback; both are delivered to
        // StateHandler on looper's thread.
        Message message = handler.obtainMessage(2, e);
        handler.sendMessage(message);
    }

    public final void postCallback(BaseCallback callback) {
        Message message = handler.obtainMessage(1, callback);
        handler.sendMessage(message);
    }

    public final void switchToConnected() {
        lock.lock();
        try {
            // While this ClientManager state is current, the blocking connect calls keep waiting.
            connectionState = new ClientManager(
                    this, clientSettings, apiEnabled, availability, signInBuilder, lock, context);
            connectionState.begin();
            connectedCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public final void switchToDisconnected() {
        lock.lock();
        try {
            // Resets the parent session and then installs ConnectionCallbacks2, which woken
            // waiters report as success.
            parentClient.resetSession();
            connectionState = new ConnectionCallbacks2(this);
            connectionState.begin();
            connectedCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        lock.lock();
        try {
            // Forwarding under lock keeps client callbacks from interleaving with a state
            // transition.
            connectionState.onConnected(bundle);
        } finally {
            lock.unlock();
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void signOut() {
        if (connectionState.isWaiting()) {
            failedConnections.clear();
        }
    }

    @Override
    public final void onClientConnectionFailed(
            @NonNull ConnectionResult result, @NonNull Api<?> api, boolean fromService) {
        lock.lock();
        try {
            connectionState.onClientConnectionFailed(result, api, fromService);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            // A suspension reaches the state as onConnectionLost with the same cause.
            connectionState.onConnectionLost(cause);
        } finally {
            lock.unlock();
        }
    }

    @GuardedBy("mLock")
    @Override
    public final <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T
    enqueue(@NonNull T task) {
        // Both submission paths check the task's client first; enqueue passes the task to the
        // state's track, and execute passes it to the state's enqueue.
        task.checkClient();
        return connectionState.track(task);
    }

    @GuardedBy("mLock")
    @Override
    public final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T
    execute(@NonNull T task) {
        task.checkClient();
        return connectionState.enqueue(task);
    }

    @Override
    public final boolean canSatisfy(SimpleCallback callback) {
        return false;
    }

    @Override
    public final void disconnect() {}
}
