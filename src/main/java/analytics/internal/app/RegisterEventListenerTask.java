/*
 * Task that, when executed, registers the stored listener with the measurement service that it
 * obtains from the AppMeasurementImpl instance.
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

public final class RegisterEventListenerTask extends EventTask {
    public final AppMeasurementImpl service;
    public final EventListenerAdapter listener;

    public RegisterEventListenerTask(AppMeasurementImpl appMeasurementImpl, EventListenerAdapter listener) {
        super(appMeasurementImpl, true);
        this.service = appMeasurementImpl;
        this.listener = listener;
    }

    @Override // analytics.internal.app.EventTask
    public final void execute() throws RemoteException {
        // The service is passed through Preconditions3.checkNotNull before use, and any
        // RemoteException from the registration propagates out of execute.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).registerOnMeasurementEventListener(this.listener);
    }
}
