/*
 * Funnels API calls, listener registrations and connection events for many client connections onto
 * one handler thread, where handleMessage dispatches them by message code. Public methods,
 * callable from any thread, wrap a request with the current sign-out generation and post it. On
 * the handler thread the request reaches the ClientState for its ApiKey, which is created on first
 * use. That state runs the call once its client is connected, or queues it and starts a
 * connection. ClientState reschedules itself through delayed messages for retries, resume
 * timeouts, idle heartbeats and missing-feature waits. Shared state is the clients map plus the
 * LOCK-guarded settings and singleton, and telemetry batching runs through the same handler.
 */
package api.client.internal.connection;

import com.google.android.gms.internal.base.zau;
import api.common.certs.PlayServicesAvailability2;
import app.dynamic.annotations.Keep;
import api.common.client.Api;
import api.common.client.GoogleApi;
import api.common.client.HasPendingResult;
import com.google.android.gms.common.api.Result;
import app.client.events.AccountAccessor2;
import app.client.events.AuthApiClient;
import app.client.events.ExperimentalApi;
import app.client.events.ObjectUtils;
import app.client.events.Preconditions3;
import app.client.events.ServiceClient;
import app.client.events.SparseCodeCache;
import app.client.events.TelemetryConfigManager;
import app.common.api.ClientTelemetryClient;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.common.util.DeviceProperties;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.service.zaq;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.MethodInvocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Routes API calls to per-API client states, all driven by messages on a dedicated handler thread.
 */
@Keep
@ExperimentalApi
public class GoogleApiManager implements Handler.Callback {
    /**
     * Status code 4 given to calls that were posted before the latest sign-out, and to the calls
     * failed by ClientState.signOut.
     */
    @RecentlyNonNull
    public static final Status SIGN_OUT_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    /**
     * Used when a connection fails with error code 4; handleFailure then fails every queued call
     * of that client with it.
     */
    private static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * One static monitor guards sInstance, clientSettings and scopeKeys, so the singleton and the
     * settings share a lock.
     */
    private static final Object LOCK = new Object();
    /**
     * Delay before a recovering client retries (message 9) and before a missing-feature wait is
     * retried (message 15).
     */
    private long pingDelayMs = 5000L;
    /**
     * Delay after which a still-recovering client gives up (message 11) or a missing feature is
     * finally treated as unsupported (message 16).
     */
    private long resumeDelayMs = 120000L;
    /**
     * Period of the idle heartbeat, message 12. handleMessage sets it to 10000 ms or to 300000 ms
     * (five minutes).
     */
    private long heartbeatIntervalMs = 10000L;
    /**
     * Holds the application context passed in by getInstance, so the singleton keeps no
     * shorter-lived context.
     */
    private final Context applicationContext;
    /**
     * Built with this manager as its callback, so handleMessage runs for every message posted
     * here. Nearly all state changes are posted here, so they run on one looper thread.
     */
    @NotOnlyInitialized
    final Handler handler;
    private final PlayServicesAvailability2 availability;
    /**
     * Caches per-client availability codes. handleConnectionSuspended and handleFailure clear it,
     * so the next connect asks resolveId afresh.
     */
    private final SparseCodeCache versionChecker;
    /**
     * Set when a telemetry client's connection fails. Message 19 clears it 300000 ms later, and
     * while it is set canUseSignIn returns false.
     */
    private boolean signInBlocked = false;
    /**
     * Starts at 1; nextRequestId hands out 1, 2, 3 and so on across threads without a lock.
     */
    private final AtomicInteger requestIdCounter = new AtomicInteger(1);
    /**
     * Bumped by onSignOut. Each request records the value when it is posted, and handleMessage
     * compares it on arrival to detect a sign-out in between.
     */
    private final AtomicInteger signOutGeneration = new AtomicInteger(0);
    /**
     * Keyed by ApiKey and written only from handleMessage paths. It is concurrent so getClient can
     * read it from other threads, and it is sized for about five entries with a single writer.
     */
    final Map<ApiKey<?>, ClientState<?>> clients = new ConcurrentHashMap(5, 0.75f, 1);
    @Nullable
    @GuardedBy("lock")
    private ApiActivityHelper clientSettings = null;
    @GuardedBy("lock")
    private final Set<ApiKey<?>> scopeKeys = new ArraySet();
    /**
     * Keys of connectable clients. On sign-out (message 10) each one is removed from clients and
     * signed out, then the set is emptied.
     */
    private final Set<ApiKey<?>> pendingSignInKeys = new ArraySet();
    @Nullable
    private TelemetryData pendingTelemetry;
    @Nullable
    @GuardedBy("lock")
    private static GoogleApiManager sInstance;
    @Nullable
    private AuthApiClient telemetryClient;
    /**
     * False on wearables. handleFailure then fails queued calls at once instead of retrying, and
     * executeTask fails calls needing a missing feature instead of waiting for it.
     */
    private volatile boolean shouldRetry = true;

    /**
     * Per-ApiKey connection state: the client, its queue of waiting calls, registered listeners,
     * pending feature waits and the last failure. Mutating methods expect the handler thread, and
     * the callbacks near the end re-post themselves there when called from another thread.
     */
    public final class ClientState<O extends Api.ApiOptions>
            implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ClientConnectionHandler {
        final GoogleApiManager manager = GoogleApiManager.this;
        /**
         * Id taken from the GoogleApi. Message 5 uses it to find this state, and it is passed to
         * isResolvable and to the settings helper.
         */
        private final int clientId;
        @Nullable
        private final SignInCoordinator signInCoordinator;
        /**
         * Calls waiting for a connection or for a missing feature, in arrival order.
         */
        private final Queue<RemoteApiCall> queue = new LinkedList();
        /**
         * Aggregators waiting for this client's next connection outcome; they are notified once
         * and then cleared.
         */
        private final Set<ConnectionResultsAggregator> listeners = new HashSet();
        /**
         * Registered listeners by key. They are registered again on each successful connection and
         * unregistered on suspension. A non-empty map keeps checkTimeout from disconnecting an
         * idle connection.
         */
        private final Map<ListenerHolder.ListenerKey<?>, MobileAdsService> listenerHolders = new HashMap();
        /**
         * Feature waits in progress. ApiFeatureKey equality lets a repeat request find an existing
         * entry instead of scheduling new messages.
         */
        private final List<ApiFeatureKey> featureChecks = new ArrayList();
        @Nullable
        private ConnectionResult connectionResult = null;
        private int retryCount = 0;
        @NotOnlyInitialized
        private final Api.Client client;
        private final ApiKey<O> apiKey;
        /**
         * True while the client is recovering from a suspension or from a failure with code 18. It
         * gates the retry (9) and resume-timeout (11) messages, and cancelTimeouts resets it.
         */
        private boolean timedOut;
        /**
         * Tracks results of calls that have run; checkTimeout keeps the connection while it
         * reports any pending.
         */
        private final PendingResultsManager resultsManager;

        @WorkerThread
        public ClientState(GoogleApi<O> api) {
            // Runs on the handler thread (from getOrCreateClient), and the client is bound to that
            // thread's looper.
            this.client = api.createClient(GoogleApiManager.this.handler.getLooper(), this);
            this.apiKey = api.asPendingResult();
            this.resultsManager = new PendingResultsManager();
            this.clientId = api.getClientId();
            if (this.client.supportsAccountLookup()) {
                this.signInCoordinator = api.createSignInHandler(
                        GoogleApiManager.this.applicationContext, GoogleApiManager.this.handler);
            } else {
                this.signInCoordinator = null;
            }
        }

        /**
         * Starts a recovery. It clears any stale failure, schedules a reconnect after pingDelayMs
         * and a give-up after resumeDelayMs, resets the availability cache and runs each
         * listener's unregister callback. With the defaults, message 9 comes after 5000 ms and
         * message 11 after 120000 ms, unless cancelTimeouts removes them on success.
         */
        @WorkerThread
        final void handleConnectionSuspended(int cause) {
            clearConnectionResult();
            this.timedOut = true;
            this.resultsManager.onConnectionLost(cause, this.client.getPackageOverride());
            GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 9, this.apiKey), GoogleApiManager.this.pingDelayMs);
            GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 11, this.apiKey), GoogleApiManager.this.resumeDelayMs);
            GoogleApiManager.this.versionChecker.clear();
            // The listeners stay in listenerHolders, so onConnectionSuccess can register them
            // again after reconnecting.
            for (MobileAdsService delegate : this.listenerHolders.values()) {
                delegate.unregisterCallback.run();
            }
        }

        /**
         * Central failure path on the handler thread. It drops the sign-in connection and cached
         * state and reports the failure to waiting aggregators, then chooses what happens to
         * queued calls. The branches run in this order: code 4 fails everything; an empty queue
         * only stores the result; an exception fails all calls; with shouldRetry off all calls
         * fail with a status; otherwise the calls left after a partial failure wait for a
         * resolution or retry, or fail.
         */
        @WorkerThread
        private final void handleFailure(@NonNull ConnectionResult connectionResult, @Nullable Exception t) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            SignInCoordinator signInCoordinatorHolder = this.signInCoordinator;
            if (signInCoordinatorHolder != null) {
                signInCoordinatorHolder.disconnectClient();
            }
            clearConnectionResult();
            GoogleApiManager.this.versionChecker.clear();
            notifyListenersFailed(connectionResult);
            // A telemetry client's failure blocks canUseSignIn until message 19 arrives 300000 ms
            // (five minutes) later.
            if ((this.client instanceof ClientTelemetryClient)) {
                GoogleApiManager.this.signInBlocked = true;
                GoogleApiManager.this.handler.sendMessageDelayed(GoogleApiManager.this.handler.obtainMessage(19), 300000);
            }
            if (connectionResult.getErrorCode() == 4) {
                failAllTasks(GoogleApiManager.SIGN_IN_REQUIRED_STATUS);
            } else if (this.queue.isEmpty()) {
                this.connectionResult = connectionResult;
            } else if (t != null) {
                Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
                failTasks(null, t, false);
            } else if (!GoogleApiManager.this.shouldRetry) {
                failAllTasks(createStatusFor(connectionResult));
            } else {
                // Only calls whose errorCode field is 2 fail here; the others stay queued for the
                // steps below.
                failTasks(createStatusFor(connectionResult), null, true);
                if (!this.queue.isEmpty()) {
                    // The remaining calls keep waiting if clientSettings takes the error or
                    // isResolvable returns true. Otherwise they either wait for a retry or fail.
                    if (!tryResolveWithSignIn(connectionResult) && !GoogleApiManager.this.isResolvable(connectionResult, this.clientId)) {
                        // Code 18 is the case onConnectionTimeout describes as waiting for a Play
                        // services update. It turns on recovery, so message 9 calls
                        // retryConnection pingDelayMs later (5000 ms by default).
                        if (connectionResult.getErrorCode() == 18) {
                            this.timedOut = true;
                        }
                        if (this.timedOut) {
                            GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 9, this.apiKey), GoogleApiManager.this.pingDelayMs);
                        } else {
                            failAllTasks(createStatusFor(connectionResult));
                        }
                    }
                }
            }
        }

        @WorkerThread
        private final void failAllTasks(Status status) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            failTasks(status, null, false);
        }

        @WorkerThread
        private final void failTasks(@Nullable Status status, @Nullable Exception exception, boolean onlyIfApiV6Api) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            // Throws when both arguments are null (both sides are 1) or both are set (both sides
            // are 0).
            if ((status == null ? 1 : 0) == (exception != null ? 0 : 1)) {
                throw new IllegalArgumentException("Status XOR exception should be null");
            }
            Iterator<RemoteApiCall> it = this.queue.iterator();
            while (it.hasNext()) {
                RemoteApiCall next = it.next();
                if (!onlyIfApiV6Api || next.errorCode == 2) {
                    if (status != null) {
                        next.failWithStatus(status);
                    } else {
                        next.failWithException(exception);
                    }
                    it.remove();
                }
            }
        }

        @WorkerThread
        private final void retryFeatureCheck(ApiFeatureKey apiFeatureKey) {
            if (this.featureChecks.contains(apiFeatureKey) && !this.timedOut) {
                if (!this.client.isConnected()) {
                    connect();
                    return;
                }
                drainQueue();
            }
        }

        @WorkerThread
        private final boolean checkTimeout(boolean automaticRetry) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            if (!this.client.isConnected() || this.listenerHolders.size() != 0) {
                return false;
            }
            if (!this.resultsManager.hasPending()) {
                this.client.disconnectForPackage("Timing out service connection.");
                return true;
            } else if (automaticRetry) {
                scheduleHeartbeat();
                return false;
            } else {
                return false;
            }
        }

        @WorkerThread
        private final void unregisterFeature(ApiFeatureKey key) {
            if (this.featureChecks.remove(key)) {
                GoogleApiManager.this.handler.removeMessages(15, key);
                GoogleApiManager.this.handler.removeMessages(16, key);
                Feature next = key.feature;
                // Matches are collected first and removed afterwards, so the queue is not changed
                // while it is being iterated.
                ArrayList arrayList = new ArrayList(this.queue.size());
                for (RemoteApiCall next2 : this.queue) {
                    if (next2 instanceof ApiCall) {
                        Feature[] requiredFeatures = ((ApiCall) next2).getRequiredFeatures(this);
                        if (requiredFeatures != null) {
                            if (ArrayUtils.contains(requiredFeatures, next)) {
                                arrayList.add(next2);
                            }
                        }
                    }
                }
                int i = 0;
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    RemoteApiCall remoteApiCall = (RemoteApiCall) obj;
                    this.queue.remove(remoteApiCall);
                    remoteApiCall.failWithException(new UnsupportedApiCallException(next));
                }
            }
        }

        /** Returns the first requested feature the client lacks or only has in an older version. */
        @Nullable
        @WorkerThread
        private final Feature findMissingFeature(@Nullable Feature[] providedFeatures) {
            // A null or empty requirement means nothing is missing. Otherwise available versions
            // are indexed by name. For example, required (x, 3) against available (x, 2) returns
            // x, as does a name the client lacks, while required (x, 2) against available (x, 5)
            // passes.
            if (!(providedFeatures == null || providedFeatures.length == 0)) {
                Feature[] availableFeatures = this.client.getAvailableFeatures();
                if (availableFeatures == null) {
                    // A client that reports no features is treated as having none, so the first
                    // requirement is returned.
                    availableFeatures = new Feature[0];
                }
                Map arrayMap = new ArrayMap(availableFeatures.length);
                for (Feature feature : availableFeatures) {
                    arrayMap.put(feature.getName(), Long.valueOf(feature.getVersion()));
                }
                for (Feature feature2 : providedFeatures) {
                    Long l = (Long) arrayMap.get(feature2.getName());
                    if (l == null || l < feature2.getVersion()) {
                        return feature2;
                    }
                }
            }
            return null;
        }

        @WorkerThread
        private final boolean executeTask(RemoteApiCall call) {
            Feature missingFeature;
            String str = "GoogleApiManager";
            if (!(call instanceof ApiCall)) {
                runTask(call);
                return true;
            } else if ((missingFeature = findMissingFeature(((ApiCall) call).getRequiredFeatures(this))) == null) {
                runTask(call);
                return true;
            } else {
                String name = this.client.getClass().getName();
                String featureName = missingFeature.getName();
                long featureVersion = missingFeature.getVersion();
                // Capacity covers both strings plus a fixed allowance for the literal text and the
                // version number.
                StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 77 + String.valueOf(featureName).length());
                sb.append(name);
                sb.append(" could not execute call because it requires feature (");
                sb.append(featureName);
                sb.append(", ");
                sb.append(featureVersion);
                sb.append(").");
                Log.w(str, sb.toString());
                if (!GoogleApiManager.this.shouldRetry || !((ApiCall) call).isAutoResolve(this)) {
                    call.failWithException(new UnsupportedApiCallException(missingFeature));
                    return true;
                }
                // A second call needing the same feature builds an equal key and so finds the
                // existing entry.
                ApiFeatureKey ApiFeatureKey = new ApiFeatureKey(this.apiKey, missingFeature);
                int indexOf = this.featureChecks.indexOf(ApiFeatureKey);
                // If the feature is already being waited for, only the retry (15) is pushed back
                // by pingDelayMs, and the give-up (16) keeps its original time.
                if (indexOf >= 0) {
                    // Handler.removeMessages matches the message object by identity, so the stored
                    // instance is used rather than the new equal key.
                    ApiFeatureKey ApiFeatureKey2 = this.featureChecks.get(indexOf);
                    GoogleApiManager.this.handler.removeMessages(15, ApiFeatureKey2);
                    GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 15, ApiFeatureKey2), GoogleApiManager.this.pingDelayMs);
                    return false;
                }
                // First wait for this feature: retry after pingDelayMs and give up after
                // resumeDelayMs, 5000 ms and 120000 ms by default.
                this.featureChecks.add(ApiFeatureKey);
                GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 15, ApiFeatureKey), GoogleApiManager.this.pingDelayMs);
                GoogleApiManager.this.handler.sendMessageDelayed(Message.obtain(GoogleApiManager.this.handler, 16, ApiFeatureKey), GoogleApiManager.this.resumeDelayMs);
                // A code 2 result is offered to clientSettings first, then to isResolvable. The
                // outcome does not matter because the call stays queued either way.
                ConnectionResult connectionResult = new ConnectionResult(2, null);
                if (tryResolveWithSignIn(connectionResult)) {
                    return false;
                }
                GoogleApiManager.this.isResolvable(connectionResult, this.clientId);
                return false;
            }
        }

        @WorkerThread
        private final boolean tryResolveWithSignIn(@NonNull ConnectionResult connectionResult) {
            synchronized (GoogleApiManager.LOCK) {
                if (GoogleApiManager.this.clientSettings == null || !GoogleApiManager.this.scopeKeys.contains(this.apiKey)) {
                    return false;
                } else {
                    GoogleApiManager.this.clientSettings.setErrorAndPost(connectionResult, this.clientId);
                    return true;
                }
            }
        }

        @WorkerThread
        private final void runTask(RemoteApiCall call) {
            call.onResultsAvailable(this.resultsManager, isConnectable());
            try {
                call.doExecute(this);
            } catch (DeadObjectException e) {
                onConnectionSuspended(1);
                this.client.disconnectForPackage("DeadObjectException thrown while running ApiCallRunner.");
            } catch (Throwable e2) {
                throw new IllegalStateException(String.format("Error in GoogleApi implementation for client %s.", this.client.getClass().getName()), e2);
            }
        }

        @WorkerThread
        private final void notifyListenersFailed(ConnectionResult cause) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ConnectionResultsAggregator aggregator = (ConnectionResultsAggregator) it.next();
                String str = null;
                if (ObjectUtils.equalObjects(cause, ConnectionResult.RESULT_SUCCESS)) {
                    str = this.client.getConnectedPackageName();
                }
                aggregator.recordResult(this.apiKey, cause, str);
            }
            this.listeners.clear();
        }

        private final Status createStatusFor(ConnectionResult result) {
            return createUnavailableStatus(this.apiKey, result);
        }

        @WorkerThread
        private final void cancelTimeouts() {
            if (this.timedOut) {
                GoogleApiManager.this.handler.removeMessages(11, this.apiKey);
                GoogleApiManager.this.handler.removeMessages(9, this.apiKey);
                this.timedOut = false;
            }
        }

        @WorkerThread
        final void onConnectionSuccess() {
            clearConnectionResult();
            notifyListenersFailed(ConnectionResult.RESULT_SUCCESS);
            cancelTimeouts();
            Iterator<MobileAdsService> iterator = this.listenerHolders.values().iterator();
            while (iterator.hasNext()) {
                MobileAdsService holder = iterator.next();
                // Listeners whose required features are missing are dropped instead of registered.
                if (findMissingFeature(holder.registration.getRequiredFeatures()) != null) {
                    iterator.remove();
                    continue;
                }
                try {
                    holder.registration.execute(this.client, new TaskCompletionSource());
                } catch (DeadObjectException e) {
                    // A dead binder starts a recovery with cause 3 and stops the loop, and the
                    // remaining listeners keep their entries for the next connection.
                    onConnectionSuspended(3);
                    this.client.disconnectForPackage("DeadObjectException thrown while calling register listener method.");
                    break;
                } catch (RemoteException e2) {
                    // Other remote failures drop only that listener and the loop goes on.
                    iterator.remove();
                }
            }
            drainQueue();
            scheduleHeartbeat();
        }

        @WorkerThread
        private final void drainQueue() {
            ArrayList arrayList = new ArrayList(this.queue);
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                RemoteApiCall remoteApiCall = (RemoteApiCall) obj;
                if (this.client.isConnected()) {
                    if (executeTask(remoteApiCall)) {
                        this.queue.remove(remoteApiCall);
                    }
                } else {
                    return;
                }
            }
        }

        /**
         * Removes any pending heartbeat for this key before posting one due heartbeatIntervalMs
         * later, so at most one message 12 per key is outstanding.
         */
        private final void scheduleHeartbeat() {
            GoogleApiManager.this.handler.removeMessages(12, this.apiKey);
            GoogleApiManager.this.handler.sendMessageDelayed(
                    GoogleApiManager.this.handler.obtainMessage(12, this.apiKey), GoogleApiManager.this.heartbeatIntervalMs);
        }

        public final Api.Client getApiClient() {
            return this.client;
        }

        @WorkerThread
        public final void signOut() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            failAllTasks(GoogleApiManager.SIGN_OUT_STATUS);
            this.resultsManager.cancelAll();
            for (ListenerHolder.ListenerKey<?> listenerKey : (ListenerHolder.ListenerKey<?>[]) this.listenerHolders.keySet().toArray(new ListenerHolder.ListenerKey[0])) {
                enqueue(new ListenerUnregisterTask(listenerKey, new TaskCompletionSource()));
            }
            notifyListenersFailed(new ConnectionResult(4));
            if (this.client.isConnected()) {
                this.client.invokeCallback(new CallbackForwarder(this));
            }
        }

        @WorkerThread
        public final void onSignInFailed(@NonNull ConnectionResult result) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            Api.Client signInClient = this.client;
            String name = signInClient.getClass().getName();
            String resultText = String.valueOf(result);
            StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 25 + String.valueOf(resultText).length());
            sb.append("onSignInFailed for ");
            sb.append(name);
            sb.append(" with ");
            sb.append(resultText);
            signInClient.disconnectForPackage(sb.toString());
            onConnectionFailed(result);
        }

        /**
         * Returns the live map itself.
         */
        public final Map<ListenerHolder.ListenerKey<?>, MobileAdsService> getListeners() {
            return this.listenerHolders;
        }

        @Nullable
        @WorkerThread
        public final ConnectionResult getConnectionResult() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            return this.connectionResult;
        }

        @WorkerThread
        public final void clearConnectionResult() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            this.connectionResult = null;
        }

        @WorkerThread
        public final void retryConnection() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            if (this.timedOut) {
                connect();
            }
        }

        @WorkerThread
        public final void onConnectionTimeout() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            if (this.timedOut) {
                cancelTimeouts();
                failAllTasks(GoogleApiManager.this.availability.isAvailable(GoogleApiManager.this.applicationContext) == 18 ? new Status(21, "Connection timed out waiting for Google Play services update to complete.") : new Status(22, "API failed to connect while resuming due to an unknown error."));
                this.client.disconnectForPackage("Timing out connection while resuming.");
            }
        }

        /**
         * True for clients that support account lookup. Such clients are tracked for sign-out and
         * must match the sign-out generation in handleMessage.
         */
        public final boolean isConnectable() {
            return this.client.supportsAccountLookup();
        }

        @WorkerThread
        public final boolean pollTimeout() {
            return checkTimeout(true);
        }

        @WorkerThread
        public final void connect() {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            if (!this.client.isConnected() && !this.client.isConnecting()) {
                try {
                    int clientAvailability = GoogleApiManager.this.versionChecker.resolveId(
                            GoogleApiManager.this.applicationContext, this.client);
                    if (clientAvailability != 0) {
                        ConnectionResult connectionResult = new ConnectionResult(clientAvailability, null);
                        String name = this.client.getClass().getName();
                        String obj = String.valueOf(connectionResult);
                        StringBuilder sb = new StringBuilder(((String.valueOf(name).length() + 35) + String.valueOf(obj).length()));
                        sb.append("The service for ");
                        sb.append(name);
                        sb.append(" is not available: ");
                        sb.append(obj);
                        Log.w("GoogleApiManager", sb.toString());
                        onConnectionFailed(connectionResult);
                        return;
                    }
                } catch (IllegalStateException e) {
                    handleFailure(new ConnectionResult(10), e);
                    return;
                }
                SignInCallbacks signInConnectedListener =
                        new SignInCallbacks(this.client, this.apiKey);
                if (this.client.supportsAccountLookup()) {
                    ((SignInCoordinator) Preconditions3.checkNotNull(this.signInCoordinator)).startSignIn(signInConnectedListener);
                }
                try {
                    this.client.connect3(signInConnectedListener);
                } catch (SecurityException e) {
                    handleFailure(new ConnectionResult(10), e);
                }
            }
        }

        public final boolean isConnected() {
            return this.client.isConnected();
        }

        @WorkerThread
        public final void enqueue(RemoteApiCall call) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            if (this.client.isConnected()) {
                if (executeTask(call)) {
                    scheduleHeartbeat();
                    return;
                }
                this.queue.add(call);
                return;
            }
            this.queue.add(call);
            if (this.connectionResult != null && this.connectionResult.hasResolution()) {
                onConnectionFailed(this.connectionResult);
                return;
            }
            connect();
        }

        public final int getClientId() {
            return this.clientId;
        }

        @WorkerThread
        public final int getRetryCount() {
            return this.retryCount;
        }

        @WorkerThread
        public final void incrementRetryCount() {
            this.retryCount++;
        }

        @WorkerThread
        public final void addListener(ConnectionResultsAggregator delegate) {
            Preconditions3.checkHandlerThread(GoogleApiManager.this.handler);
            this.listeners.add(delegate);
        }

        /**
         * Connection callbacks may arrive on any thread. Each one runs directly on the handler's
         * looper and otherwise posts a runnable there, so all state changes stay on one thread.
         */
        @Override
        public final void onConnected(@Nullable Bundle connectionHint) {
            if (Looper.myLooper() == GoogleApiManager.this.handler.getLooper()) {
                onConnectionSuccess();
            } else {
                GoogleApiManager.this.handler.post(new CallbackRunnable(this));
            }
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            if (Looper.myLooper() == GoogleApiManager.this.handler.getLooper()) {
                handleConnectionSuspended(cause);
            } else {
                GoogleApiManager.this.handler.post(new IntCallbackRunnable(this, cause));
            }
        }

        @Override
        public final void onClientConnectionFailed(ConnectionResult result, Api<?> api, boolean optional) {
            if (Looper.myLooper() == GoogleApiManager.this.handler.getLooper()) {
                onConnectionFailed(result);
            } else {
                GoogleApiManager.this.handler.post(new ResultRunnable(this, result));
            }
        }

        @Override
        @WorkerThread
        public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            handleFailure(connectionResult, null);
        }
    }

    /**
     * Value pair of ApiKey and Feature naming one feature wait. Equality and hash cover both
     * parts, which lets featureChecks find an existing entry through indexOf and remove.
     */
    public static final class ApiFeatureKey {
        private final ApiKey<?> apiKey;
        private final Feature feature;

        private ApiFeatureKey(ApiKey<?> apiKey, Feature feature) {
            this.apiKey = apiKey;
            this.feature = feature;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (obj != null && (obj instanceof ApiFeatureKey)) {
                ApiFeatureKey that = (ApiFeatureKey) obj;
                return ObjectUtils.equalObjects(this.apiKey, that.apiKey) && ObjectUtils.equalObjects(this.feature, that.feature);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return ObjectUtils.hashObjects(this.apiKey, this.feature);
        }

        @Override
        public final String toString() {
            return ObjectUtils.toStringHelper(this).add("key", this.apiKey).add("feature", this.feature).toString();
        }
    }


    /**
     * Connection and sign-in callbacks for one client and ApiKey. When an account and scopes are
     * known and signedIn is true, sendSignInResult asks the client for its remote service.
     */
    public final class SignInCallbacks implements api.client.internal.connection.SignInCallbacks, ServiceClient.ConnectionProgressCallbacks {
        final GoogleApiManager manager = GoogleApiManager.this;
        final Api.Client client;
        final ApiKey<?> apiKey;
        @Nullable
        private AccountAccessor2 accountAccessor = null;
        @Nullable
        private Set<Scope> scopes = null;
        boolean signedIn = false;

        public SignInCallbacks(Api.Client client, ApiKey<?> apiKey) {
            this.client = client;
            this.apiKey = apiKey;
        }

        @Override
        @WorkerThread
        public final void onFailure(ConnectionResult connectionResult) {
            // The ClientState may have been removed by a sign-out, in which case the failure is
            // dropped.
            ClientState status = (ClientState) GoogleApiManager.this.clients.get(this.apiKey);
            if (status != null) {
                status.onSignInFailed(connectionResult);
            }
        }

        @Override
        public final void onReportResult(@NonNull ConnectionResult connectionResult) {
            // May arrive off the handler thread, so the result is posted there inside an
            // AdDelegate.
            GoogleApiManager.this.handler.post(new AdDelegate(this, connectionResult));
        }

        @Override
        @WorkerThread
        public final void onAccountResolved(@Nullable AccountAccessor2 accountAccessor, @Nullable Set<Scope> scopes) {
            // A missing account or scope set is logged and treated as a failure with code 4.
            if (accountAccessor == null || scopes == null) {
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                onFailure(new ConnectionResult(4));
                return;
            }
            this.accountAccessor = accountAccessor;
            this.scopes = scopes;
            sendSignInResult();
        }

        @WorkerThread
        final void sendSignInResult() {
            // Does nothing until signedIn is true and an account has been resolved.
            if (this.signedIn && this.accountAccessor != null) {
                this.client.getRemoteService(this.accountAccessor, this.scopes);
            }
        }
    }

    @Keep
    private GoogleApiManager(Context context, Looper looper, PlayServicesAvailability2 executor) {
        this.applicationContext = context;
        this.handler = new zau(looper, this);
        this.availability = executor;
        this.versionChecker = new SparseCodeCache(executor);
        if (DeviceProperties.isWearable(context)) {
            this.shouldRetry = false;
        }
        // Message 6 is posted rather than run here, so foreground tracking is set up on the
        // handler thread.
        this.handler.sendMessage(this.handler.obtainMessage(6));
    }

    @Keep
    public static void onSignOut() {
        synchronized (LOCK) {
            if (sInstance != null) {
                GoogleApiManager managerFront = sInstance;
                managerFront.signOutGeneration.incrementAndGet();
                managerFront.handler.sendMessageAtFrontOfQueue(
                        managerFront.handler.obtainMessage(10));
            }
        }
    }

    @RecentlyNonNull
    public static GoogleApiManager getInstance(@RecentlyNonNull Context context) {
        GoogleApiManager managerLocked;
        synchronized (LOCK) {
            if (sInstance == null) {
                HandlerThread handlerBroker = new HandlerThread("GoogleApiHandler", 9);
                handlerBroker.start();
                sInstance = new GoogleApiManager(
                        context.getApplicationContext(), handlerBroker.getLooper(), PlayServicesAvailability2
                        .getInstance2());
            }
            managerLocked = sInstance;
        }
        return managerLocked;
    }

    @RecentlyNonNull
    public static GoogleApiManager requireInstance() {
        GoogleApiManager CONST;
        synchronized (LOCK) {
            CONST = sInstance;
            Preconditions3.checkNotNull(
                    CONST, "Must guarantee manager is non-null before using getInstance");
        }
        return CONST;
    }

    @RecentlyNonNull
    public final Task<Map<ApiKey<?>, String>> requestStatuses(
            @RecentlyNonNull Iterable<? extends HasPendingResult<?>> requested) {
        ConnectionResultsAggregator mapConnectionResultsAggregator =
                new ConnectionResultsAggregator(requested);
        this.handler.sendMessage(
                this.handler.obtainMessage(2, mapConnectionResultsAggregator));
        return mapConnectionResultsAggregator.getTask();
    }

    @Nullable
    public final ClientState getClient(ApiKey<?> apiKey) {
        return this.clients.get(apiKey);
    }

    @WorkerThread
    private final ClientState getOrCreateClient(GoogleApi<?> api) {
        ApiKey<?> apiKey = api.asPendingResult();
        ClientState status = this.clients.get(apiKey);
        if (status == null) {
            status = new ClientState(api);
            this.clients.put(apiKey, status);
        }
        if (status.isConnectable()) {
            this.pendingSignInKeys.add(apiKey);
        }
        status.connect();
        return status;
    }

    @RecentlyNonNull
    public final <O extends Api.ApiOptions> Task<Boolean> isApiAvailable(@RecentlyNonNull GoogleApi<O> api, @RecentlyNonNull ListenerHolder.ListenerKey<?> key, int i) {
        TaskCompletionSource<Boolean> taskCompletionSource = new TaskCompletionSource<>();
        attachErrorListener(taskCompletionSource, i, api);
        ListenerUnregisterTask unregisterTask = new ListenerUnregisterTask(key, taskCompletionSource);
        this.handler.sendMessage(this.handler.obtainMessage(13, new ApiRequestInfo(unregisterTask, this.signOutGeneration.get(), api)));
        return taskCompletionSource.getTask();
    }

    public final <O extends Api.ApiOptions> void enqueueTask(
            @RecentlyNonNull GoogleApi<O> api, int taskApiCall, @RecentlyNonNull ApiCallBase.ApiCallPendingResult<? extends Result, Api.ClientBase> apiCallPendingResult) {
        DirectApiCall directApiCall =
                new DirectApiCall<>(taskApiCall, apiCallPendingResult);
        Handler handler = this.handler;
        handler.sendMessage(
                handler.obtainMessage(4, new ApiRequestInfo(directApiCall, this.signOutGeneration.get(), api)));
    }


    @RecentlyNonNull
    public final <O extends Api.ApiOptions> Task<Void> runWithListeners(
            @RecentlyNonNull GoogleApi<O> api, @RecentlyNonNull ListenerRegistration<Api.ClientBase, ?> listener,
            @RecentlyNonNull ListenerRemoteCall<Api.ClientBase, ?> action,
            @RecentlyNonNull Runnable registration) {
        TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();
        attachErrorListener(taskCompletionSource, listener.getRequiredVersion(), api);
        RegistrationTask registrationTask = new RegistrationTask(new MobileAdsService(
                listener, action, registration), taskCompletionSource);
        this.handler.sendMessage(this.handler.obtainMessage(8,
                new ApiRequestInfo(registrationTask, this.signOutGeneration.get(), api)));
        return taskCompletionSource.getTask();
    }

    public final <O extends Api.ApiOptions, ResultT> void enqueueTaskWithResult(
            @RecentlyNonNull GoogleApi<O> api, int i, @RecentlyNonNull ApiCall2<Api.ClientBase, ResultT> task, @RecentlyNonNull TaskCompletionSource<ResultT> taskCompletionSource, @RecentlyNonNull StatusExceptionFactory resultCompleter) {
        attachErrorListener(taskCompletionSource, task.getRequiredVersion(), api);
        TaskApiCall apiCall = new TaskApiCall<>(i, task, taskCompletionSource, resultCompleter);
        this.handler.sendMessage(this.handler.obtainMessage(4, new ApiRequestInfo(apiCall, this.signOutGeneration.get(), api)));
    }

    /**
     * Posts message 7, which runs getOrCreateClient for the API, creating and connecting a state
     * if none exists.
     */
    public final void removeClient(@RecentlyNonNull GoogleApi<?> api) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    /**
     * When isResolvable returns false, message 5 fails every queued call of the client whose id is
     * i.
     */
    public final void handleConnectionFailure(@RecentlyNonNull ConnectionResult connectionResult, int i) {
        if (!isResolvable(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    /**
     * A non-zero i asks ErrorCompletionListener.forClient for a listener. When one is returned, it
     * runs on the handler thread (handler::post is the executor) once the task completes; zero
     * attaches nothing.
     */
    private final <T> void attachErrorListener(TaskCompletionSource<T> taskCompletionSource,
                                               int i, GoogleApi<?> clientHelper) {
        if (i != 0) {
            ErrorCompletionListener callbackinh = ErrorCompletionListener.forClient(
                    this, i, clientHelper.asPendingResult());
            if (callbackinh != null) {
                Task<T> task = taskCompletionSource.getTask();
                Handler handler = this.handler;
                task.addOnCompleteListener(handler::post, callbackinh);
            }
        }
    }

    /**
     * Returns what the availability helper's showWrappedErrorNotification returns; callers treat
     * true as the failure being handled, so queued calls may keep waiting.
     */
    public final boolean isResolvable(ConnectionResult connectionResult, int i) {
        return this.availability.showWrappedErrorNotification(this.applicationContext, connectionResult, i);
    }

    public final int nextRequestId() {
        return this.requestIdCounter.getAndIncrement();
    }

    @RecentlyNonNull
    public final Task<Boolean> isClientRegistered(@RecentlyNonNull GoogleApi<?> api) {
        ApiKeyTaskHolder request = new ApiKeyTaskHolder(api.asPendingResult());
        Handler handler = this.handler;
        handler.sendMessage(
                handler.obtainMessage(14, request));
        return request.getTaskSource().getTask();
    }


    /**
     * Dispatches manager messages by code on the handler thread. It returns true for codes it
     * knows and false after logging an unknown one.
     */
    @Override
    @WorkerThread
    public boolean handleMessage(@RecentlyNonNull Message msg) {
        int i = msg.what;
        ClientState status;
        switch (i) {
            case 1:
                // Message 1: a true flag selects 10000 ms heartbeats and false selects 300000 ms.
                // All pending heartbeats are replaced with one per client at the new interval.
                this.heartbeatIntervalMs = ((Boolean) msg.obj).booleanValue() ? 10000 : 300000;
                this.handler.removeMessages(12);
                for (ApiKey<?> apiKey : this.clients.keySet()) {
                    this.handler.sendMessageDelayed(
                            this.handler.obtainMessage(12, apiKey), this.heartbeatIntervalMs);
                }
                break;
            case 2:
                // Message 2: an unknown key reports code 13 and ends the loop, and a connected
                // client reports success with its package name. A stored failure is reported as it
                // is; otherwise the aggregator waits for the client's next outcome while it
                // connects.
                ConnectionResultsAggregator aggregator = (ConnectionResultsAggregator) msg.obj;
                Iterator<ApiKey<?>> it = aggregator.getPendingKeys().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ApiKey<?> next = it.next();
                    ClientState instance = this.clients.get(next);
                    if (instance == null) {
                        aggregator.recordResult(next, new ConnectionResult(13), null);
                        break;
                    } else if (instance.isConnected()) {
                        aggregator.recordResult(next, ConnectionResult.RESULT_SUCCESS, instance.getApiClient().getConnectedPackageName());
                    } else {
                        ConnectionResult connectionResult = instance.getConnectionResult();
                        if (connectionResult != null) {
                            aggregator.recordResult(next, connectionResult, null);
                        } else {
                            instance.addListener(aggregator);
                            instance.connect();
                        }
                    }
                }
                break;
            case 3:
                // Message 3, from sendResumeAll, forgets stored failures and asks every client to
                // connect.
                for (ClientState<?> status2 : this.clients.values()) {
                    status2.clearConnectionResult();
                    status2.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
                // Messages 4, 8 and 13 carry a call and the generation seen when it was posted;
                // the client state is created on demand.
                ApiRequestInfo requestInfo = (ApiRequestInfo) msg.obj;
                ClientState status3 = this.clients.get(requestInfo.client.asPendingResult());
                if (status3 == null) {
                    status3 = getOrCreateClient(requestInfo.client);
                }
                // Calls queued before the last sign-out are failed instead of being run.
                if (status3.isConnectable() && this.signOutGeneration.get() != requestInfo.status) {
                    requestInfo.call.failWithStatus(SIGN_OUT_STATUS);
                    status3.signOut();
                    break;
                } else {
                    status3.enqueue(requestInfo.call);
                    break;
                }
            case 5:
                // Message 5 finds the client by id with a linear search and fails all its calls.
                // Code 13 gets status 17, which says the user cancelled, and any other code gets
                // the unavailable status; no match is logged at wtf level.
                int i2 = msg.arg1;
                ConnectionResult connectionResult2 = (ConnectionResult) msg.obj;
                Iterator<ClientState<?>> iterator = this.clients.values().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        status = null;
                        break;
                    } else {
                        status = iterator.next();
                        if (status.getClientId() == i2) {
                            break;
                        }
                    }
                }
                if (status != null) {
                    if (connectionResult2.getErrorCode() == 13) {
                        String errorString = this.availability.getErrorString(connectionResult2.getErrorCode());
                        String errorMessage = connectionResult2.getErrorMessage();
                        StringBuilder sb = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length());
                        sb.append("Error resolution was canceled by the user, original error message: ");
                        sb.append(errorString);
                        sb.append(": ");
                        sb.append(errorMessage);
                        status.failAllTasks(new Status(17, sb.toString()));
                    } else {
                        status.failAllTasks(createUnavailableStatus(status.apiKey, connectionResult2));
                    }
                } else {
                    StringBuilder sb2 = new StringBuilder(76);
                    sb2.append("Could not find API instance ");
                    sb2.append(i2);
                    sb2.append(" while trying to fail enqueued calls.");
                    Log.wtf("GoogleApiManager", sb2.toString(), new Exception());
                }
                break;
            case 6:
                // Message 6, posted by the constructor, hooks up foreground tracking when the
                // context is an Application. Starting in the background sets the 300000 ms
                // heartbeat at once.
                if (this.applicationContext.getApplicationContext() instanceof Application) {
                    ForegroundDetector.initialize((Application) this.applicationContext.getApplicationContext());
                    ForegroundDetector.getInstance().addListener(new BackgroundStateListener(this));
                    if (!ForegroundDetector.getInstance().checkForeground(true)) {
                        this.heartbeatIntervalMs = 300000;
                        break;
                    }
                }
                break;
            case 7:
                getOrCreateClient((GoogleApi) msg.obj);
                break;
            case 9:
                // Messages 9, 11, 12, 15 and 16 may outlive their client, so each first checks
                // that the key is still present.
                if (this.clients.containsKey(msg.obj)) {
                    this.clients.get(msg.obj).retryConnection();
                    break;
                }
                break;
            case 10:
                // Message 10, from onSignOut, removes and signs out each connectable client, so
                // the next request for that key builds a new state.
                for (ApiKey<?> apiKey2 : this.pendingSignInKeys) {
                    ClientState status4 = this.clients.remove(apiKey2);
                    if (status4 != null) {
                        status4.signOut();
                    }
                }
                this.pendingSignInKeys.clear();
                break;
            case 11:
                if (this.clients.containsKey(msg.obj)) {
                    this.clients.get(msg.obj).onConnectionTimeout();
                    break;
                }
                break;
            case 12:
                if (this.clients.containsKey(msg.obj)) {
                    this.clients.get(msg.obj).pollTimeout();
                    break;
                }
                break;
            case 14:
                ApiKeyTaskHolder request = (ApiKeyTaskHolder) msg.obj;
                ApiKey<?> apiKey3 = request.getApiKey();
                if (!this.clients.containsKey(apiKey3)) {
                    request.getTaskSource().setResult(Boolean.FALSE);
                    break;
                } else {
                    request.getTaskSource().setResult(Boolean.valueOf(this.clients.get(apiKey3).checkTimeout(false)));
                    break;
                }
            case 15:
                ApiFeatureKey ApiFeatureKey = (ApiFeatureKey) msg.obj;
                if (this.clients.containsKey(ApiFeatureKey.apiKey)) {
                    this.clients.get(ApiFeatureKey.apiKey).retryFeatureCheck(ApiFeatureKey);
                    break;
                }
                break;
            case 16:
                ApiFeatureKey ApiFeatureKey2 = (ApiFeatureKey) msg.obj;
                if (this.clients.containsKey(ApiFeatureKey2.apiKey)) {
                    this.clients.get(ApiFeatureKey2.apiKey).unregisterFeature(ApiFeatureKey2);
                    break;
                }
                break;
            case 17:
                // Message 17 fires when the batch delay ends.
                flushTelemetry();
                break;
            case 18:
                TimedRequest timedRequest = (TimedRequest) msg.obj;
                // A zero timeout sends this single invocation at once. Otherwise it joins the open
                // batch when the codes match and the batch holds fewer than flags entries; if not,
                // the batch is flushed and a new one starts with a flush after timeoutMillis. For
                // example, with flags 3 and a batch of 3, the batch is sent and this invocation
                // starts a new one.
                if (timedRequest.timeoutMillis == 0) {
                    getTelemetryClient().revokeAccess(
                            new TelemetryData(timedRequest.code, Arrays.asList(timedRequest.service)));
                } else {
                    List<MethodInvocation> list = null;
                    if (this.pendingTelemetry != null) {
                        list = this.pendingTelemetry.zab();
                        if (this.pendingTelemetry.zaa() != timedRequest.code || (list != null && list.size() >= timedRequest.flags)) {
                            // The old batch's delayed flush is removed because it is flushed now.
                            this.handler.removeMessages(17);
                            flushTelemetry();
                        } else {
                            this.pendingTelemetry.zac(timedRequest.service);
                        }
                    }
                    if (this.pendingTelemetry == null) {
                        ArrayList newArrayList = new ArrayList();
                        newArrayList.add(timedRequest.service);
                        this.pendingTelemetry = new TelemetryData(timedRequest.code, newArrayList);
                        this.handler.sendMessageDelayed(
                                this.handler.obtainMessage(17), timedRequest.timeoutMillis);
                    }
                }
                break;
            case 19:
                // Message 19 ends the block that handleFailure sets for telemetry clients.
                this.signInBlocked = false;
                break;
            default:
                StringBuilder sb3 = new StringBuilder(31);
                sb3.append("Unknown message id: ");
                sb3.append(i);
                Log.w("GoogleApiManager", sb3.toString());
                return false;
        }
        return true;
    }

    /**
     * Builds a Status that carries the ConnectionResult and a message naming the API and the
     * result.
     */
    private static Status createUnavailableStatus(ApiKey<?> key,
                                                  ConnectionResult connectionResult) {
        String apiName = key.getApiName();
        String valueOf = String.valueOf(connectionResult);
        return new Status(connectionResult, new StringBuilder(String.valueOf(apiName).length() + 63 + String.valueOf(valueOf).length()).append("API: ").append(apiName).append(" is not available on this device. Connection failed with: ").append(valueOf).toString());
    }

    @WorkerThread
    private final AuthApiClient getTelemetryClient() {
        if (this.telemetryClient == null) {
            this.telemetryClient = new zaq(
                    this.applicationContext);
        }
        return this.telemetryClient;
    }

    public final void sendResumeAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    @WorkerThread
    private final void flushTelemetry() {
        TelemetryData telemetry = this.pendingTelemetry;
        if (telemetry != null) {
            if (telemetry.zaa() > 0 || canUseSignIn()) {
                getTelemetryClient().revokeAccess(telemetry);
            }
            this.pendingTelemetry = null;
        }
    }

    /**
     * Posts message 18 so that batching happens on the handler thread.
     */
    public final void enqueueTelemetry(MethodInvocation service, int i, long j, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(18, new TimedRequest(service, i, j, i2)));
    }

    /**
     * Replacing the helper resets the key set, while registering the same helper again adds its
     * keys to the existing set.
     */
    public final void setClientSettings(@NonNull ApiActivityHelper settings) {
        synchronized (LOCK) {
            if (this.clientSettings != settings) {
                this.clientSettings = settings;
                this.scopeKeys.clear();
            }
            this.scopeKeys.addAll(settings.getApiKeys());
        }
    }

    /**
     * Clears only when the given helper is the current one, so an older helper cannot remove its
     * replacement.
     */
    public final void removeSignInCallback(@NonNull ApiActivityHelper settings) {
        synchronized (LOCK) {
            if (this.clientSettings == settings) {
                this.clientSettings = null;
                this.scopeKeys.clear();
            }
        }
    }

    @WorkerThread
    public final boolean canUseSignIn() {
        if (this.signInBlocked) {
            return false;
        }
        RootTelemetryConfiguration configuration =
                TelemetryConfigManager.getInstance().getConfiguration();
        if (configuration != null && !configuration.getMethodInvocationTelemetryEnabled()) {
            return false;
        }
        int lookup = this.versionChecker.lookup(this.applicationContext, 203390000);
        return lookup == -1 || lookup == 0;
    }

}
