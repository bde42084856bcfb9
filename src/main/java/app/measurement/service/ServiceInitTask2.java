package app.measurement.service;

public final class ServiceInitTask2 implements Runnable {
    public final ServiceConnectionHolder owner;

    @Override // java.lang.Runnable
    public final void run() {
        // Clears the service reference first, so the queued tasks below run against no service
        // and are dropped instead of waiting for a connection that failed.
        MeasurementServiceManager.clearServiceInterface(this.owner.owner, null);
        MeasurementServiceManager.runFlushQueue(this.owner.owner);
    }

    public ServiceInitTask2(ServiceConnectionHolder owner) {
        this.owner = owner;
    }
}
