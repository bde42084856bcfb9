/*
 * Queued task that, when executed, fetches the measurement service from AppMeasurementImpl and
 * reports the named ad unit as starting exposure, stamped with the inherited startRealtime field.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class BeginExposureTask extends EventTask {
    public final String adUnitName;
    public final AppMeasurementImpl service;

    public BeginExposureTask(AppMeasurementImpl service, String adUnitName) {
        super(service, true);
        this.service = service;
        this.adUnitName = adUnitName;
    }

    @Override
    public final void execute() throws RemoteException {
        // The time sent is the startRealtime field held by the base task, not a clock read inside
        // execute.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).beginAdUnitExposure(this.adUnitName, this.startRealtime);
    }
}
