/*
 * Completes the given pending result with a Status of code 8 whenever a connection failure is
 * reported. The failure's own ConnectionResult is not passed on, so every failure produces that
 * same status.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    private final ClientPendingResult pendingResult;

    public ConnectionFailedListener(ParentClient parentClient, ClientPendingResult clientPendingResult) {
        this.pendingResult = clientPendingResult;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.pendingResult.setResult(new Status(8));
    }
}
