/*
 * Queued task that asks the measurement service for the current screen name and delivers the
 * answer to a callback.
 */
package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class GetScreenNameTask extends EventTask {
    public final ClientTask callback;
    public final AppMeasurementImpl service;

    public GetScreenNameTask(AppMeasurementImpl service, ClientTask callback) {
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
        // finish answers the callback with null, so a caller waiting on it still gets a reply when
        // the remote call does not.
        this.callback.onResult(null);
    }
}
