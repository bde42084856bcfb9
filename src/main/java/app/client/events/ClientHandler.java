package app.client.events;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a client's connection messages on its looper: 1 broker answer, 3 connection error,
 * 4 and 5 lost broker (remote, local), 6 suspended, 7 bind outcome. arg1 is the connection
 * number; a message from an older connection is dropped.
 */
public final class ClientHandler extends Handler {
    private final ServiceClient<?> client;

    public ClientHandler(ServiceClient<?> client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        boolean carriesCallback = msg.what == 1 || msg.what == 7;
        if (this.client.connectionCounter.get() != msg.arg1 || (carriesCallback && !this.client.isConnecting())) {
            if (carriesCallback) {
                ((PendingCallback<?>) msg.obj).unregister();
            }
            return;
        }
        switch (msg.what) {
            case 1:
            case 7:
                ((PendingCallback<?>) msg.obj).deliver();
                break;
            case 3: {
                PendingIntent pendingIntent = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
                PendingCallback.reportFailure(this.client, new ConnectionResult(msg.arg2, pendingIntent));
                break;
            }
            case 4:
                ServiceClient.setConnectionResult(this.client, new ConnectionResult(msg.arg2));
                if (ServiceClient.isPackageInstalled(this.client) && !ServiceClient.isLocalConnecting(this.client)) {
                    ServiceClient.updateConnectState(this.client, 3, null);
                    break;
                }
                // Falls through: no local service to try.
            case 5: {
                ConnectionResult result = ServiceClient.getConnectionResult(this.client);
                PendingCallback.reportFailure(this.client, result != null ? result : new ConnectionResult(ConnectionResult.INTERNAL_ERROR));
                break;
            }
            case 6: {
                ServiceClient.updateConnectState(this.client, 5, null);
                ServiceClient.ConnectionCallbacks callbacks = ServiceClient.getConnectedCallbacks(this.client);
                if (callbacks != null) {
                    callbacks.onConnectionSuspended(msg.arg2);
                }
                this.client.onConnectionSuspended(msg.arg2);
                ServiceClient.compareAndSetState(this.client, 5, 1, null);
                break;
            }
            default:
                break;
        }
    }
}
