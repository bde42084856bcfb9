/*
 * Ties a set of GoogleApiClient instances to an activity's lifecycle. Each client registered
 * through startManagingClient is connected in onStart and disconnected in onStop. One helper per
 * activity is shared through the lifecycle fragment under the key "AutoManageHelper". Each client
 * is wrapped in a ManagedClient that listens for its connection failures and hands them to
 * setErrorAndPost with the client's id. While pendingError holds a failure, onStart connects
 * nothing. A dismissed dialog reconnects every client, and an unresolved failure in onError drops
 * that client and passes the result to its own listener.
 */
package api.client.internal.connection;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.events.Preconditions3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class AutoManageHelper extends ResolvableLifecycleCallback {
   /**
    * Keyed by client id. Loops walk positions 0 to size()-1 through getClientAt, and SparseArray
    * keeps keys sorted, so clients are visited in ascending id order.
    */
   private final SparseArray<ManagedClient> clients = new SparseArray<>();

    /**
     * Returns the helper already attached to this activity's fragment, or builds one. The
     * constructor registers the new helper under the same key, so a later call for the same
     * activity finds it instead of creating a second.
     */
    public static AutoManageHelper getInstance(ActivityHost host) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(host.getActivity());
        AutoManageHelper helper = fragment.getCallbackOrNull("AutoManageHelper", AutoManageHelper.class);
        return helper != null ? helper : new AutoManageHelper(fragment);
    }

    private AutoManageHelper(LifecycleFragment fragment) {
        super(fragment);
        mLifecycleFragment.addCallback("AutoManageHelper", this);
    }

    @Nullable
    private final ManagedClient getClientAt(int index) {
        // The index is a position, not a client id, and keyAt maps it to the id. A position at or
        // past size() gives null, which is why each caller checks for null.
        if (this.clients.size() <= index) {
            return null;
        }
        return this.clients.get(this.clients.keyAt(index));
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        for(int i = 0; i < this.clients.size(); ++i) {
            ManagedClient client = this.getClientAt(i);
            if (client != null) {
                // Each client's dump goes under a header with its id, and its own output is
                // indented two more spaces.
                writer.append(prefix).append("GoogleApiClient #").print(client.clientId);
                writer.println(":");
                client.client.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean started = this.started;
        String clientsText = String.valueOf(this.clients);
        int length = clientsText.length();
        // The capacity only sizes the builder; the logged text is the same whatever the value.
        StringBuilder builder = new StringBuilder(14 + length);
        String prefix = "onStart ";
        builder.append(prefix).append(started).append(" ").append(clientsText);
        String message = builder.toString();
        Log.d("AutoManageHelper", message);
        // Clients are only connected while no error resolution is pending
        if (this.pendingError.get() == null) {
            for(int i = 0; i < this.clients.size(); ++i) {
                ManagedClient client = this.getClientAt(i);
                if (client != null) {
                    client.client.connect();
                }
            }
        }

    }

    @Override
    public void onStop() {
        // Disconnects every managed client whether or not a failure is pending, unlike onStart,
        // which checks pendingError.
        super.onStop();

        for(int i = 0; i < this.clients.size(); ++i) {
            ManagedClient client = this.getClientAt(i);
            if (client != null) {
                client.client.disconnect();
            }
        }

    }

    @Override
    public final void onDialogDismissed() {
        // Once the resolution dialog is gone, every managed client is asked to connect again.
        for(int i = 0; i < this.clients.size(); ++i) {
            ManagedClient client = this.getClientAt(i);
            if (client != null) {
                client.client.connect();
            }
        }

    }

    @Override
    public final void onError(ConnectionResult connectionResult, int clientId) {
        Log.w("AutoManageHelper", "Unresolved error while connecting client. Stopping auto-manage.");
        // A negative id means no failing client was recorded. The case is logged with a stack
        // trace and no client is touched.
        if (clientId < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
        } else {
            // An id that is no longer managed leaves only the warning above.
            ManagedClient client = this.clients.get(clientId);
            if (client != null) {
                // The client is removed before its listener runs, so the listener may start
                // managing a client under the same id again without failing the duplicate check.
                this.stopManagingClient(clientId);
                GoogleApiClient.OnConnectionFailedListener listener = client.listener;
                if (listener != null) {
                    listener.onConnectionFailed(connectionResult);
                }
            }
        }
    }

    public final void stopManagingClient(int clientId) {
        // For an unknown id, remove does nothing and nothing is disconnected. Otherwise the
        // wrapper is unregistered before the disconnect, so later failures of that client no
        // longer reach setErrorAndPost.
        ManagedClient client = this.clients.get(clientId);
        this.clients.remove(clientId);
        if (client != null) {
            client.client.unregisterConnectionFailedListener(client);
            client.client.disconnect();
        }
    }

    public final void startManagingClient(int clientId, GoogleApiClient googleClient, @Nullable GoogleApiClient.OnConnectionFailedListener listener) {
        Preconditions3.checkNotNull(googleClient, "GoogleApiClient instance cannot be null");
        boolean notManaged = this.clients.indexOfKey(clientId) < 0;
        StringBuilder stateMessage = new StringBuilder(54);
        String prefix = "Already managing a GoogleApiClient with id ";
        stateMessage.append(prefix).append(clientId);
        // Each id can be managed once at a time; a repeated id fails this check with the message
        // built above.
        Preconditions3.checkState(notManaged, stateMessage.toString());

        ConnectionFailure resolution = this.pendingError.get();
        boolean started = this.started;
        String resolutionText = String.valueOf(resolution);
        int length = resolutionText.length();
        StringBuilder builder = new StringBuilder(49 + length);
        prefix = "starting AutoManage for client ";
        builder.append(prefix).append(clientId).append(" ").append(started).append(" ").append(resolutionText);
        String message = builder.toString();
        Log.d("AutoManageHelper", message);
        ManagedClient client = new ManagedClient(clientId, googleClient, listener);
         // The wrapper is registered before the client is stored and possibly connected, so a
         // failure during this connect already reaches the helper.
         googleClient.registerConnectionFailedListener(client);
        this.clients.put(clientId, client);
        // Connects at once only if onStart has run and no failure is pending. Otherwise the next
        // onStart or dialog dismissal connects it.
        if (this.started && resolution == null) {
            String clientText = String.valueOf(googleClient);

            length = clientText.length();
            StringBuilder connectBuilder = new StringBuilder(11 + length);
            String connectMessage = "connecting ";
            connectBuilder.append(connectMessage).append(clientText);
            connectMessage = connectBuilder.toString();
            Log.d("AutoManageHelper", connectMessage);
            googleClient.connect();
        }

    }

    /**
     * Per-client record and failure listener. It is an inner class so onConnectionFailed can reach
     * its owning helper.
     */
    public final class ManagedClient implements GoogleApiClient.OnConnectionFailedListener {
        public final int clientId;
        public final GoogleApiClient client;

        @Nullable
        public final GoogleApiClient.OnConnectionFailedListener listener;

        public ManagedClient(int clientId, GoogleApiClient client, @Nullable GoogleApiClient.OnConnectionFailedListener listener) {
            this.clientId = clientId;
            this.client = client;
            this.listener = listener;
        }

        @Override
        public final void onConnectionFailed(@NonNull ConnectionResult result) {
            String resultText = String.valueOf(result);
            StringBuilder builder = new StringBuilder(27 + resultText.length());
            String prefix = "beginFailureResolution for ";
            builder.append(prefix).append(resultText);
            String message = builder.toString();
            Log.d("AutoManageHelper", message);
            // Passes the result on together with this client's id; that id lets onError find this
            // client again.
            AutoManageHelper.this.setErrorAndPost(result, this.clientId);
        }
    }
}
