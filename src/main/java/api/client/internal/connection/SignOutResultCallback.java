/*
 * Handles the result of a sign-out by clearing the stored sign-in data for the parent client's
 * context. The parent session is cleared only on a successful status while the client is still
 * connected. The status then goes to the wrapped callback, and when revoke was requested OooO0oo
 * is called on the client last.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.internal.Storage;
import api.common.client.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class SignOutResultCallback implements ResultCallback {
    private final ParentClient clientManager;
    private final adStateProvider resultCallback;
    private final boolean revokeAccess;
    private final GoogleApiClient googleApiClient;

    public SignOutResultCallback(
            ParentClient parentClient, adStateProvider callback, boolean revoke, GoogleApiClient client) {
        this.clientManager = parentClient;
        this.resultCallback = callback;
        this.revokeAccess = revoke;
        this.googleApiClient = client;
    }

    @Override
    public final void onResult(@NonNull Result result) {
        // The cast assumes that every result delivered here is a Status; any other Result type
        // throws ClassCastException.
        Status status = (Status) result;
        // chosen: the public clear() of the stored sign-in
        Storage.getInstance(ParentClient.getContext(clientManager)).clear();
        // The session is cleared only when the status is a success and the client is still
        // connected.
        if (status.isSuccess() && clientManager.isConnected()) {
            clientManager.clearSession();
        }
        // The wrapped callback runs only after the stored sign-in and, where it applies, the
        // session have been cleared.
        resultCallback.onResult(status);
        if (revokeAccess) {
            googleApiClient.OooO0oo();
        }
    }
}
