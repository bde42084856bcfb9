package app.measurement.service;

public final class ServiceInitTask2 implements Runnable {
    public final ConnectionState owner;

    @Override // java.lang.Runnable
    public final void run() {
        // Clears the service reference first, so the restart below starts from no service.
        MeasurementServiceManager.setService(this.owner.manager, null);
        MeasurementServiceManager.restartService(this.owner.manager);
    }

    public ServiceInitTask2(ConnectionState owner) {
        this.owner = owner;
    }
}
