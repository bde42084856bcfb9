/*
 * Queued task that reports the named ad unit as ending exposure. It is the counterpart of
 * BeginExposureTask and sends the same kind of name and startRealtime value.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class EndExposureTask extends EventTask {
    public final String adUnitName;
    public final AppMeasurementImpl service;

    public EndExposureTask(AppMeasurementImpl service, String adUnitName) {
        super(service, true);
        this.service = service;
        this.adUnitName = adUnitName;
    }

    @Override
    public final void execute() throws RemoteException {
        // Uses startRealtime, the same clock field BeginExposureTask sends, so start and end
        // values for an ad unit are comparable.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).endAdUnitExposure(this.adUnitName, this.startRealtime);
    }
}
