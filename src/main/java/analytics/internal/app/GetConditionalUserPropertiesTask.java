package analytics.internal.app;

import android.os.RemoteException;

import app.client.events.Preconditions3;

/**
 * Task that asks the measurement service for conditional user properties matching origin and
 * eventName.
 */
public final class GetConditionalUserPropertiesTask extends EventTask {
    public final String eventName;
    public final String origin;
    public final AppMeasurementImpl service;
    public final ClientTask callback;

    public GetConditionalUserPropertiesTask(AppMeasurementImpl service, String origin, String eventName, ClientTask callback) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.eventName = eventName;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).getConditionalUserProperties(this.origin, this.eventName, this.callback);
    }

    @Override
    public final void finish() {
        this.callback.onResult(null);
    }
}
