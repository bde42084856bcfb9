/*
 * Defers a service disconnect by passing the holder's owning manager and the disconnected
 * component to MeasurementServiceManager.handleDisconnect when the task runs.
 */
package app.measurement.service;

import android.content.ComponentName;

public final class ServiceDisconnectedTask implements Runnable {

    public final ServiceConnectionHolder connectionState;
    public final ComponentName componentName;

    @Override // java.lang.Runnable
    public final void run() {
        // Unlike the connected task, this takes no lock on the holder.
        MeasurementServiceManager.handleDisconnect(this.connectionState.owner, this.componentName);
    }

    public ServiceDisconnectedTask(ServiceConnectionHolder connectionState, ComponentName componentName) {
        this.connectionState = connectionState;
        this.componentName = componentName;
    }
}
