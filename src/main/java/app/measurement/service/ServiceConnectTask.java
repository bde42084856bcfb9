/*
 * Completes a pending connection: under the holder's lock it clears the pending flag, then
 * attaches the given service info to the owner only if the owner reports no connection yet.
 */
package app.measurement.service;

public final class ServiceConnectTask implements Runnable {
    public final ServiceConnectionHolder connection;
    public final ServiceInfo2 serviceInfo;

    public ServiceConnectTask(ServiceConnectionHolder connection, ServiceInfo2 serviceInfo) {
        this.connection = connection;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            // Cleared first so the flag resets even when an existing connection turns the attach
            // step into a no-op.
            ServiceConnectionHolder.setConnectionPending(connection, false);
            // Only attach the remote service if none is attached yet
            if (!connection.owner.isConnected()) {
                connection.owner.delegate.getLogger().verbose().log("Connected to remote service");
                connection.owner.onServiceConnected(serviceInfo);
            }
        }
    }
}
