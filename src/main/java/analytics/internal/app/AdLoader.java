package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Sets the session parameters, stamped with the task's startTime. */
public final class AdLoader extends EventTask {
    public final AppMeasurementImpl service;
    public final Bundle params;

    public AdLoader(AppMeasurementImpl service, Bundle params) {
        super(service, true);
        this.service = service;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setSessionParameters(this.params, this.startTime);
    }
}
