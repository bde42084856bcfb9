/*
 * Connection callback that, once connected, passes the client held in the shared AtomicReference,
 * the options and true to ParentClient.handleSignInResult; suspension is ignored.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicReference;

import app.client.events.Preconditions3;

public final class SignInConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    private final ParentClient clientManager;
    private final AtomicReference signInResultRef;
    private final adStateProvider signInOptions;

    public SignInConnectionCallbacks(
            ParentClient parentClient, AtomicReference reference, adStateProvider options) {
        this.clientManager = parentClient;
        this.signInResultRef = reference;
        this.signInOptions = options;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The reference must already hold a client when onConnected fires; its value is cast to
        // api.common.client.GoogleApiClient and passed through Preconditions3.checkNotNull before
        // use.
        ParentClient.handleSignInResult(
                clientManager, Preconditions3.checkNotNull((api.common.client.GoogleApiClient) signInResultRef.get()), signInOptions, true);
    }

    @Override
    public final void onConnectionSuspended(int i) {}
}
