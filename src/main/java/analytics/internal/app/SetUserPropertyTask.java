/*
 * Sends a user-property update to the measurement service when the task runs: origin, name, the
 * wrapped value and a pass-through flag, with failures reported by the inherited run().
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class SetUserPropertyTask extends EventTask {
    // Origin of the property
    public final String origin;
    // Name of the property
    public final String name;
    // Value of the property
    public final Object value;
    // Flag passed through to the service
    public final boolean sendToService;
    public final AppMeasurementImpl client;

    public SetUserPropertyTask(AppMeasurementImpl client, String origin, String name,
            Object value, boolean sendToService) {
        // True is the logErrors value used when execute() throws.
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.sendToService = sendToService;
    }

    @Override
    public final void execute() throws RemoteException {
        // Unlike the activity tasks, this sends startTime, the wall-clock milliseconds read at
        // construction, so the property's time reflects when the task was built rather than when
        // it ran.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(client)).setUserProperty(origin, name,
                ObjectWrapperImpl.wrap(value), sendToService, this.startTime);
    }
}
