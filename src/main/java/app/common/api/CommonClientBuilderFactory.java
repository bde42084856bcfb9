/*
 * Builds ClientTelemetryClient instances, forwarding context, looper, client settings and the
 * connection and failure listeners. Unlike CommonClientBuilder, it takes the listener types from
 * the api.internal package.
 */
package app.common.api;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import api.common.client.Api;

import app.client.events.ClientSettings;

import android.content.Context;
import android.os.Looper;

public final class CommonClientBuilderFactory extends Api.ClientBuilder<ClientTelemetryClient,Api.ApiOptions.NoOptions> {
    @Override
    public final ClientTelemetryClient buildClient(Context context,
            Looper looper,
            ClientSettings paramClientSettings,
            Api.ApiOptions.NoOptions options,
            ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.internal.OnConnectionFailedListener connectionFailureListener) {
        // The options argument is NoOptions and carries nothing, so it is dropped here.
        return new ClientTelemetryClient(context, looper, paramClientSettings,
                connectionCallbacks, connectionFailureListener);
    }
}
