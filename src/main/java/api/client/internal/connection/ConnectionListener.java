/*
 * Connection callbacks for a ClientManager. On connect, it requires client settings and a sign-in
 * client, then asks the sign-in client for an authorization result delivered to a
 * SignInCallbackProxy. On failure, a resolvable result calls markNoSignIn and then startSignIn,
 * and any other result goes to handleFailure.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.events.ClientSettings;
import app.client.events.Preconditions3;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final ClientManager manager;

    private ConnectionListener(ClientManager clientManager) {
        this.manager = clientManager;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        ClientSettings clientSettings = Preconditions3.checkNotNull(ClientManager.getClientSettings(manager));
        Preconditions3.checkNotNull(ClientManager.getSignInClient(manager)).onAuthorizationResult(new SignInCallbackProxy(this.manager));
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The lock is taken before the check and released in finally. Neither branch runs
        // unguarded, and an exception cannot leave the lock held.
        ClientManager.getLock(manager).lock();
        try {
            if (ClientManager.isResolvable(manager, connectionResult)) {
                ClientManager.markNoSignIn(manager);
                ClientManager.startSignIn(manager);
            } else {
                ClientManager.handleFailure(this.manager, connectionResult);
            }
        } finally {
            ClientManager.getLock(manager).unlock();
        }
    }

    public ConnectionListener(ClientManager clientManager, ClientStopRunnable stopRunnable) {
        this(clientManager);
    }
}
