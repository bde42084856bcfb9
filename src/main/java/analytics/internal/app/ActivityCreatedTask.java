/*
 * Forwards an activity-created callback to the measurement service as a runnable task, passing
 * along at most the screen-service entry of the activity's saved state. The inherited run()
 * decides whether execute() is called at all and reports any exception it throws.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class ActivityCreatedTask extends EventTask {
    // Controller
    public final ActivityLifecycleDispatcher controller;

    // Bundle
    public final Bundle savedState;

    // Activity
    public final Activity activity;

    public ActivityCreatedTask(ActivityLifecycleDispatcher controller, Bundle savedState, Activity activity) {
        super(controller.client, true);
        this.controller = controller;
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null saved state stays null, while a non-null one becomes a fresh Bundle that stays
        // empty unless the screen-service entry exists and is itself a Bundle, so no other saved
        // entry reaches the service.
        Bundle saved = null;
        if (this.savedState != null) {
            saved = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object screenComponent = this.savedState.get("com.google.app_measurement.screen_service");
                Bundle screenBundle = null;
                if (screenComponent instanceof Bundle) {
                    screenBundle = (Bundle) screenComponent;
                }
                if (screenBundle != null) {
                    saved.putBundle("com.google.app_measurement.screen_service", screenBundle);
                }
            }
        }
        // The time sent is the elapsed-realtime value captured when the task was built, not when
        // it runs.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.controller.client)).onActivityCreated(ObjectWrapperImpl.wrap(this.activity),
                saved, this.startRealtime);
    }
}
