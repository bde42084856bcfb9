/*
 * Runs two ClientConnectionManagers as one client. Clients that support account lookup go to an
 * auth manager, which also receives the client settings and sign-in builder. All other clients go
 * to an anon manager. Each manager stores its ConnectionResult through the static accessors, and
 * updateState combines both results into a success, a failure or a plain release of waiting
 * callbacks. connectionMode records who is waiting: connect() notifies the parent and the
 * callbacks, canSatisfy only the callbacks. Calls are routed by client key, and auth-side calls
 * fail at once with a sign-in PendingIntent while anonResult carries code 4.
 */
package api.client.internal.connection;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.internal.base.zau;
import api.common.certs.PlayServicesAvailability;
import api.common.client.Api;
import com.google.android.gms.common.api.Result;
import app.client.events.ClientSettings;
import app.client.events.ObjectUtils;
import app.client.events.Preconditions3;
import signin.api.SignInCallbacks;
import signin.api.SignInOptions;

public final class CompositeGoogleApiClient implements ApiClient {

    @Nullable
    private Bundle savedBundle;
    /**
     * Weakly keyed, so a callback nobody else references can vanish before it is notified. Entries
     * are added in canSatisfy, and notifyCallbacks runs them all and then empties the set.
     */
    private final Set<SimpleCallback> pendingCallbacks = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Latest result reported for authClient; null means it has not reported yet. connect, signOut
     * and a suspension reset it to null.
     */
    @Nullable
    private ConnectionResult authResult = null;
    /**
     * Latest result for anonClient. disconnect sets it to code 4, which makes isCanceledResult
     * true. From then on, auth calls fail immediately and updateState accepts it in place of an
     * anon success.
     */
    @Nullable
    private ConnectionResult anonResult = null;
    /**
     * Reset to false by connect; otherwise it changes only through setSignedIn.
     */
    private boolean signedIn = false;
    /** 0 when idle, 1 after {@link #canSatisfy(SimpleCallback)}, 2 after {@link #connect()}. */
    @GuardedBy("mLock")
    private int connectionMode = 0;
    private final Context context;
    private final ParentClient parentClient;
    private final Lock lock;
    private final Looper looper;
    /**
     * The last client in create's iteration whose supportsClientSide is true. It is null when no
     * client qualifies, and then createPendingIntent returns null.
     */
    @Nullable
    private final Api.Client signInOption;
    private final ClientConnectionManager anonClient;
    private final ClientConnectionManager authClient;
    /**
     * Built once and unmodifiable. Each client key maps to the one manager that owns it, and get
     * returns null for a key this client was not built with.
     */
    private final Map<Api.ClientKeyBase<?>, ClientConnectionManager> clientsByApi;

    private CompositeGoogleApiClient(Context context, ParentClient parentClient, Lock lock,
                                     Looper looper,
                                     PlayServicesAvailability apiAvailability, Map<Api.ClientKeyBase<?>, Api.Client> authClients,
                                     Map<Api.ClientKeyBase<?>, Api.Client> anonClients, ClientSettings clientSettings,
                                     Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> signInClientBuilder, @Nullable Api.Client signInClient,
                                     ArrayList<ConnectionCallbacksBridge> authCallbacks,
                                     ArrayList<ConnectionCallbacksBridge> anonCallbacks,
                                     Map<Api<?>, Boolean> isOptionalByApi,
                                     Map<Api<?>, Boolean> anonIsOptionalByApi) {
        this.context = context;
        this.parentClient = parentClient;
        this.lock = lock;
        this.looper = looper;
        this.signInOption = signInClient;
        // Gets null settings and a null sign-in builder, so only authClient takes part in sign-in.
        // Each manager receives its own callback object bound to this instance.
        this.anonClient = new ClientConnectionManager(context, parentClient, lock, looper,
                apiAvailability, anonClients, null, anonIsOptionalByApi, null,
                anonCallbacks, new LockedConnectingCallbacks(this, null));
        this.authClient = new ClientConnectionManager(context, parentClient, lock, looper,
                apiAvailability, authClients, clientSettings, isOptionalByApi,
                signInClientBuilder, authCallbacks,
                new LockedConnectedCallbacks(this, null));

        // create puts each key into exactly one of the two maps, so no key is claimed by both
        // managers here.
        Map<Api.ClientKeyBase<?>, ClientConnectionManager> mutableMap = new ArrayMap<>();
        for (Api.ClientKeyBase<?> clientKey : anonClients.keySet()) {
            mutableMap.put(clientKey, this.anonClient);
        }
        for (Api.ClientKeyBase<?> clientKey : authClients.keySet()) {
            mutableMap.put(clientKey, this.authClient);
        }
        this.clientsByApi = Collections.unmodifiableMap(mutableMap);
    }

    /**
     * Returns the stored value, so a caller can record and reuse a result in one expression. The
     * same holds for setAnonResult and setSignedIn.
     */
    public static ConnectionResult setAuthResult(CompositeGoogleApiClient client, ConnectionResult result) {
        client.authResult = result;
        return result;
    }

    /**
     * Creates a new {@link CompositeGoogleApiClient}, splitting the clients, their optional flags
     * and the callbacks into those that require sign-in and the rest.
     */
    public static CompositeGoogleApiClient create(Context context,
                                                  ParentClient parentClient,
                                                  Lock lock,
                                                  Looper looper,
                                                  PlayServicesAvailability apiAvailability,
                                                  Map<Api.ClientKeyBase<?>, Api.Client> clients,
                                                  ClientSettings clientSettings,
                                                  Map<Api<?>, Boolean> isOptionalByApi,
                                                  Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> signInClientBuilder,
                                                  ArrayList<ConnectionCallbacksBridge> callbacks) {
        Map<Api.ClientKeyBase<?>, Api.Client> authClients = new ArrayMap<>();
        Map<Api.ClientKeyBase<?>, Api.Client> anonClients = new ArrayMap<>();
        @Nullable Api.Client signInOption = null;
        // If several clients return true from supportsClientSide, the last one iterated becomes
        // signInOption.
        for (Map.Entry<Api.ClientKeyBase<?>, Api.Client> kv : clients.entrySet()) {
            Api.Client client = kv.getValue();
            if (client.supportsClientSide()) {
                signInOption = client;
            }

            // Only supportsAccountLookup decides the side. For example, a client that supports
            // client side but not account lookup still goes to anonClients.
            if (kv.getValue().supportsAccountLookup()) {
                authClients.put(kv.getKey(), client);
            } else {
                anonClients.put(kv.getKey(), client);
            }
        }

        Preconditions3.checkState(!authClients.isEmpty(),
                "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");

        Map<Api<?>, Boolean> authIsOptionalByApi = new ArrayMap<>();
        Map<Api<?>, Boolean> anonIsOptionalByApi = new ArrayMap<>();
        // Each optional flag follows the side that owns its API's client key. A key found in
        // neither map throws IllegalStateException, which stops construction.
        for (Api<?> api : isOptionalByApi.keySet()) {
            Api.ClientKeyBase<?> clientKey = api.getClientKey();
            if (authClients.containsKey(clientKey)) {
                authIsOptionalByApi.put(api, isOptionalByApi.get(api));
            } else {
                if (anonClients.containsKey(clientKey)) {
                    anonIsOptionalByApi.put(api, isOptionalByApi.get(api));
                } else {
                    throw new IllegalStateException(
                            "Each API in the isOptionalMap must have a corresponding client"
                                    + " in the clients map.");
                }
            }
        }

        ArrayList<ConnectionCallbacksBridge> authConnectionCallbacks =
                new ArrayList<>();
        ArrayList<ConnectionCallbacksBridge>
                anonConnectionCallbacks = new ArrayList<>();
        // Callbacks are routed by looking up their apiKey in the split flag maps. For example,
        // with flags {A on an auth key, B on an anon key}, a callback for B goes to the anon list.
        // A callback for an API missing from isOptionalByApi throws.
        for (ConnectionCallbacksBridge connectionCallbacks : callbacks) {
            if (authIsOptionalByApi.containsKey(connectionCallbacks.apiKey)) {
                authConnectionCallbacks.add(connectionCallbacks);
            } else {
                if (anonIsOptionalByApi.containsKey(connectionCallbacks.apiKey)) {
                    anonConnectionCallbacks.add(connectionCallbacks);
                } else {
                    throw new IllegalStateException("Each ClientCallbacks must have a corresponding API"
                            + " in the isOptionalMap");
                }
            }
        }

        return new CompositeGoogleApiClient(context, parentClient, lock, looper, apiAvailability,
                authClients,
                anonClients,
                clientSettings, signInClientBuilder, signInOption,
                authConnectionCallbacks,
                anonConnectionCallbacks,
                authIsOptionalByApi, anonIsOptionalByApi);
    }

    @GuardedBy("mLock")
    private void notifyConnectionSuspended(int cause, boolean fromAuthClient) {
        // The parent is told first, then both results are cleared. The next updateState therefore
        // waits until both managers report again.
        parentClient.onConnectionSuspended(cause, fromAuthClient);
        this.anonResult = null;
        this.authResult = null;
    }

    public static Lock getLock(CompositeGoogleApiClient client) {
        return client.lock;
    }

    /**
     * Merges {@code bundle} into the previously received connection bundle.
     */
    private void mergeBundle(@Nullable Bundle bundle) {
        // The first bundle object is kept itself and later ones are copied into it. For example,
        // merging {a} and then {b} leaves the first bundle holding a and b. A null bundle after
        // that changes nothing.
        if (this.savedBundle == null) {
            this.savedBundle = bundle;
        } else if (bundle != null) {
            this.savedBundle.putAll(bundle);
        }
    }

    /**
     * Reports {@code connectionResult} according to the connection mode, notifies the pending
     * callbacks and resets the mode.
     */
    @GuardedBy("mLock")
    private void notifyFailure(ConnectionResult connectionResult) {
        // Mode 2 reports the failure to the parent and then releases callbacks. Mode 1 only
        // releases callbacks. Mode 0 only logs.
        switch (this.connectionMode) {
            case 2:
                parentClient.onConnectionFailed(connectionResult);
                notifyCallbacks();
                break;
            case 1:
                notifyCallbacks();
                break;
            default:
                Log.wtf("CompositeGAC",
                        "Attempted to call failure callbacks in CONNECTION_MODE_NONE. "
                        + "Callbacks should be disabled via GmsClientSupervisor",
                        new Exception());
                break;
        }
        // The mode returns to 0 in every branch, so isConnected2 is false after any failure.
        this.connectionMode = 0;
    }

    public static void mergeConnectionBundle(CompositeGoogleApiClient client, Bundle bundle) {
        client.mergeBundle(bundle);
    }

    public static void notifySuspended(CompositeGoogleApiClient client, int cause, boolean fromAuthClient) {
        client.notifyConnectionSuspended(cause, fromAuthClient);
    }

    public static boolean setSignedIn(CompositeGoogleApiClient client, boolean signedIn) {
        client.signedIn = signedIn;
        return signedIn;
    }

    public static boolean isSignedIn(CompositeGoogleApiClient client) {
        return client.signedIn;
    }

    /**
     * Re-evaluates the connection state from the latest results of both clients.
     */
    public static void checkCompletion(CompositeGoogleApiClient client) {
        client.updateState();
    }

    public static ConnectionResult setAnonResult(CompositeGoogleApiClient client, ConnectionResult result) {
        client.anonResult = result;
        return result;
    }

    /**
     * Returns true if {@code connectionResult} represents a success.
     */
    private static boolean isSuccess(@Nullable ConnectionResult connectionResult) {
        // A null result means the manager has not reported yet, and it counts as not successful.
        return connectionResult != null ? connectionResult.isSuccess() : false;
    }

    /**
     * Returns true if {@code apiCallPendingResult} is routed to the sign-in client, according to
     * its client key.
     */
    private boolean isAuthRequest(
            ApiCallBase.ApiCallPendingResult<? extends Result, ? extends Api.ClientBase> apiCallPendingResult) {
        Api.ClientKeyBase<? extends Api.ClientBase> clientKey = apiCallPendingResult.getClientKey();
        ClientConnectionManager connectionManager =
                clientsByApi.get(clientKey);
        // A key outside clientsByApi yields a null manager, which this precondition guards before
        // the equals call.
        Preconditions3.checkNotNull(connectionManager,
                "GoogleApiClient is not configured to use the API required for this call.");
        return connectionManager.equals(authClient);
    }

    public static ClientConnectionManager getAuthClient(CompositeGoogleApiClient client) {
        return client.authClient;
    }

    public static ConnectionResult getAnonResult(CompositeGoogleApiClient client) {
        return client.anonResult;
    }

    public static ClientConnectionManager getAnonClient(CompositeGoogleApiClient client) {
        return client.anonClient;
    }

    /**
     * Notifies and clears all pending callbacks.
     */
    @GuardedBy("mLock")
    private void notifyCallbacks() {
        // Callbacks are run first and the set is cleared afterwards, so each registered callback
        // is told once per notification.
        for (SimpleCallback callback : pendingCallbacks) {
            callback.onDone();
        }
        pendingCallbacks.clear();
    }

    @GuardedBy("mLock")
    private void updateState() {
        // Trace of the cases. Auth ok with anon ok or code 4 gives success. Auth ok with anon
        // failed gives a mode-1 release, or otherwise a failure plus anon sign-out. Auth failed
        // with anon ok gives auth sign-out plus failure. Both failed reports one of them. Any null
        // result means the method keeps waiting and does nothing.
        if (isSuccess(this.authResult)) {
            if (isSuccess(this.anonResult) || isCanceledResult()) {
                switch (this.connectionMode) {
                    case 2:
                        Preconditions3.checkNotNull(this.parentClient).onConnected(this.savedBundle);
                        notifyCallbacks();
                        break;
                    case 1:
                        notifyCallbacks();
                        break;
                    default:
                        Log.wtf("CompositeGAC",
                                "Attempted to call success callbacks in CONNECTION_MODE_NONE. "
                                + "Callbacks should be disabled via GmsClientSupervisor",
                                new AssertionError());
                        break;
                }
                // Only the success path reaches this line; failures reset the mode inside
                // notifyFailure.
                this.connectionMode = 0;
                return;
            }
            ConnectionResult anonResult = this.anonResult;
            if (anonResult != null) {
                // In mode 1, an anon failure just releases the waiters. It neither reports to the
                // parent nor signs out anonClient, and it leaves the mode unchanged.
                if (this.connectionMode == 1) {
                    notifyCallbacks();
                    return;
                }
                notifyFailure(anonResult);
                this.anonClient.signOut();
                return;
            }
        } else {
            // Auth failed while anon succeeded, so authClient is signed out before the auth
            // failure is reported.
            if (this.authResult != null && isSuccess(this.anonResult)) {
                this.authClient.signOut();
                notifyFailure(Preconditions3.checkNotNull(this.authResult));
                return;
            }
            ConnectionResult authResult = this.authResult;
            if (authResult != null) {
                ConnectionResult anonResult = this.anonResult;
                // For example, auth pendingCount 1 and anon pendingCount 3 report anonResult.
                // Equal counts, say 2 and 2, report authResult.
                if (anonResult != null) {
                    // Both clients failed: report one result, chosen by the managers' counts.
                    notifyFailure(this.authClient.pendingCount < this.anonClient.pendingCount ? anonResult : authResult);
                }
            }
        }
    }

    /**
     * Returns true if {@link #anonResult} carries error code 4.
     */
    @GuardedBy("mLock")
    private boolean isCanceledResult() {
        // Only anonResult is checked; authResult never triggers this path.
        return this.anonResult != null && this.anonResult.getErrorCode() == 4;
    }

    @Nullable
    private PendingIntent createPendingIntent() {
        if (signInOption == null) {
            return null;
        }
        // The request code is the identity hash of parentClient, giving a distinct PendingIntent
        // per parent. FLAG_UPDATE_CURRENT refreshes a matching existing intent, and FLAG_IMMUTABLE
        // stops receivers from changing it.
        return PendingIntent.getActivity(context, System.identityHashCode(parentClient), signInOption.getSignInIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final boolean isConnected2() {
        // Callers such as canSatisfy and disconnect already hold the lock when they call this, so
        // the lock must allow reentry.
        lock.lock();
        try {
            // True only for mode 2, which lasts from connect() until a success, a failure or
            // signOut resets it.
            return this.connectionMode == 2;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean canSatisfy(SimpleCallback callback) {
        lock.lock();
        try {
            if (isConnected2() || isConnecting()) {
                // While authClient is still connecting, the request is refused rather than
                // starting a second auth connect.
                if (authClient.isConnecting()) {
                    return false;
                }

                pendingCallbacks.add(callback);
                // Mode 2 is kept if already set, so a connect() in progress still notifies the
                // parent later.
                if (connectionMode == 0) {
                    connectionMode = 1;
                }
                // Clears any result, including disconnect's code 4, and then retries only
                // authClient. isCanceledResult stays false during the retry.
                this.anonResult = null;
                this.authClient.connect();
                return true;
            }
        } finally {
            lock.unlock();
        }
        // Reached when the client is neither connected nor connecting; the callback is not
        // registered.
        return false;
    }

    @Override
    @GuardedBy("mLock")
    public final void connect() {
        // The caller must hold the lock. Both results are cleared, so updateState waits for fresh
        // reports from both managers before it decides anything.
        this.connectionMode = 2;
        this.signedIn = false;
        this.anonResult = null;
        this.authResult = null;
        this.anonClient.connect();
        this.authClient.connect();
    }

    @Override
    @GuardedBy("mLock")
    public final ConnectionResult getConnectionResult() {
        // Not supported here; per-API state comes from getResultFor.
        throw new UnsupportedOperationException();
    }

    @Override
    @GuardedBy("mLock")
    @Nullable
    public final ConnectionResult getResultFor(@NonNull Api<?> api) {
        ClientConnectionManager connectionManager = clientsByApi.get(api.getClientKey());
        if (ObjectUtils.equalObjects(connectionManager, authClient)) {
            // Once disconnect has set code 4, auth-side APIs report code 4 with a sign-in intent
            // instead of authClient's own result.
            if (isCanceledResult()) {
                return new ConnectionResult(4, createPendingIntent());
            }
            return authClient.getResultFor(api);
        }
        return anonClient.getResultFor(api);
    }

    @Override
    public final void dump(String printPrefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        // Each manager's dump is indented two more spaces under its label.
        writer.append(printPrefix).append("authClient").println(":");
        this.authClient.dump(String.valueOf(printPrefix).concat("  "), fd, writer, args);
        writer.append(printPrefix).append("anonClient").println(":");
        this.anonClient.dump(String.valueOf(printPrefix).concat("  "), fd, writer, args);
    }

    @Override
    public final boolean isConnecting() {
        lock.lock();
        try {
            // True only while anonClient is connecting, and then only if authClient is connecting,
            // the anon result has code 4, or the mode is 1. For example, if only authClient is
            // connecting, this returns false.
            boolean anonConnecting = this.anonClient.isConnecting();
            if (anonConnecting) {
                if (this.authClient.isConnecting() || isCanceledResult()) {
                    return true;
                }
                if (this.connectionMode == 1) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    @GuardedBy("mLock")
    public final ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disconnect() {
        lock.lock();
        try {
            // Read before the state changes below, which choose the notification path.
            boolean wasConnected = isConnected2();
            // Only the auth side is signed out; anonClient is left as it is.
            authClient.signOut();
            // The code-4 result makes later auth calls fail fast with a sign-in intent, and
            // updateState accepts it alongside an auth success.
            this.anonResult = new ConnectionResult(4);

            if (wasConnected) {
                // When connected, a GuardedRunnable built from this client is posted through zau
                // on the looper. Waiting callbacks are not notified in this call.
                new zau(looper).post(new GuardedRunnable(this));
            } else {
                notifyCallbacks();
            }
        } finally {
            lock.unlock();
        }
    }

    @GuardedBy("mLock")
    @Override
    public final void clearConnection() {
        // Both managers are cleared; the stored results and the mode stay as they are.
        anonClient.clearConnection();
        authClient.clearConnection();
    }

    @GuardedBy("mLock")
    @Override
    public final void signOut() {
        // Results and mode are reset before the managers sign out. The final notifyCallbacks then
        // releases anyone still waiting.
        this.anonResult = null;
        this.authResult = null;
        this.connectionMode = 0;
        this.anonClient.signOut();
        this.authClient.signOut();
        notifyCallbacks();
    }

    @GuardedBy("mLock")
    @Override
    public final <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T enqueue(@NonNull T apiCallPendingResult) {
        // Auth-side calls go through the code-4 check. Calls whose key belongs to the anon side go
        // straight to anonClient.
        if (isAuthRequest(apiCallPendingResult)) {
            if (isCanceledResult()) {
                // The call fails with status 4 and the sign-in intent, and is returned without
                // being queued anywhere.
                apiCallPendingResult.onFailure(new Status(4, null, createPendingIntent()));
                return apiCallPendingResult;
            }
            return authClient.enqueue(apiCallPendingResult);
        }
        return anonClient.enqueue(apiCallPendingResult);
    }


    @GuardedBy("mLock")
    @Override
    public final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T execute(@NonNull T apiCallPendingResult) {
        // Same routing and code-4 short-circuit as enqueue, but delegates to execute.
        if (isAuthRequest(apiCallPendingResult)) {
            if (isCanceledResult()) {
                apiCallPendingResult.onFailure(new Status(4, null, createPendingIntent()));
                return apiCallPendingResult;
            }
            return authClient.execute(apiCallPendingResult);
        }
        return anonClient.execute(apiCallPendingResult);
    }

}
