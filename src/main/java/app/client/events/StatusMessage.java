package app.client.events;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The broker's answer to getService (message 1): code 0 with the service's binder connects the
 * client, any other code ends the connection attempt with that code.
 */
public final class StatusMessage extends PendingCallback<Boolean> {
    private final int statusCode;
    @Nullable
    private final IBinder binder;
    @Nullable
    private final Bundle bundle;

    public StatusMessage(ServiceClient<?> client, int statusCode, @Nullable IBinder binder, @Nullable Bundle bundle) {
        super(client, true);
        this.statusCode = statusCode;
        this.binder = binder;
        this.bundle = bundle;
    }

    @Override
    public void deliverResult(Boolean listener) {
        if (this.statusCode != 0) {
            ServiceClient.updateConnectState(this.client, 1, null);
            PendingIntent pendingIntent = this.bundle == null ? null : (PendingIntent) this.bundle.getParcelable(ServiceClient.EXTRA_PENDING_INTENT);
            reportFailure(this.client, new ConnectionResult(this.statusCode, pendingIntent));
            return;
        }
        if (!connectService()) {
            ServiceClient.updateConnectState(this.client, 1, null);
            reportFailure(this.client, new ConnectionResult(ConnectionResult.INTERNAL_ERROR));
        }
    }

    private boolean connectService() {
        try {
            String descriptor = this.binder == null ? null : this.binder.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "Broker answered with " + descriptor + ", not " + this.client.getServiceDescriptor());
                return false;
            }
        } catch (RemoteException e) {
            Log.w("GmsClient", "Service binder is dead");
            return false;
        }
        IInterface service = this.client.createServiceInterface(this.binder);
        if (service == null || !(ServiceClient.compareAndSetState(this.client, 2, 4, service) || ServiceClient.compareAndSetState(this.client, 3, 4, service))) {
            return false;
        }
        ServiceClient.setConnectionResult(this.client, null);
        ServiceClient.ConnectionCallbacks callbacks = ServiceClient.getConnectedCallbacks(this.client);
        if (callbacks != null) {
            callbacks.onConnected2(this.client.getAdditionalArgs());
        }
        return true;
    }
}
