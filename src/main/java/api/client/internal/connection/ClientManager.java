/*
 * Drives a client's connecting phase in two steps, all under one shared lock. begin() resets
 * state, decides whether an account sign-in is needed, sets remainingConnections to the client
 * count and submits an AvailabilityTask. startSignIn is reached from onSignInResponse or through
 * its static bridge, and it moves to step 1 only once the count is zero and any needed account is
 * resolved. In step 1, each onConnected or onClientConnectionFailed counts down again. The last
 * one either completes through finishSignIn or fails with the best-priority recorded result.
 * Submitted work is kept in futures so that handleFailure can cancel it.
 */
package api.client.internal.connection;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import api.common.certs.PlayServicesAvailability;
import api.common.client.Api;
import com.google.android.gms.common.api.Result;
import app.client.events.AccountAccessor2;
import app.client.events.ClientSettings;
import app.client.events.Preconditions3;
import signin.api.SignInCallbacks;
import signin.api.SignInOptions;

public final class ClientManager implements ConnectionState {
    private final ClientConnectionManager connectionManager;
    private final PlayServicesAvailability availability;
    /**
     * Only 0 and 1 are ever assigned; checkStep rejects any callback meant for the other step.
     */
    private int currentStep = 0; // STEP_SERVICE_BINDINGS_AND_SIGN_IN
    /**
     * Reset to the client count in begin and again in startSignIn, and decremented by
     * allCallbacksDone. Zero ends a step, and a negative value means extra callbacks and fails the
     * connection.
     */
    private int remainingConnections;
    private final Bundle pendingBundle = new Bundle();
    /**
     * Keys of account-lookup clients whose flag was true; markNoSignIn records a failure for them
     * when sign-in is dropped.
     */
    private final Set<Api.ClientKeyBase> pendingKeys = new HashSet<>();
    @Nullable
    private SignInCallbacks signInClient;
    private boolean needsSignIn;
    /**
     * Builder priority of failureResult; a lower number replaces the stored failure.
     */
    private int priority;
    @Nullable
    private ConnectionResult failureResult;
    private final Map<Api<?>, Boolean> apiFlags;
    /**
     * Cleared when any account-lookup client has a false flag, which makes isResolvable false for
     * every result.
     */
    private boolean allowFailure;
    @Nullable
    private final ClientSettings clientSettings;
    private final Context context;
    /**
     * saveDefaultAccount and resolvedFlag come from the resolve response; finishSignIn passes
     * resolvedFlag on only when saveDefaultAccount is true.
     */
    private boolean saveDefaultAccount;
    private boolean resolvedFlag;
    private ArrayList<Future<?>> futures = new ArrayList<>();
    @Nullable
    private AccountAccessor2 accountAccessor;
    /**
     * Lets startSignIn proceed even though needsSignIn is still true.
     */
    private boolean accountResolved;
    private final Lock lock;
    @Nullable
    private final Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> clientBuilder;

    public ClientManager(ClientConnectionManager clientConnectionManager, @Nullable ClientSettings clientSettings, Map<Api<?>, Boolean> map, PlayServicesAvailability availability, @Nullable Api.ClientBuilder<? extends SignInCallbacks, SignInOptions> clientBuilder, Lock lock, Context context) {
        this.connectionManager = clientConnectionManager;
        this.clientSettings = clientSettings;
        this.apiFlags = map;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @GuardedBy("mLock")
    private final boolean isResolvable(ConnectionResult connectionResult) {
        // Example: no false-flagged account-lookup client and an error without a resolution gives
        // true, so sign-in is skipped rather than failing the connection.
        return this.allowFailure && !connectionResult.hasResolution();
    }

    @GuardedBy("mLock")
    private final void onSignInResponse(zak zak) {
        // A response arriving after step 0 is rejected, and checkStep itself fails the connection.
        if (!checkStep(0)) {
            return;
        }
        ConnectionResult connectionResult = zak.zaa();
        if (connectionResult.isSuccess()) {
            zav resolveResponse = Preconditions3.checkNotNull(zak.zab());
            ConnectionResult resolveResult = resolveResponse.zaa();
            // Sign-in can succeed while the account resolve inside it fails; in that case the
            // inner result is what gets reported.
            if (!resolveResult.isSuccess()) {
                String valueOf = String.valueOf(resolveResult);
                Log.wtf("GACConnecting", valueOf.length() != 0 ? "Sign-in succeeded with resolve account failure: ".concat(valueOf) : new String("Sign-in succeeded with resolve account failure: "), new Exception());
                handleFailure(resolveResult);
                return;
            }
            // Setting accountResolved before startSignIn is what lets it pass its needsSignIn
            // gate.
            this.accountResolved = true;
            this.accountAccessor = AccountAccessor2.AccountAccessorStub.asInterface(Preconditions3.checkNotNull(resolveResponse.zab()).asBinder());
            this.saveDefaultAccount = resolveResponse.zac(); // zac/zad: the order of zav's two flags is chosen
            this.resolvedFlag = resolveResponse.zad();
            startSignIn();
            return;
        }
        // An unresolvable error with failures allowed drops sign-in, marks the pending clients
        // failed and continues without it.
        if (isResolvable(connectionResult)) {
            markNoSignIn();
            startSignIn();
            return;
        }
        handleFailure(connectionResult);
    }

    @GuardedBy("mLock")
    private final void disconnectSignIn(boolean z) {
        SignInCallbacks client = this.signInClient;
        if (client != null) {
            // handleFailure passes true only for results without a resolution, and finishSignIn
            // passes false.
            if (client.isConnected() && z) {
                client.onConnected();
            }
            client.disconnect();
            // Throws if clientSettings is null; begin makes the same check before it builds any
            // sign-in client.
            Preconditions3.checkNotNull(this.clientSettings);
            this.accountAccessor = null;
        }
    }

    @GuardedBy("mLock")
    private final void handleFailure(ConnectionResult connectionResult) {
        // Queued tasks are cancelled before anything else, so they stop before the failure is
        // published; the listener hears the failure last.
        cancelFutures();
        disconnectSignIn(!connectionResult.hasResolution());
        this.connectionManager.setFailureAndRetry(connectionResult);
        this.connectionManager.connectionListener.onConnectionFailed(connectionResult);
    }

    @GuardedBy("mLock")
    private final boolean checkStep(int i) {
        // A mismatch logs diagnostics, fails the whole connection with code 8 and returns false,
        // so callers just return.
        if (this.currentStep != i) {
            Log.w("GACConnecting", this.connectionManager.parentClient.describeState());
            String valueOf = String.valueOf(this);
            // The sizes are initial capacity hints only; a longer text simply grows the buffer.
            StringBuilder sb = new StringBuilder(valueOf.length() + 23);
            sb.append("Unexpected callback in ");
            sb.append(valueOf);
            Log.w("GACConnecting", sb.toString());
            int i2 = this.remainingConnections;
            StringBuilder sb2 = new StringBuilder(33);
            sb2.append("mRemainingConnections=");
            sb2.append(i2);
            Log.w("GACConnecting", sb2.toString());
            String stepName = stepName(this.currentStep);
            String stepName2 = stepName(i);
            StringBuilder sb3 = new StringBuilder(stepName.length() + 70 + stepName2.length());
            sb3.append("GoogleApiClient connecting is in step ");
            sb3.append(stepName);
            sb3.append(" but received callback for step ");
            sb3.append(stepName2);
            Log.e("GACConnecting", sb3.toString(), new Exception());
            handleFailure(new ConnectionResult(8, null));
            return false;
        }
        return true;
    }

    @GuardedBy("mLock")
    private final void recordResult(ConnectionResult connectionResult, Api<?> api, boolean z) {
        int i = api.getBuilder().getPriority();
        // A result counts if the client's flag is false, it has a resolution, or availability
        // offers a resolution intent for its code. It then wins if nothing is stored or its
        // priority is strictly lower. Example: with a stored priority of 2, a new priority of 1
        // replaces it, while another 2 keeps the first.
        if ((!z || connectionResult.hasResolution() || this.availability.getErrorResolutionIntent(connectionResult.getErrorCode()) != null)
                && (this.failureResult == null || i < this.priority)) {
            this.failureResult = connectionResult;
            this.priority = i;
        }
        // Every result is recorded per client key, even one that does not win; later steps skip or
        // disconnect these clients.
        this.connectionManager.failedConnections.put(api.getClientKey(), connectionResult);
    }

    @GuardedBy("mLock")
    private final boolean allCallbacksDone() {
        // Example: with 3 clients, the third call brings the count to 0 and completes the step; a
        // fourth call would make it -1.
        int i = this.remainingConnections - 1;
        this.remainingConnections = i;
        if (i > 0) {
            return false;
        }
        if (i < 0) {
            Log.w("GACConnecting", this.connectionManager.parentClient.describeState());
            Log.wtf("GACConnecting", "GoogleApiClient received too many callbacks for the given step. Clients may be in an unexpected state; GoogleApiClient will now disconnect.", new Exception());
            handleFailure(new ConnectionResult(8, null));
            return false;
        }
        ConnectionResult connectionResult = this.failureResult;
        if (connectionResult == null) {
            return true;
        }
        ClientConnectionManager clientConnectionManager = this.connectionManager;
        // The winning failure's priority is copied to pendingCount before the failure is
        // published.
        clientConnectionManager.pendingCount = this.priority;
        handleFailure(connectionResult);
        return false;
    }

    @GuardedBy("mLock")
    private final void startSignIn() {
        // Returns until every step-0 callback has counted down, so a sign-in response that arrives
        // early just waits.
        if (this.remainingConnections != 0) {
            return;
        }
        if (!this.needsSignIn || this.accountResolved) {
            ArrayList arrayList = new ArrayList();
            this.currentStep = 1;
            // The count covers every client, including failed ones, which the loop counts down
            // immediately. Example: 3 clients with 1 failed leave 2 after the loop, and the task
            // serves those 2.
            this.remainingConnections = this.connectionManager.clientCallbacks.size();
            for (Api.ClientKeyBase clientKeyBase : this.connectionManager.clientCallbacks.keySet()) {
                if (this.connectionManager.failedConnections.containsKey(clientKeyBase)) {
                    if (allCallbacksDone()) {
                        finishSignIn();
                    }
                } else {
                    arrayList.add(this.connectionManager.clientCallbacks.get(clientKeyBase));
                }
            }
            // If every client has already failed, the loop has finished the step itself and no
            // task is needed.
            if (arrayList.isEmpty()) {
                return;
            }
            this.futures.add(ExecutorProvider.getExecutor().submit(new ListenerNotifyTask(this, arrayList)));
        }
    }

    @GuardedBy("mLock")
    private final void finishSignIn() {
        // The state switch and the stop runnable come before the sign-in client is released and
        // the failed clients are disconnected.
        this.connectionManager.switchToDisconnected();
        ExecutorProvider.getExecutor().execute(new ClientStopRunnable(this));
        SignInCallbacks client = this.signInClient;
        if (client != null) {
            if (this.saveDefaultAccount) {
                client.onConnectionResult(Preconditions3.checkNotNull(this.accountAccessor), this.resolvedFlag);
            }
            disconnectSignIn(false);
        }
        for (Api.ClientKeyBase clientKeyBase : this.connectionManager.failedConnections.keySet()) {
            Preconditions3.checkNotNull(this.connectionManager.clientCallbacks.get(clientKeyBase)).disconnect();
        }
        // An empty bundle is reported as null rather than as an empty Bundle.
        Bundle bundle = this.pendingBundle.isEmpty() ? null : this.pendingBundle;
        this.connectionManager.connectionListener.onConnected(bundle);
    }

    @GuardedBy("mLock")
    private final void markNoSignIn() {
        this.needsSignIn = false;
        // Clears the parent's scopes so no sign-in scopes are carried forward.
        this.connectionManager.parentClient.scopes = Collections.emptySet();
        for (Api.ClientKeyBase clientKeyBase : this.pendingKeys) {
            // Keeps any failure already recorded for a key, so only untouched clients get code 17.
            if (!this.connectionManager.failedConnections.containsKey(clientKeyBase)) {
                this.connectionManager.failedConnections.put(clientKeyBase, new ConnectionResult(17, null));
            }
        }
    }

    private final void cancelFutures() {
        // cancel(true) interrupts running tasks, and BaseTask.run checks for interruption after
        // taking the lock.
        Iterator<Future<?>> it = this.futures.iterator();
        while (it.hasNext()) {
            it.next().cancel(true);
        }
        this.futures.clear();
    }

    private final Set<Scope> computeRequiredScopes() {
        // Without settings there are no scopes; otherwise the base scopes are combined with the
        // per-API scopes of APIs that have no recorded failure, in a new set.
        if (this.clientSettings == null) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet(this.clientSettings.getScopes());
        Map<Api<?>, ClientSettings.ScopeSet> optionsByApi = this.clientSettings.getOptionsByApi();
        for (Api<?> api : optionsByApi.keySet()) {
            if (!this.connectionManager.failedConnections.containsKey(api.getClientKey())) {
                hashSet.addAll(optionsByApi.get(api).scopes);
            }
        }
        return hashSet;
    }

    @Override // api.client.internal.connection.ConnectionState
    @GuardedBy("mLock")
    public final void begin() {
        // Every step-0 input is reset here, so a repeated begin starts from a clean count and
        // step.
        this.connectionManager.failedConnections.clear();
        this.needsSignIn = false;
        this.failureResult = null;
        this.currentStep = 0;
        this.allowFailure = true;
        this.accountResolved = false;
        this.saveDefaultAccount = false;
        HashMap hashMap = new HashMap();
        boolean z = false;
        for (Api<?> api : this.apiFlags.keySet()) {
            // Throws if an API in the flag map has no registered client.
            Api.Client client = Preconditions3.checkNotNull(this.connectionManager.clientCallbacks.get(api.getClientKey()));
            // Any API with builder priority 1 cancels sign-in for the whole connection, whatever
            // the account-lookup clients need.
            z |= api.getBuilder().getPriority() == 1;
            boolean booleanValue = this.apiFlags.get(api).booleanValue();
            if (client.supportsAccountLookup()) {
                this.needsSignIn = true;
                if (booleanValue) {
                    this.pendingKeys.add(api.getClientKey());
                } else {
                    this.allowFailure = false;
                }
            }
            hashMap.put(client, new ClientRecord(this, api, booleanValue));
        }
        if (z) {
            this.needsSignIn = false;
        }
        if (this.needsSignIn) {
            Preconditions3.checkNotNull(this.clientSettings);
            Preconditions3.checkNotNull(this.clientBuilder);
            // The session id is the identity hash of the parent client, so it is fixed for that
            // client object.
            this.clientSettings.setSessionId(System.identityHashCode(this.connectionManager.parentClient));
            // The same listener serves as both callback arguments of buildClient.
            ConnectionListener connectionListener = new ConnectionListener(this, null);
            this.signInClient = this.clientBuilder.buildClient(this.context, this.connectionManager.parentClient.getLooper(), this.clientSettings, this.clientSettings.getOptions(), connectionListener, connectionListener);
        }
        // Counts registered clients, not entries of the flag map.
        this.remainingConnections = this.connectionManager.clientCallbacks.size();
        this.futures.add(ExecutorProvider.getExecutor().submit(new AvailabilityTask(this, hashMap)));
    }

    @Override // api.client.internal.connection.ConnectionState
    public final void clearPending() {
    }

    @Override // api.client.internal.connection.ConnectionState
    @GuardedBy("mLock")
    public final boolean isWaiting() {
        // Tears down pending work and the sign-in client, then hands a null result to
        // setFailureAndRetry; it always returns true.
        cancelFutures();
        disconnectSignIn(true);
        this.connectionManager.setFailureAndRetry(null);
        return true;
    }

    @Override // api.client.internal.connection.ConnectionState
    @GuardedBy("mLock")
    public final void onConnectionLost(int i) {
        // The cause code is not used; every loss fails the connection with code 8.
        handleFailure(new ConnectionResult(8, null));
    }

    @Override // api.client.internal.connection.ConnectionState
    @GuardedBy("mLock")
    public final void onConnected(@Nullable Bundle bundle) {
        // Only valid in step 1, the remote-service step.
        if (!checkStep(1)) {
            return;
        }
        if (bundle != null) {
            // Bundles from several clients are merged into one, and a later key overwrites an
            // earlier one.
            this.pendingBundle.putAll(bundle);
        }
        if (allCallbacksDone()) {
            finishSignIn();
        }
    }

    @Override // api.client.internal.connection.ConnectionState
    @GuardedBy("mLock")
    public final void onClientConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z) {
        if (!checkStep(1)) {
            return;
        }
        // The failure is recorded before the count-down, so the last callback already sees it when
        // it picks the failure to report.
        recordResult(connectionResult, api, z);
        if (allCallbacksDone()) {
            finishSignIn();
        }
    }

    @Override // api.client.internal.connection.ConnectionState
    public final <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T track(T t) {
        // Calls are queued on the parent client and the same object is returned.
        this.connectionManager.parentClient.pendingCalls.add(t);
        return t;
    }

    @Override // api.client.internal.connection.ConnectionState
    public final <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T enqueue(T t) {
        // Always throws; calls can only be queued through track while connecting.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Only used for log text; any value other than 0 or 1 prints UNKNOWN.
     */
    private static String stepName(int i) {
        if (i == 0) {
            return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
        }
        if (i == 1) {
            return "STEP_GETTING_REMOTE_SERVICE";
        }
        return "UNKNOWN";
    }

    /**
     * These static bridges let other classes in the package reach private state and methods. The
     * guarded ones expect the caller to hold the lock, as BaseTask.run does.
     */
    public static Context getContext(ClientManager clientManager) {
        return clientManager.context;
    }

    public static void handleFailure(ClientManager clientManager, ConnectionResult connectionResult) {
        clientManager.handleFailure(connectionResult);
    }

    public static void onSignInResponse(ClientManager clientManager, zak zak) {
        clientManager.onSignInResponse(zak);
    }

    public static void recordResult(ClientManager clientManager, ConnectionResult connectionResult, Api api, boolean z) {
        clientManager.recordResult(connectionResult, api, z);
    }

    public static boolean isResolvable(ClientManager clientManager, ConnectionResult connectionResult) {
        return clientManager.isResolvable(connectionResult);
    }

    public static ClientConnectionManager getConnectionManager(ClientManager clientManager) {
        return clientManager.connectionManager;
    }

    public static Lock getLock(ClientManager clientManager) {
        return clientManager.lock;
    }

    public static Set getRequiredScopes(ClientManager clientManager) {
        return clientManager.computeRequiredScopes();
    }

    public static boolean needsSignIn(ClientManager clientManager) {
        return clientManager.needsSignIn;
    }

    public static SignInCallbacks getSignInClient(ClientManager clientManager) {
        return clientManager.signInClient;
    }

    public static AccountAccessor2 getAccountAccessor(ClientManager clientManager) {
        return clientManager.accountAccessor;
    }

    public static ClientSettings getClientSettings(ClientManager clientManager) {
        return clientManager.clientSettings;
    }

    public static void markNoSignIn(ClientManager clientManager) {
        clientManager.markNoSignIn();
    }

    public static void startSignIn(ClientManager clientManager) {
        clientManager.startSignIn();
    }

    public static boolean allCallbacksDone(ClientManager clientManager) {
        return clientManager.allCallbacksDone();
    }

    public static PlayServicesAvailability getAvailability(ClientManager clientManager) {
        return clientManager.availability;
    }

    public static boolean isCurrentStep(ClientManager clientManager, int i) {
        return clientManager.checkStep(0);
    }

}
