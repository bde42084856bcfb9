/*
 * Reports an activity resume to the measurement service when the task runs, passing the wrapped
 * activity and the elapsed-realtime value read at construction time.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ActivityResumeTask extends EventTask {
    // Controller
    public final ActivityLifecycleDispatcher controller;
    // Activity
    public final Activity activity;

    public ActivityResumeTask(ActivityLifecycleDispatcher controller, Activity activity) {
        // The client comes from the dispatcher, and true is the logErrors value handed to the
        // error report if execute() throws.
        super(controller.client, true);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.controller.client)).onActivityResumed(
                ObjectWrapperImpl.wrap(this.activity), this.startRealtime);
    }
}
