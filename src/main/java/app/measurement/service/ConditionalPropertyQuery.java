/*
 * Runs a three-string database lookup on the measurement service as a Callable, after the
 * service's storage version check, and returns whatever the query returns.
 */
package app.measurement.service;

import java.util.concurrent.Callable;

public final class ConditionalPropertyQuery implements Callable {

    public final AppMeasurementImpl diagnostic;
    public final String origin, eventName, key;

    public ConditionalPropertyQuery(AppMeasurementImpl diagnostic, String eventName, String key, String origin) {
        this.diagnostic = diagnostic;
        // Each field takes the next parameter, so the call below still passes eventName, key and
        // origin to query in the constructor's parameter order.
        this.origin = eventName;
        this.eventName = key;
        this.key = origin;
    }

    @Override
    public final Object call() throws Exception {
        AppMeasurementService service = AppMeasurementImpl.getService(diagnostic);
        service.checkStorageVersion();
        return AppMeasurementImpl.getService(diagnostic).getDatabase().query(origin, eventName, key);
    }
}
