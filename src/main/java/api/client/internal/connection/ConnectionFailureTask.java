/*
 * Posted callback that reports a failed availability check. When run, it hands the stored
 * ConnectionResult to ClientManager.handleFailure for the manager of the AvailabilityTask that
 * created it.
 */
package api.client.internal.connection;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailureTask extends BaseCallback {
    private final AvailabilityTask task;
    private final ConnectionResult result;

    public ConnectionFailureTask(AvailabilityTask availabilityTask, ConnectionState clientCallbacks, ConnectionResult connectionResult) {
        super(clientCallbacks);
        this.task = availabilityTask;
        this.result = connectionResult;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        ClientManager.handleFailure(task.clientManager, result);
    }
}
