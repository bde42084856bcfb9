package app.client.events;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports the connection results of a {@link ServiceClient} to its progress callbacks.
 */
public final class ClientConnectionListener extends ConnectionResultCallback {
    public final ServiceClient serviceClient;

    @BinderThread
    public ClientConnectionListener(ServiceClient client, int code, Bundle bundle) {
        super(client, code, null);
        this.serviceClient = client;
    }

    @Override // ConnectionResultCallback
    public final boolean onSuccess() {
        // This always reports ConnectionResult.RESULT_SUCCESS to the progress callbacks and returns true.
        this.serviceClient.connectionProgressCallbacks.onReportResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override // ConnectionResultCallback
    public final void onFailure(ConnectionResult connectionResult) {
        // If a recheck is needed and the package is installed, only message 16 is sent and neither
        // failure callback runs.
        if (this.serviceClient.needsAvailabilityRecheck() && ServiceClient.isPackageInstalled(this.serviceClient)) {
            ServiceClient.sendStateChangeMessage(this.serviceClient, 16);
            return;
        }
        // The progress callbacks hear of the failure before the client's own handler does.
        this.serviceClient.connectionProgressCallbacks.onReportResult(connectionResult);
        this.serviceClient.onConnectionFailed(connectionResult);
    }
}
