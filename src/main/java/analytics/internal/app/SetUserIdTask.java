/*
 * Queued task that sends a user id and the inherited startTime to the measurement service.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class SetUserIdTask extends EventTask {
    public final String userId;
    public final AppMeasurementImpl service;

    public SetUserIdTask(AppMeasurementImpl service, String userId) {
        super(service, true);
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final void execute() throws RemoteException {
        // The user id is forwarded as given; this task does not check it for null or empty.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setUserId(this.userId, this.startTime);
    }
}
