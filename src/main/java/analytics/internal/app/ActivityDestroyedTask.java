/*
 * Reports an activity's destruction to the measurement service when the task runs, wrapping the
 * activity and sending the elapsed-realtime value captured when the task was constructed.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ActivityDestroyedTask extends EventTask {
    // Controller
    public final ActivityLifecycleDispatcher controller;
    // Activity
    public final Activity activity;

    public ActivityDestroyedTask(ActivityLifecycleDispatcher controller, Activity activity) {
        super(controller.client, true);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // Any exception here is caught by the inherited run(), which reports it using the true
        // flag passed to the superclass constructor.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.controller.client)).onActivityDestroyed(
                ObjectWrapperImpl.wrap(this.activity), this.startRealtime);
    }
}
