/*
 * Runs the client side of a binder connection to a remote service, tracking a five-value
 * connection state and routing results back through a Handler on the client's Looper. A connect
 * call (connect3, or connectWithAvailabilityCheck after a version check) sets state 2, and
 * setState then binds through the ServiceConnectionManager with a connection tagged by the current
 * connectionCounter value. When progress callbacks report success, getRemoteService builds a
 * GetServiceRequest and sends it to the stored ServiceBroker. Outcomes come back as Handler
 * messages whose arg1 is the counter value at send time. disconnect raises that counter, cancels
 * pending callbacks, drops the broker and unbinds. State and service share stateLock, the broker
 * has brokerLock, and the pending-callback list locks on itself.
 */
package app.client.events;

import api.common.certs.PlayServicesAvailability;

import app.dynamic.annotations.Keep;
import app.util.core.Marked;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Base client parameterised by the service interface T; a T instance is held only while the state
 * is 4, and subclasses supply the actions, descriptor and how a T is built from a binder.
 */
@Keep
public abstract class ServiceClient<T extends IInterface> {
    /**
     * Guards connectState, service and connection; brokerLock below separately guards
     * serviceBroker, so no path needs both locks at once.
     */
    private final Object stateLock = new Object();
    private final Object brokerLock = new Object();
    /**
     * Callbacks still in flight; this list is its own lock, and disconnect cancels each entry and
     * then empties it.
     */
    private final ArrayList<PendingCallback<?>> pendingCallbacks = new ArrayList<>();
    private final Context clientContext;
    private final Looper looper;
    private final ServiceConnectionManager supervisor;
    private final PlayServicesAvailability availability;
    /**
     * Every outcome reaches the client as a message on this Handler, so callbacks run on the
     * Looper passed in rather than on the binder thread that reported them.
     */
    public final Handler handler;
    private final int clientVersion;
    @Nullable
    private final ConnectionCallbacks connectedCallbacks;
    @Nullable
    private final OnConnectionFailedListener failedCallbacks;
    @Nullable
    private final String localClassName;
    /**
     * Replaced on each connect3 or showConnectionError call, so only the most recent caller's
     * progress callbacks stay reachable.
     */
    @Marked
    @RecentlyNonNull
    public ConnectionProgressCallbacks connectionProgressCallbacks;
    @Nullable
    @GuardedBy("mLock")
    private T service;
    /**
     * Rebuilt each time state 2 or 3 is entered; state 1 reads it back to unbind with the same
     * action, name, level and bindable flag used to bind.
     */
    @Marked
    public ServiceInfo2 connectionSpec;
    /**
     * Connection generation number, starting at 0; disconnect and a rebind over a live connection
     * raise it, so messages and connections created earlier carry a lower number than the current
     * one.
     */
    @Marked
    @RecentlyNonNull
    public AtomicInteger connectionCounter;
    /**
     * Set by disconnectForPackage and never cleared here, so it outlives the disconnect that
     * follows it.
     */
    @Nullable
    private volatile String packageOverride = null;
    @Nullable
    @GuardedBy("mServiceBrokerLock")
    private ServiceBroker serviceBroker;
    @GuardedBy("mLock")
    @Nullable
    private GmsServiceConnection connection;
    /**
     * 1 disconnected, 2 remote connecting, 3 local connecting, 4 connected, 5 disconnecting, as
     * printed by dump; starts at 1.
     */
    @GuardedBy("mLock")
    private int connectState = 1;
    /**
     * These timestamps and the failure status stay 0 until the matching hook first runs, and dump
     * prints a line only when the time is above 0.
     */
    private long lastConnectedTime;
    private long lastSuspendedTime;
    private int lastSuspendedCause;
    @Nullable
    private ConnectionResult connectionResult = null;
    /**
     * Set to true by sendStateChangeMessage when the state is 3; nothing in this class sets it
     * back, so isPackageInstalled keeps returning false afterwards.
     */
    private boolean isLocalConnecting = false;
    /**
     * Volatile and read once into a local by each reader, so a concurrent setConnectionInfo cannot
     * swap it between the null check and the field read.
     */
    @Nullable
    private volatile zzi connectionInfo = null;
    private int lastFailedStatus;
    private long lastFailedTime;
    /**
     * Sent as field 15 of the service request; stays null unless setServiceQualifier is called.
     */
    @Nullable
    private volatile String serviceQualifier;

    /**
     * Checks each required dependency before storing it and builds the ClientHandler on the given
     * Looper; both callback arguments may be null here.
     */
    @Keep
    @Marked
    public ServiceClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ServiceConnectionManager supervisor, @RecentlyNonNull PlayServicesAvailability availability, int clientVersion, @Nullable ConnectionCallbacks connectedCallbacks, @Nullable OnConnectionFailedListener failedCallbacks, @Nullable String localClassName) {
        this.connectionCounter = new AtomicInteger(0);
        Preconditions3.checkNotNull(context, "Context must not be null");
        this.clientContext = context;
        Preconditions3.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions3.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions3.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectedCallbacks = connectedCallbacks;
        this.failedCallbacks = failedCallbacks;
        this.localClassName = localClassName;
    }

    /**
     * Uses the shared ServiceConnectionManager and availability instances; unlike the main
     * constructor, it rejects null connection and failure callbacks through checkNotNull.
     */
    @Keep
    public ServiceClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int clientVersion, @Nullable ConnectionCallbacks connectedCallbacks, @Nullable OnConnectionFailedListener failedCallbacks, @Nullable String localClassName) {
        this(context, looper, ServiceConnectionManager.getInstance(context), PlayServicesAvailability.getInstance(), clientVersion, Preconditions3.checkNotNull(connectedCallbacks), Preconditions3.checkNotNull(failedCallbacks), localClassName);
    }

    /**
     * The state argument is overwritten and never read: when the current state is 3 the client is
     * marked local-connecting and message 5 is sent, otherwise message 4, each with the current
     * counter as arg1 and 16 as arg2.
     */
    public static void sendStateChangeMessage(ServiceClient client, int state) {
        int connectState;
        synchronized (client.stateLock) {
            connectState = client.connectState;
        }
        if (connectState == 3) {
            client.isLocalConnecting = true;
            state = 5;
        } else {
            state = 4;
        }
        client.handler.sendMessage(client.handler.obtainMessage(state, client.connectionCounter.get(), 16));
    }

    public static Object getBrokerLock(ServiceClient client) {
        return client.brokerLock;
    }

    /**
     * Writes the field without taking brokerLock; callers that need the lock take it first through
     * getBrokerLock.
     */
    public static ServiceBroker setServiceBroker(ServiceClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
        return client.serviceBroker;
    }

    public static ConnectionResult setConnectionResult(ServiceClient client, ConnectionResult connectionResult) {
        client.connectionResult = connectionResult;
        return client.connectionResult;
    }

    /**
     * Returns true only if the client is not marked local-connecting, both the descriptor and the
     * local action are non-empty, and Class.forName can load the descriptor; for example, an empty
     * local action gives false without any class lookup.
     */
    public static boolean isPackageInstalled(ServiceClient client) {
        boolean isInstalled;
        if ((client.isLocalConnecting || TextUtils.isEmpty(client.getServiceDescriptor())) || TextUtils.isEmpty(client.getLocalServiceAction())) {
            isInstalled = false;
        } else {
            try {
                Class.forName(client.getServiceDescriptor());
                isInstalled = true;
            } catch (ClassNotFoundException e2) {
                isInstalled = false;
            }
        }
        return isInstalled;
    }

    public static boolean isLocalConnecting(ServiceClient client) {
        return client.isLocalConnecting;
    }

    public static ConnectionResult getConnectionResult(ServiceClient client) {
        return client.connectionResult;
    }

    /**
     * The interface argument is ignored and setState gets null, so only states other than 4 pass
     * setState's precondition here.
     */
    public static void updateConnectState(ServiceClient client, int i, IInterface iInterface) {
        client.setState(i, null);
    }

    public static ConnectionCallbacks getConnectedCallbacks(ServiceClient client) {
        return client.connectedCallbacks;
    }

    /**
     * Moves to the new state only if the current state equals the expected one; setState takes
     * stateLock again, which works because Java monitors are reentrant, so the check and the
     * update happen under one hold.
     */
    public static boolean compareAndSetState(ServiceClient client, int i, int i3, IInterface iInterface) {
        boolean z;
        synchronized (client.stateLock) {
            if (client.connectState != i) {
                z = false;
            } else {
                client.setState(i3, iInterface);

                z = true;
            }
        }
        return z;
    }

    /**
     * Stores the info first, then, only when telemetry is required, pushes its telemetry
     * configuration's zza() value, or null when the configuration is absent, to the shared
     * TelemetryConfigManager.
     */
    public static void setConnectionInfo(ServiceClient client, zzi connectionInfo) {
        client.connectionInfo = connectionInfo;
        if (client.isTelemetryRequired()) {
            ConnectionTelemetryConfiguration connectionTelemetryConfiguration = connectionInfo.OoooooO;
            TelemetryConfigManager.getInstance().setConfiguration(connectionTelemetryConfiguration == null ? null : connectionTelemetryConfiguration.zza());
        }
    }

    /**
     * Returns the live list rather than a copy; code that reads or changes it has to synchronize
     * on the list, as disconnect does.
     */
    public static ArrayList getPendingCallbacks(ServiceClient client) {
        return client.pendingCallbacks;
    }

    public static OnConnectionFailedListener getFailedCallbacks(ServiceClient client) {
        return client.failedCallbacks;
    }

    /**
     * Runs on a worker thread once the bind succeeds; it collects scopes, account and extras,
     * builds the request and hands the broker a ServiceCallbacks tagged with the current counter.
     */
    @WorkerThread
    @Keep
    public void getRemoteService(@Nullable AccountAccessor2 accountAccessor, @RecentlyNonNull Set<Scope> scopes) {
        Bundle createExtraArgs = createExtraArgs();
        Scope[] scopeArray = null;
        Account account = null;
        IBinder accessor = null;
        // With null scopes the request carries no scope field.
        if (scopes != null) {
            scopeArray = scopes.toArray(new Scope[scopes.size()]);
        }
        // With account lookup on, a missing account falls back to the "<<default account>>"
        // placeholder of type com.google and the accessor binder is attached; otherwise an account
        // is sent only when requiresAccount is true, and it may still be null.
        if (supportsAccountLookup()) {
            account = getAccount();
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            if (accountAccessor != null) {
                accessor = accountAccessor.asBinder();
            }
        } else if (requiresAccount()) {
            account = getAccount();
        }
        // getRequiredFeatures2, isTelemetryRequired and the qualifier are read at this moment, so
        // overriding them only changes requests built after the override takes effect.
        GetServiceRequest getServiceRequest = newServiceRequest(this.clientVersion, this.clientContext.getPackageName(), accessor, scopeArray, createExtraArgs, account, getRequiredFeatures2(), isTelemetryRequired(), this.serviceQualifier);
        try {
            // The broker is read and used under brokerLock, so a concurrent disconnect either
            // waits for the call to finish or nulls the broker first, which leads to the warning
            // branch.
            synchronized (this.brokerLock) {
                if (this.serviceBroker != null) {
                    this.serviceBroker.getService(new ServiceCallbacks(this, this.connectionCounter.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e2) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e2);
            sendSuspendedMessage(3);
        } catch (SecurityException e4) {
            throw e4;
        } catch (RuntimeException e3) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e3);
            sendStatusMessage(8, null, null, this.connectionCounter.get());
        } catch (RemoteException e4) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e4);
            sendStatusMessage(8, null, null, this.connectionCounter.get());
        }
    }

    /**
     * GetServiceRequest keeps its constructor and fields to its own package, so the request is
     * written in its parcel form (field ids as GetServiceRequestCreator reads them) and read back
     * through its public CREATOR.
     */
    private static GetServiceRequest newServiceRequest(int serviceId, String packageName, @Nullable IBinder accessor, @Nullable Scope[] scopes, Bundle extras, @Nullable Account account, Feature[] features, boolean telemetry, @Nullable String qualifier) {
        Parcel parcel = Parcel.obtain();
        try {
            // Fields are written with the ids the request's creator reads; field 10 always carries
            // the empty feature array, and only field 11 carries this client's required features.
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, serviceId);
            SafeParcelWriter.writeInt(parcel, 3, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            SafeParcelWriter.writeString(parcel, 4, packageName, false);
            SafeParcelWriter.writeIBinder(parcel, 5, accessor, false);
            SafeParcelWriter.writeTypedArray(parcel, 6, scopes, 0, false);
            SafeParcelWriter.writeBundle(parcel, 7, extras, false);
            SafeParcelWriter.writeParcelable(parcel, 8, account, 0, false);
            SafeParcelWriter.writeTypedArray(parcel, 10, EMPTY_FEATURES, 0, false);
            SafeParcelWriter.writeTypedArray(parcel, 11, features, 0, false);
            SafeParcelWriter.writeBoolean(parcel, 14, telemetry);
            SafeParcelWriter.writeString(parcel, 15, qualifier, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            // Rewinds to the start so createFromParcel reads the header just written and not from
            // the end of the data.
            parcel.setDataPosition(0);
            return GetServiceRequest.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled whether parsing succeeds or throws; the returned request does
            // not depend on the parcel after it is created.
            parcel.recycle();
        }
    }

    /**
     * Writes a one-line snapshot of state, service and broker, then a timestamped line for each of
     * the last connect, suspend and failure events that has happened.
     */
    @Keep
    public void dump(@RecentlyNonNull String prefix, @RecentlyNonNull FileDescriptor fileDescriptor, @RecentlyNonNull PrintWriter printWriter, @RecentlyNonNull String[] arr) {
        int connectState;
        IInterface iInterface;

        // State and service are copied under stateLock and the broker under brokerLock, each held
        // only briefly, so the slow printing below runs without any lock.
        synchronized (this.stateLock) {
            connectState = this.connectState;
            iInterface = this.service;
        }

        IInterface broker;
        synchronized (this.brokerLock) {
            broker = this.serviceBroker;
        }
        printWriter.append(prefix).append("mConnectState=");

        switch (connectState) {
            case 1:
                printWriter.print("DISCONNECTED");
                break;
            case 2:
                printWriter.print("REMOTE_CONNECTING");
                break;
            case 3:
                printWriter.print("LOCAL_CONNECTING");
                break;
            case 4:
                printWriter.print("CONNECTED");
                break;
            case 5:
                printWriter.print("DISCONNECTING");
                break;
            default:
                printWriter.print("UNKNOWN");
                break;
        }
        printWriter.append(" mService=");
        if (iInterface == null) {
            printWriter.append("null");
        } else {
            printWriter.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(iInterface.asBinder())));
        }
        printWriter.append(" mServiceBroker=");
        if (broker == null) {
            printWriter.println("null");
        } else {
            printWriter.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

        String str;

        if (this.lastConnectedTime > 0) {
            long j = this.lastConnectedTime;
            str = simpleDateFormat.format(new Date(j));
            // Capacity 21 covers the longest possible long text plus the space: Long.MIN_VALUE
            // prints as 20 characters, and 20 plus 1 is 21.
            printWriter.append(prefix).append("lastConnectedTime=").println(new StringBuilder(String.valueOf(str).length() + 21).append(j).append(" ").append(str).toString());
        }
        if (this.lastSuspendedTime > 0) {
            printWriter.append(prefix).append("lastSuspendedCause=");

            // Unknown cause values print as their raw number; for example, a cause of 7 appears as
            // "lastSuspendedCause=7".
            switch (this.lastSuspendedCause) {
                case 1:
                    printWriter.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    printWriter.append("CAUSE_NETWORK_LOST");
                    break;
                case 3:
                    printWriter.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    break;
                default:
                    printWriter.append(String.valueOf(this.lastSuspendedCause));
                    break;
            }

            long l2 = this.lastSuspendedTime;
            str = simpleDateFormat.format(new Date(l2));
            printWriter.append(" lastSuspendedTime=").println(new StringBuilder(String.valueOf(str).length() + 21).append(l2).append(" ").append(str).toString());
        }

        if (this.lastFailedTime > 0L) {
            printWriter.append(prefix).append("lastFailedStatus=").append(CommonStatusCodes.getStatusCodeString(this.lastFailedStatus));

            long l1 = this.lastFailedTime;

            str = simpleDateFormat.format(new Date(l1));

            printWriter.append(" lastFailedTime=").println(new StringBuilder(String.valueOf(str).length() + 21).append(l1).append(" ").append(str).toString());
        }
    }

    /**
     * Stores the package before disconnecting, so getPackageOverride already returns it while the
     * disconnect runs and after it.
     */
    @Keep
    public void disconnectForPackage(@RecentlyNonNull String packageOverride) {
        this.packageOverride = packageOverride;
        disconnect();
    }

    @Keep
    public void invokeCallback(@RecentlyNonNull OnCompleteCallback callback) {
        callback.onComplete();
    }

    @Keep
    @NonNull
    public abstract String getStartServiceAction();

    @Keep
    @NonNull
    public abstract String getServiceDescriptor();

    /**
     * Used both as the version asked for in connectWithAvailabilityCheck and in setState's
     * bindable-spec check; subclasses raising it change both.
     */
    @Keep
    public int getMinApkVersion() {
        return PlayServicesAvailability.VERSION_CODE;
    }

    /**
     * A nonzero availability code forces state 1, which unbinds any live connection, and posts
     * message 3 with that code; only a code of 0 starts binding through connect3.
     */
    @Keep
    public void connectWithAvailabilityCheck() {
        int isGooglePlayServicesAvailable = this.availability.getAvailabilityCode(this.clientContext, getMinApkVersion());
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            showConnectionError(new ConnectionProgressHandler(), isGooglePlayServicesAvailable, null);
        } else {
            connect3(new ConnectionProgressHandler());
        }
    }

    /**
     * Succeeds only in state 4 with a spec set, returning the spec's name; any other case throws
     * rather than returning null.
     */
    @Keep
    @RecentlyNonNull
    public String getConnectedPackageName() {
        if (isConnected() && this.connectionSpec != null) {
            return this.connectionSpec.getName();
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    /**
     * Returns null after disconnect, since disconnect nulls the broker under the same lock.
     */
    @Keep
    @RecentlyNullable
    public IBinder getBinder() {
        synchronized (this.brokerLock) {
            ServiceBroker serviceBroker = this.serviceBroker;
            if (serviceBroker == null) {
                return null;
            }
            return serviceBroker.asBinder();
        }
    }

    @Keep
    @RecentlyNullable
    public abstract T createServiceInterface(@RecentlyNonNull IBinder binder);

    /**
     * Subclasses must call super so dump can still report the cause and time of the last
     * suspension.
     */
    @Keep
    @CallSuper
    public void onConnectionSuspended(int i) {
        this.lastSuspendedCause = i;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    @Keep
    public boolean needsAvailabilityRecheck() {
        return false;
    }

    @Keep
    @RecentlyNullable
    public Account getAccount() {
        return null;
    }

    @Keep
    @RecentlyNonNull
    public Feature[] getRequiredFeatures2() {
        return EMPTY_FEATURES;
    }

    @Keep
    @RecentlyNonNull
    public Bundle createExtraArgs() {
        return new Bundle();
    }

    @Keep
    @RecentlyNonNull
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Throws unless the state is 4; getServiceOrThrow calls it while holding stateLock.
     */
    @Keep
    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * Records the error code and time shown by dump; overrides must call super to keep them.
     */
    @Keep
    @CallSuper
    public void onConnectionFailed(@RecentlyNonNull ConnectionResult connectionResult) {
        this.lastFailedStatus = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    @Keep
    @RecentlyNonNull
    public final Context getContext() {
        return this.clientContext;
    }

    /**
     * Called by setState for state 4 while stateLock is held, so an override that blocks stalls
     * every other state read or change.
     */
    @Keep
    @CallSuper
    public void onConnected3(@RecentlyNonNull T t) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    @Keep
    public int getClientVersion() {
        return this.clientVersion;
    }

    @Keep
    public boolean supportsSecureLookup() {
        return true;
    }

    /**
     * Returning true makes getRemoteService always send an account, substituting the default
     * placeholder when getAccount gives null.
     */
    @Keep
    public boolean supportsAccountLookup() {
        return false;
    }

    @Keep
    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    /**
     * Without an explicit name the Context's runtime class name is used; this name goes to every
     * bind and unbind, so both must see the same value.
     */
    @RecentlyNonNull
    public final String getClientClassName() {
        return this.localClassName == null ? this.clientContext.getClass().getName() : this.localClassName;
    }

    /**
     * Keeps the callbacks and posts message 3 with the counter as arg1, the error code as arg2 and
     * the PendingIntent, which may be null, as the payload.
     */
    @Keep
    @Marked
    public void showConnectionError(@RecentlyNonNull ConnectionProgressCallbacks connectionProgressCallbacks, int errorCode, @Nullable PendingIntent pendingIntent) {
        Preconditions3.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionProgressCallbacks;
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3, this.connectionCounter.get(), errorCode, pendingIntent));
    }

    @Keep
    @RecentlyNullable
    public String getLocalServiceAction() {
        return null;
    }

    @Keep
    @RecentlyNonNull
    public final Looper getLooper() {
        return looper;
    }

    /**
     * Only the status code and this client reach the listener; the Bundle argument is not used,
     * and appId becomes the message's arg1.
     */
    public final void sendErrorMessage(int statusCode, @Nullable Bundle arg2, int appId) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, appId, -1, new ClientConnectionListener(this, statusCode, null)));
    }

    /**
     * Posts message 1 carrying the status, binder and bundle; connectionId goes in arg1, and
     * callers here pass the current counter.
     */
    @Keep
    public void sendStatusMessage(int statusCode, @Nullable IBinder binder, @Nullable Bundle bundle, int connectionId) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(1, connectionId, -1, new StatusMessage(this, statusCode, binder, bundle)));
    }

    @Keep
    @RecentlyNonNull
    public String getServicePackageName() {
        return "com.google.android.gms";
    }

    /**
     * Gives null until setConnectionInfo has stored info.
     */
    @Keep
    @RecentlyNullable
    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        zzi connectionInfo = this.connectionInfo;

        if (connectionInfo == null) {
            return null;
        }

        return connectionInfo.OoooooO;
    }

    /**
     * Order matters: raising the counter first marks every in-flight message and callback as
     * belonging to an older generation before the callbacks are cancelled, the broker dropped and
     * the service unbound.
     */
    @Keep
    public void disconnect() {
        this.connectionCounter.incrementAndGet();
        synchronized (this.pendingCallbacks) {
            int currentSize = this.pendingCallbacks.size();
            for (int i = 0; i < currentSize; i++) {
                this.pendingCallbacks.get(i).cancel();
            }
            this.pendingCallbacks.clear();
        }

        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }

        setState(1, null);
    }

    @Keep
    public boolean supportsClientSide() {
        return false;
    }

    @Keep
    public boolean requiresAccount() {
        return false;
    }

    @Keep
    @RecentlyNullable
    public Bundle getAdditionalArgs() {
        return null;
    }

    /**
     * Sets state 2 rather than 3, so setState builds the spec from the service package and start
     * action, not the local action.
     */
    @Keep
    public void connect3(@RecentlyNonNull ConnectionProgressCallbacks connectionProgressCallbacks) {
        Preconditions3.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionProgressCallbacks;
        setState(2, null);
    }

    @Keep
    public boolean isLocalServiceAllowed() {
        return false;
    }

    @Keep
    public void setServiceQualifier(@RecentlyNonNull String serviceQualifier) {
        this.serviceQualifier = serviceQualifier;
    }

    @Keep
    public boolean isTelemetryRequired() {
        return false;
    }

    /**
     * True in both connecting states, 2 and 3.
     */
    @Keep
    public boolean isConnecting() {
        synchronized (this.stateLock) {
            return this.connectState == 2 || this.connectState == 3;
        }
    }

    @RecentlyNullable
    @Keep
    public String getPackageOverride() {
        return packageOverride;
    }

    @RecentlyNonNull
    @Keep
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @Keep
    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectState == 4;
        }
    }

    @RecentlyNullable
    @Keep
    public final Feature[] getAvailableFeatures() {
        zzi connectionInfo = this.connectionInfo;
        return connectionInfo == null ? null : connectionInfo.Oooooo0;
    }

    /**
     * State 5 throws DeadObjectException before the connected check; any other state besides 4
     * throws IllegalStateException from checkConnected.
     */
    @RecentlyNonNull
    @Keep
    public final T getServiceOrThrow() throws DeadObjectException {
        T t;
        synchronized (this.stateLock) {
            if (this.connectState == 5) {
                throw new DeadObjectException();
            }
            checkConnected();
            Preconditions3.checkNotNull(this.service, "Client is connected but service is null");

            t = this.service;
        }
        return t;
    }

    /**
     * Posts message 6 with the counter as arg1 and the cause as arg2; getRemoteService uses cause
     * 3 for a dead broker.
     */
    @Keep
    public void sendSuspendedMessage(int cause) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionCounter.get(), cause));
    }

    /**
     * Uses the caller's Handler as is and takes its Looper, creating no ClientHandler; the local
     * class name is left null, so the Context class name is used when binding.
     */
    @Keep
    @Marked
    public ServiceClient(@RecentlyNonNull Context context, @RecentlyNonNull Handler handler, @RecentlyNonNull ServiceConnectionManager supervisor, @RecentlyNonNull PlayServicesAvailability playServicesAvailability, int clientVersion, @Nullable ConnectionCallbacks connectedCallbacks, @Nullable OnConnectionFailedListener failedCallbacks) {
        this.connectionCounter = new AtomicInteger(0);
        Preconditions3.checkNotNull(context, "Context must not be null");
        this.clientContext = context;
        Preconditions3.checkNotNull(handler, "Handler must not be null");
        this.handler = handler;
        this.looper = handler.getLooper();
        Preconditions3.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions3.checkNotNull(playServicesAvailability, "API availability must not be null");
        this.availability = playServicesAvailability;
        this.clientVersion = clientVersion;
        this.connectedCallbacks = connectedCallbacks;
        this.failedCallbacks = failedCallbacks;
        localClassName = null;
    }

    @Keep
    public interface OnConnectionFailedListener {
        @Keep
        void onConnectionFailed(@RecentlyNonNull ConnectionResult connectionResult);
    }

    /**
     * The two cause values match the labels dump prints for 1 and 3.
     */
    @Keep
    public interface ConnectionCallbacks {
        @Keep
        int CAUSE_SERVICE_DISCONNECTED = 1;
        @Keep
        int CAUSE_DEAD_OBJECT = 3;

        @Keep
        void onConnected2(@Nullable Bundle bundle);

        @Keep
        void onConnectionSuspended(int cause);
    }

    @Keep
    public interface ConnectionProgressCallbacks {
        @Keep
        void onReportResult(@RecentlyNonNull ConnectionResult connectionResult);
    }

    @Keep
    public interface OnCompleteCallback {
        @Keep
        void onComplete();
    }

    /**
     * Central state transition: it stores the state and service under stateLock, then unbinds for
     * state 1, rebinds for states 2 and 3, and runs the connected hook for state 4; states 5 and
     * others only store the value.
     */
    private final void setState(int state, @Nullable T service) {
        // A service instance is present exactly when the state is connected (4).
        Preconditions3.checkArgument((state == 4) == (service != null));
        synchronized (this.stateLock) {
            this.connectState = state;
            this.service = service;
            switch (state) {
                // Unbinds only if a connection exists, then clears it, so a second call to
                // disconnect finds no connection and unbinds nothing.
                case 1: {
                    GmsServiceConnection currentConnection = this.connection;
                    if (currentConnection != null) {
                        ServiceConnectionManager supervisor = this.supervisor;
                        String action = this.connectionSpec.getAction();
                        Preconditions3.checkNotNull(action);
                        supervisor.unbindService(action, this.connectionSpec.getName(), this.connectionSpec.getLevel(), currentConnection, getClientClassName(), this.connectionSpec.isBindable());
                        this.connection = null;
                    }
                    break;
                }
                // A connection left over from an earlier connect is logged, unbound and followed
                // by a counter bump before the new connection is made, so the old connection keeps
                // the older number.
                case 2:
                case 3: {
                    GmsServiceConnection currentConnection = this.connection;
                    if (currentConnection != null) {
                        ServiceInfo2 previousSpec = this.connectionSpec;
                        if (previousSpec != null) {
                            String previousAction = previousSpec.getAction();
                            String previousName = this.connectionSpec.getName();
                            Log.e("GmsClient", new StringBuilder(String.valueOf(previousAction).length() + 70 + String.valueOf(previousName).length()).append("Calling connect() while still connected, missing disconnect() for ").append(previousAction).append(" on ").append(previousName).toString());
                            ServiceConnectionManager supervisor = this.supervisor;
                            String action = this.connectionSpec.getAction();
                            Preconditions3.checkNotNull(action);
                            supervisor.unbindService(action, this.connectionSpec.getName(), this.connectionSpec.getLevel(), currentConnection, getClientClassName(), this.connectionSpec.isBindable());
                            this.connectionCounter.incrementAndGet();
                        }
                    }
                    GmsServiceConnection newConnection = new GmsServiceConnection(this, this.connectionCounter.get());
                    this.connection = newConnection;
                    ServiceInfo2 spec;
                    // connectState already holds the new state here, so the local spec is used
                    // only when entering state 3 and getLocalServiceAction is not null; otherwise
                    // the service package and start action are used.
                    if (this.connectState == 3 && getLocalServiceAction() != null) {
                        spec = new ServiceInfo2(getContext().getPackageName(), getLocalServiceAction(), true, ServiceConnectionManager.getBindFlags(), false);
                    } else {
                        spec = new ServiceInfo2(getServicePackageName(), getStartServiceAction(), false, ServiceConnectionManager.getBindFlags(), isLocalServiceAllowed());
                    }
                    this.connectionSpec = spec;
                    // A bindable spec needs getMinApkVersion to be at least 17895000; a lower
                    // value throws while stateLock is held, after connection and connectionSpec
                    // have already been replaced.
                    if (spec.isBindable() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.connectionSpec.getAction());
                    }
                    ServiceConnectionManager supervisor = this.supervisor;
                    String action = this.connectionSpec.getAction();
                    Preconditions3.checkNotNull(action);
                    String name = this.connectionSpec.getName();
                    int level = this.connectionSpec.getLevel();
                    String clientClassName = getClientClassName();
                    boolean bindable = this.connectionSpec.isBindable();
                    // A failed bind does not change the state; it logs and posts an error with
                    // status 16 tagged with the current counter.
                    if (!supervisor.bindImpl(new ConnectionKey(action, name, level, bindable), newConnection, clientClassName)) {
                        String failedAction = this.connectionSpec.getAction();
                        String failedName = this.connectionSpec.getName();
                        Log.e("GmsClient", new StringBuilder(String.valueOf(failedAction).length() + 34 + String.valueOf(failedName).length()).append("unable to connect to service: ").append(failedAction).append(" on ").append(failedName).toString());
                        sendErrorMessage(16, null, this.connectionCounter.get());
                    }
                    break;
                }
                // The precondition at the top already ensures a service is present here; the null
                // check repeats that rule before the hook runs.
                case 4:
                    Preconditions3.checkNotNull(service);
                    onConnected3(service);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Default progress callbacks: a success starts the service request with the client's scopes,
     * and a failure goes to the failure listener if there is one; with no listener the failure is
     * dropped.
     */
    public class ConnectionProgressHandler implements ConnectionProgressCallbacks {
        @Override
        public final void onReportResult(@RecentlyNonNull ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                ServiceClient.this.getRemoteService(null, ServiceClient.this.getScopes());
            } else if (ServiceClient.getFailedCallbacks(ServiceClient.this) != null) {
                ServiceClient.getFailedCallbacks(ServiceClient.this).onConnectionFailed(connectionResult);
            }
        }

        @Keep
        public ConnectionProgressHandler() {
        }
    }

    /**
     * These values match the states set by setState and the labels printed by dump.
     */
    @Keep
    public static final int STATE_DISCONNECTED = 1;

    @Keep
    public static final int STATE_CONNECTED = 4;

    @Keep
    public static final int STATE_DISCONNECTING = 5;

    @Keep
    @RecentlyNonNull
    public static final String EXTRA_PENDING_INTENT = "pendingIntent";

    @Keep
    @RecentlyNonNull
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";

    /**
     * Shared zero-length array used both as the default required features and for request field
     * 10.
     */
    private static final Feature[] EMPTY_FEATURES = new Feature[0];

    @Keep
    @RecentlyNonNull
    public static final String[] SERVICE_KEYS = {"service_esmobile", "service_googleme"};
}
