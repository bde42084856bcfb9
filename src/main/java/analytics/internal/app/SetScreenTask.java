/*
 * Queued task that reports the current screen to the measurement service, passing the activity
 * wrapped for binder transport with the screen name, screen class and startTime.
 */
package analytics.internal.app;

import android.app.Activity;
import android.os.RemoteException;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;

public final class SetScreenTask extends EventTask {
    public final Activity activity;
    public final String screenClass;
    public final String screenName;
    public final AppMeasurementImpl service;

    /**
     * The component argument is stored as screenClass, and the constructor's argument order
     * differs from the remote call's.
     */
    public SetScreenTask(AppMeasurementImpl service, Activity activity, String screenName, String component) {
        super(service, true);
        this.service = service;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = component;
    }

    @Override
    public final void execute() throws RemoteException {
        // The Activity cannot cross the binder itself, so ObjectWrapperImpl.wrap supplies a
        // wrapper carrying it.
        Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).setCurrentScreen(ObjectWrapperImpl.wrap(this.activity), this.screenName, this.screenClass, this.startTime);
    }
}
