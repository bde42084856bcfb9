/*
 * Adapts one API's connection callbacks to a shared handler. Each callback is passed on to the
 * attached handler, and failures also carry this bridge's API and auto-manage flag, so one handler
 * can tell several APIs apart. setHelper must run before the client connects, because every
 * callback fetches the handler through a not-null check.
 */
package api.client.internal.connection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.common.client.Api;
import app.client.events.Preconditions3;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionCallbacksBridge implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> apiKey;
    private final boolean autoManage;
    @Nullable
    private ClientConnectionHandler helper;

    public ConnectionCallbacksBridge(Api<?> apiKey, boolean autoManage) {
        this.apiKey = apiKey;
        this.autoManage = autoManage;
    }

    /**
     * Each callback goes through here, so a missing handler is caught by the check with this
     * message rather than by a bare null dereference.
     */
    private final ClientConnectionHandler getHelper() {
        Preconditions3.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.getHelper().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int status) {
        this.getHelper().onConnectionSuspended(status);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.getHelper().onClientConnectionFailed(connectionResult, this.apiKey, this.autoManage);
    }

    /**
     * Attaches the handler for every later callback. Passing null leaves the next callback to hit
     * the not-null check.
     */
    public final void setHelper(ClientConnectionHandler connectionHelper) {
        this.helper = connectionHelper;
    }
}
