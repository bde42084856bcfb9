/*
 * Asks the measurement service to handle an activity's instance-state save, giving it the wrapped
 * activity, the supplied ClientTask as the out-state receiver, and the elapsed-realtime value
 * captured at construction.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ActivitySaveStateTask extends EventTask {
    // Controller
    public final ActivityLifecycleDispatcher controller;
    // Activity
    public final Activity activity;
    // Receiver for the saved state
    public final ClientTask outState;

    public ActivitySaveStateTask(ActivityLifecycleDispatcher controller, Activity activity, ClientTask outState) {
        super(controller.client, true);
        this.controller = controller;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void execute() throws RemoteException {
        // When collection is disabled, run() skips this call and calls finish(), which this class
        // does not override, so nothing is handed to the receiver on that path.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.controller.client)).onActivitySaveInstanceState(
                ObjectWrapperImpl.wrap(this.activity), this.outState, this.startRealtime);
    }
}
