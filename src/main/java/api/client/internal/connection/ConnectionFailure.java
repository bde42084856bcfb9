/*
 * Immutable pair of a connection result and the id of the client it came from. It holds the
 * failure awaiting resolution, and the result must not be null.
 */
package api.client.internal.connection;

import app.client.events.Preconditions3;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {
    private final int clientId;
    private final ConnectionResult connectionResult;

    public ConnectionFailure(ConnectionResult result, int clientId) {
        Preconditions3.checkNotNull(result);
        connectionResult = result;
        this.clientId = clientId;
    }

    public final int getClientId() {
        return clientId;
    }

    public final ConnectionResult getConnectionResult() {
        return connectionResult;
    }

}
