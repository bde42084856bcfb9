package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Asks the module for the app instance id; a skipped or failed task answers null. */
public final class GetAppInstanceIdTask extends EventTask {
    public final AppMeasurementImpl service;
    public final ClientTask callback;

    public GetAppInstanceIdTask(AppMeasurementImpl service, ClientTask callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).getAppInstanceId(this.callback);
    }

    @Override
    public final void finish() {
        this.callback.onResult(null);
    }
}
