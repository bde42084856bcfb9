package app.measurement.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import app.client.events.ServiceClient;
import connection.wakelock.ConnectionTracker;
import com.google.android.gms.common.ConnectionResult;

/**
 * The manager's link to the measurement service: either the remote one through a
 * MeasurementServiceClient (bind) or this app's own AppMeasurementService bound by intent
 * (launch). Each side hands the service interface to the manager on the worker thread.
 */
public final class ServiceConnectionHolder implements ServiceConnection, ServiceClient.ConnectionCallbacks, ServiceClient.OnConnectionFailedListener {
    public final MeasurementServiceManager owner;
    /** True from a bind or launch until its result arrives. */
    private volatile boolean connectionPending;
    private volatile MeasurementServiceClient client;

    public ServiceConnectionHolder(MeasurementServiceManager owner) {
        this.owner = owner;
    }

    public static void setConnectionPending(ServiceConnectionHolder holder, boolean pending) {
        holder.connectionPending = pending;
    }

    @WorkerThread
    private boolean isAttemptPending() {
        this.owner.checkOnWorkerThread();
        if (this.connectionPending) {
            this.owner.delegate.getLogger().verbose().log("Connection attempt already in progress");
        }
        return this.connectionPending;
    }

    @WorkerThread
    public final void bind() {
        Context context = this.owner.delegate.getContext();
        synchronized (this) {
            if (isAttemptPending()) {
                return;
            }
            if (this.client != null && (this.client.isConnecting() || this.client.isConnected())) {
                this.owner.delegate.getLogger().verbose().log("Already awaiting connection attempt");
                return;
            }
            this.client = new MeasurementServiceClient(context, Looper.getMainLooper(), this, this);
            this.owner.delegate.getLogger().verbose().log("Connecting to remote service");
            this.connectionPending = true;
            this.client.connectWithAvailabilityCheck();
        }
    }

    @WorkerThread
    public final void launch(Intent intent) {
        Context context = this.owner.delegate.getContext();
        synchronized (this) {
            if (isAttemptPending()) {
                return;
            }
            this.owner.delegate.getLogger().verbose().log("Using local app measurement service");
            this.connectionPending = true;
            ConnectionTracker.getInstance().bindService(context, intent, this, 129);
        }
    }

    @WorkerThread
    public final void cancel() {
        if (this.client != null && (this.client.isConnected() || this.client.isConnecting())) {
            this.client.disconnect();
        }
        this.client = null;
    }

    @Override
    @MainThread
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                this.connectionPending = false;
                this.owner.delegate.getLogger().error().log("Service connected with null binder");
                return;
            }
            ServiceInfo2 service = null;
            try {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                service = local instanceof ServiceInfo2 ? (ServiceInfo2) local : new MeasurementServiceProxy(binder);
                this.owner.delegate.getLogger().verbose().log("Bound to IMeasurementService interface");
            } catch (RuntimeException e) {
                this.owner.delegate.getLogger().error().log("Service connect failed to get IMeasurementService");
            }
            if (service == null) {
                this.connectionPending = false;
                try {
                    ConnectionTracker.getInstance().unbindService(this.owner.delegate.getContext(), this);
                } catch (IllegalArgumentException e) {
                    // Not bound: nothing to undo.
                }
            } else {
                this.owner.delegate.getTaskExecutor().execute(new ServiceConnectedTask(this, service));
            }
        }
    }

    @Override
    @MainThread
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.delegate.getLogger().debug().log("Service disconnected");
        this.owner.delegate.getTaskExecutor().execute(new ServiceDisconnectedTask(this, name));
    }

    @Override
    @MainThread
    public final void onConnected2(Bundle bundle) {
        synchronized (this) {
            try {
                ServiceInfo2 service = (ServiceInfo2) this.client.getServiceOrThrow();
                this.owner.delegate.getTaskExecutor().execute(new ServiceConnectTask(this, service));
            } catch (DeadObjectException | IllegalStateException e) {
                this.client = null;
                this.connectionPending = false;
            }
        }
    }

    @Override
    @MainThread
    public final void onConnectionSuspended(int cause) {
        this.owner.delegate.getLogger().debug().log("Service connection suspended");
        this.owner.delegate.getTaskExecutor().execute(new ServiceBindTask(this));
    }

    @Override
    @MainThread
    public final void onConnectionFailed(ConnectionResult result) {
        this.owner.delegate.getLogger().warn().logWith("Service connection failed", result);
        synchronized (this) {
            this.connectionPending = false;
            this.client = null;
        }
        this.owner.delegate.getTaskExecutor().execute(new ServiceInitTask2(this));
    }
}
