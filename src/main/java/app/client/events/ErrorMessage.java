package app.client.events;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Outcome of binding the broker (message 7): code 0 lets the progress callbacks ask the broker
 * for the service, any other code ends the connection attempt with that code.
 */
public final class ErrorMessage extends PendingCallback<Boolean> {
    private final int statusCode;
    @Nullable
    private final Bundle resolution;

    public ErrorMessage(ServiceClient<?> client, int statusCode, @Nullable Bundle resolution) {
        super(client, true);
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public void deliverCallback(Boolean listener) {
        if (this.statusCode == 0) {
            this.client.connectionProgressCallbacks.onReportResult(ConnectionResult.RESULT_SUCCESS);
            return;
        }
        ServiceClient.updateConnectState(this.client, 1, null);
        PendingIntent pendingIntent = this.resolution == null ? null : (PendingIntent) this.resolution.getParcelable(ServiceClient.EXTRA_PENDING_INTENT);
        reportFailure(this.client, new ConnectionResult(this.statusCode, pendingIntent));
    }
}
