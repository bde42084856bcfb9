package api.common.client;

import com.google.android.gms.common.api.Result;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import api.client.internal.connection.ApiCallBase;
import api.client.internal.connection.ListenerHolder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * A client typed on this package's Api, PendingResult and API calls. The calls, listener keys,
 * context and looper are only offered by clients that hand them on; here they throw.
 */
public abstract class GoogleApiClient {

    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public abstract ConnectionResult blockingConnect();

    public abstract ConnectionResult blockingConnect(long timeout, @NonNull TimeUnit timeUnit);

    public abstract void OooO0o();

    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    public abstract void OooO0oo();

    @NonNull
    public abstract ConnectionResult getConnectionResult(@NonNull Api<?> api);

    public abstract boolean OooOOoo(@NonNull Api<?> api);

    public abstract boolean OooOo0();

    public abstract boolean OooOo00();

    public abstract boolean OooOo0O(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract boolean OooOo0o(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public abstract void OooOoO();

    public abstract void OooOoOO(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void OooOoo0(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public abstract void stopAutoManage(@NonNull FragmentActivity fragmentActivity);

    public abstract void OooOooo(@NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void Oooo000(@NonNull OnConnectionFailedListener onConnectionFailedListener);

    public <A extends Api.ClientBase, R extends Result, T extends ApiCallBase.ApiCallPendingResult<R, A>> T enqueue(@NonNull T call) {
        throw new UnsupportedOperationException();
    }

    public <A extends Api.ClientBase, T extends ApiCallBase.ApiCallPendingResult<? extends Result, A>> T execute(@NonNull T call) {
        throw new UnsupportedOperationException();
    }

    public void registerListener(ListenerHolder.ListenerKey<?> key) {
        throw new UnsupportedOperationException();
    }

    public void unregisterListener(ListenerHolder.ListenerKey<?> key) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }
}
