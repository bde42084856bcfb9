/*
 * Sends an enable or disable flag for data collection to the measurement service when the task
 * runs, after the inherited disabled-state check.
 */
package analytics.internal.app;

import android.os.RemoteException;
import app.client.events.Preconditions3;

public final class DataCollectionTask extends EventTask {
    /**
     * Whether data collection should be enabled.
     */
    public final boolean enabled;
    /**
     * The client on which to operate.
     */
    public final AppMeasurementImpl client;

    public DataCollectionTask(AppMeasurementImpl client, boolean enabled) {
        super(client, true);
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is looked up through this class's own client field, which holds the same
        // object given to the superclass constructor.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(client)).setDataCollectionEnabled(enabled);
    }
}
