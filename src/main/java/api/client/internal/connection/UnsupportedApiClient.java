/*
 * Client that exists only to refuse use. Every overridden method throws
 * UnsupportedOperationException carrying the message given at construction, whether it would
 * connect, dump state, query a result or register a listener. It holds no connection state and
 * never returns a value, so callers find out on their first call.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import api.common.client.Api;
import api.common.client.GoogleApiClient;
import api.common.client.PendingResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedApiClient extends GoogleApiClient {
    /**
     * Message of every exception this class throws, and the only state it keeps.
     */
    private final String message;

    /**
     * Stored as given, so a null message becomes the null message of each exception.
     */
    public UnsupportedApiClient(String errorMessage) {
        message = errorMessage;
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit timeUnit) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooO0o() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooO0oo() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    @NonNull
    public ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean OooOOoo(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean OooOo0() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean OooOo00() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean OooOo0O(@NonNull ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean OooOo0o(@NonNull OnConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooOoO() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooOoOO(@NonNull ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooOoo0(@NonNull OnConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void stopAutoManage(@NonNull FragmentActivity fragmentActivity) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void OooOooo(@NonNull ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void Oooo000(@NonNull OnConnectionFailedListener onConnectionFailedListener) {
        throw new UnsupportedOperationException(message);
    }
}
