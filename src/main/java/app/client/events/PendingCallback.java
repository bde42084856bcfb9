package app.client.events;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * A result posted to the client's handler; disconnect cancels those not yet delivered, so a
 * stale one reaches no listener.
 */
public abstract class PendingCallback<TListener> {
    public final ServiceClient<?> client;
    private TListener listener;
    private boolean delivered = false;

    @SuppressWarnings("unchecked")
    public PendingCallback(ServiceClient<?> client, TListener listener) {
        this.client = client;
        this.listener = listener;
        synchronized (ServiceClient.getPendingCallbacks(client)) {
            ServiceClient.getPendingCallbacks(client).add(this);
        }
    }

    public abstract void deliverResult(TListener listener);

    /** Told instead when disconnect cleared the listener before delivery. */
    public void onListenerCleared() {
    }

    public final void deliver() {
        TListener current;
        synchronized (this) {
            current = this.listener;
            if (this.delivered) {
                Log.w("GmsClient", "Callback delivered twice: " + this);
            }
        }
        if (current != null) {
            deliverResult(current);
        } else {
            onListenerCleared();
        }
        synchronized (this) {
            this.delivered = true;
        }
        unregister();
    }

    public final void cancel() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public final void unregister() {
        cancel();
        synchronized (ServiceClient.getPendingCallbacks(this.client)) {
            ServiceClient.getPendingCallbacks(this.client).remove(this);
        }
    }

    /** Reports a failed connection to the progress callbacks and to the client. */
    static void reportFailure(ServiceClient<?> client, ConnectionResult result) {
        client.connectionProgressCallbacks.onReportResult(result);
        client.onConnectionFailed(result);
    }
}
