/*
 * Base for managers bound to an AppMeasurementService: it hands the service's context to
 * ManagerBase and keeps the service as controller.
 */
package app.measurement.service;

public class ServiceClientBase extends ManagerBase implements AppContext2 {
    public final AppMeasurementService controller;

    public ServiceClientBase(AppMeasurementService serviceController) {
        super(serviceController.getContext2());
        app.client.events.Preconditions3.checkNotNull(serviceController);
        this.controller = serviceController;
    }
}
