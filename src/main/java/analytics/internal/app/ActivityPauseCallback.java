/*
 * Sends an activity pause to the measurement service as a queued task. The constructor keeps the
 * dispatcher and activity. Later, execute looks up the service for the dispatcher's client, wraps
 * the activity and forwards it with the task's start time, which is inherited from EventTask.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ActivityPauseCallback extends EventTask {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Activity activity;

    public ActivityPauseCallback(ActivityLifecycleDispatcher activityLifecycleDispatcher, Activity activity) {
        super(activityLifecycleDispatcher.client, true);
        this.dispatcher = activityLifecycleDispatcher;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service lookup result goes through checkNotNull before onActivityPaused is called on
        // it.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.dispatcher.client)).onActivityPaused(ObjectWrapperImpl.wrap(this.activity), this.startRealtime);
    }
}
