/*
 * Calls handleDisconnect on the connection holder's MeasurementServiceManager with a ComponentName
 * built from the manager's context and the service class name given in the code.
 */
package app.measurement.service;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceBindTask implements Runnable {
    public final ServiceConnectionHolder owner;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementServiceManager manager = this.owner.owner;
        Context context = manager.delegate.getContext();
        this.owner.owner.delegate.getClock();
        MeasurementServiceManager.handleDisconnect(manager, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    public ServiceBindTask(ServiceConnectionHolder owner) {
        this.owner = owner;
    }
}
