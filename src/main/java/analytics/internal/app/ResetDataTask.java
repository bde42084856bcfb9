/*
 * Queued task that asks the measurement service to reset analytics data, passing the inherited
 * startTime as the event time.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class ResetDataTask extends EventTask {
    public final AppMeasurementImpl service;

    public ResetDataTask(AppMeasurementImpl service) {
        super(service, true);
        this.service = service;
    }

    @Override
    public final void execute() throws RemoteException {
        // Uses startTime, not startRealtime as the exposure tasks do.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).resetAnalyticsData(this.startTime);
    }
}
