package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

public final class RegisterEventListenerTask extends EventTask {
    public final AppMeasurementImpl contentLoader;
    public final EventListenerAdapter listener;

    public RegisterEventListenerTask(AppMeasurementImpl appMeasurementImpl, EventListenerAdapter listener) {
        super(appMeasurementImpl, true);
        this.contentLoader = appMeasurementImpl;
        this.listener = listener;
    }

    @Override // analytics.internal.app.EventTask
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.contentLoader)).registerOnMeasurementEventListener(this.listener);
    }
}
