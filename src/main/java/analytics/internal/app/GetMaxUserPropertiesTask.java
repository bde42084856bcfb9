package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Asks the module how many user properties an origin may set; a skipped or failed task answers null. */
public final class GetMaxUserPropertiesTask extends EventTask {
    public final AppMeasurementImpl service;
    public final String origin;
    public final ClientTask callback;

    public GetMaxUserPropertiesTask(AppMeasurementImpl service, String origin, ClientTask callback) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).getMaxUserProperties(this.origin, this.callback);
    }

    @Override
    public final void finish() {
        this.callback.onResult(null);
    }
}
