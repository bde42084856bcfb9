/*
 * Callable that, when called, runs the service's storage version check and returns the database
 * query result for eventName, key and origin.
 */
package app.measurement.service;

import java.util.concurrent.Callable;

public final class UserPropertyQuery implements Callable {

    public final AppMeasurementImpl diagnostic;
    public final String eventName, key, origin;

    public UserPropertyQuery(AppMeasurementImpl diagnostic, String eventName, String key, String origin) {
        this.diagnostic = diagnostic;
        this.eventName = eventName;
        this.key = key;
        this.origin = origin;
    }

    @Override
    public final Object call() throws Exception {
        AppMeasurementService service = AppMeasurementImpl.getService(diagnostic);
        // The version check runs before getDatabase, and the service is looked up again for the
        // query itself.
        service.checkStorageVersion();
        return AppMeasurementImpl.getService(diagnostic).getDatabase().query(eventName, key, origin);
    }
}
