package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Asks the module for the current screen name; a skipped or failed task answers null. */
public final class GetCurrentScreenIdTask extends EventTask {
    public final AppMeasurementImpl service;
    public final ClientTask callback;

    public GetCurrentScreenIdTask(AppMeasurementImpl service, ClientTask callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).getCurrentScreenName(this.callback);
    }

    @Override
    public final void finish() {
        this.callback.onResult(null);
    }
}
