/*
 * Queued task that forwards an origin, a name filter and an include-internal flag to the
 * measurement service, which returns user properties through the given callback.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

/** Asks the module for the user properties; a skipped or failed task answers null. */
public final class GetUserPropertiesTask extends EventTask {
    public final AppMeasurementImpl service;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final ClientTask callback;

    public GetUserPropertiesTask(AppMeasurementImpl service, String origin, String name, boolean includeInternal, ClientTask callback) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // All four values pass straight through; the result never comes back here, only to the
        // callback.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    @Override
    public final void finish() {
        // A null reply lets the caller tell an absent result from an empty bundle.
        this.callback.onResult(null);
    }
}
