/*
 * Handles a service connection while holding the holder's lock: it clears the pending-connection
 * flag, then gives the new service interface to the owning manager.
 */
package app.measurement.service;

public final class ServiceConnectedTask implements Runnable {

    public final ServiceConnectionHolder connectionState;
    public final ServiceInfo2 serviceInfo;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.connectionState) {
            ServiceConnectionHolder.setConnectionPending(this.connectionState, false);
            // If the owner is already connected, the new interface is dropped, so a second
            // connected callback does not replace the live connection.
            if (!this.connectionState.owner.isConnected()) {
                this.connectionState.owner.delegate.getLogger().verbose().log("Connected to service");
                this.connectionState.owner.onServiceConnected(this.serviceInfo);
            }
        }
    }

    public ServiceConnectedTask(ServiceConnectionHolder connectionState, ServiceInfo2 serviceInfo) {
        this.connectionState = connectionState;
        this.serviceInfo = serviceInfo;
    }
}
