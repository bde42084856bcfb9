/*
 * Extends the connection callbacks with a failure hook that also receives the failing API and its
 * auto-manage flag.
 */
package api.client.internal.connection;

import api.common.client.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ClientConnectionHandler extends GoogleApiClient.ConnectionCallbacks {
    void onClientConnectionFailed(ConnectionResult connectionResult, Api<?> apiKey, boolean autoManage);
}
