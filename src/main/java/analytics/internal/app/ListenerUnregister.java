/*
 * Task that unregisters one event listener from the measurement service. When executed, it fetches
 * the service from the stored AppMeasurementImpl, requires that service to be non-null, and then
 * removes the listener.
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

public final class ListenerUnregister extends EventTask {

    public final AppMeasurementImpl service;
    public final EventListenerAdapter listener;

    public ListenerUnregister(AppMeasurementImpl appMeasurement, EventListenerAdapter listener) {
        super(appMeasurement, true);
        this.service = appMeasurement;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(service)).unregisterOnMeasurementEventListener(listener);
    }
}
