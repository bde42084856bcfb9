/*
 * Delayed task that disconnects from the measurement service after inactivity: on the worker
 * thread it logs the reason and unbinds, but only when a connection exists.
 */
package app.measurement.service;

public final class InactivityDisconnectTask extends DelayedTask {
    public final MeasurementServiceManager serviceManager;

    public InactivityDisconnectTask(MeasurementServiceManager measurementServiceManager, AppContext2 appContext) {
        super(appContext);
        this.serviceManager = measurementServiceManager;
    }

    @Override
    public final void execute() {
        MeasurementServiceManager measurementServiceManager = this.serviceManager;
        measurementServiceManager.checkOnWorkerThread();
        // When the service is already disconnected, a late run returns here and does nothing, so
        // this method calls unbind only with a live connection.
        if (!measurementServiceManager.isConnected()) {
            return;
        }
        measurementServiceManager.delegate.getLogger().info().log("Inactivity, disconnecting from the service");
        measurementServiceManager.unbindService();
    }
}
