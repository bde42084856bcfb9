package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Sets the parameters added to every event. */
public final class SetDefaultEventParametersTask extends EventTask {
    public final AppMeasurementImpl service;
    public final Bundle params;

    public SetDefaultEventParametersTask(AppMeasurementImpl service, Bundle params) {
        super(service, true);
        this.service = service;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setDefaultEventParameters(this.params);
    }
}
