/*
 * Reports a fixed ConnectionResult with code 16 to the progress callbacks. It is sent only through
 * BaseCallback.execute(manager), which skips the report once the manager has left the state passed
 * in.
 */
package api.client.internal.connection;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

import app.client.events.ServiceClient;

public final class ClientFailureTask extends BaseCallback {
    private final ServiceClient.ConnectionProgressCallbacks callbacks;

    public ClientFailureTask(AvailabilityTask availabilityTask, ConnectionState connectionState, ServiceClient.ConnectionProgressCallbacks progressCallbacks) {
        super(connectionState);
        this.callbacks = progressCallbacks;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        this.callbacks.onReportResult(new ConnectionResult(16, null));
    }
}
