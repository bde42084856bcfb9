/*
 * Queued task that asks the measurement service to clear one conditional user property. The
 * origin, name and bundle captured at construction are forwarded unchanged when the task executes.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.RemoteException;

import app.client.events.Preconditions3;

public final class ClearUserPropertyTask extends EventTask {
    public final AppMeasurementImpl service;

    public ClearUserPropertyTask(AppMeasurementImpl service, String origin, String name, Bundle bundle) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
    }

    public final String name;
    public final String origin;
    public final Bundle bundle;


    @Override
    public final void execute() throws RemoteException {
        // Arguments go out in the order origin, name, bundle; nothing here checks any of them for
        // null before the remote call.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).clearConditionalUserProperty(this.origin, this.name, this.bundle);
    }
}
