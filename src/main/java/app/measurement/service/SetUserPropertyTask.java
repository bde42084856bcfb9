/*
 * Defers one call: when run, it reaches the service manager through service.runtime at that
 * moment. It then passes callback, name, value and overwrite to getUserPropertiesFor, in the order
 * they were given to the constructor.
 */
package app.measurement.service;

import analytics.internal.app.BundleCallback;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * Asks the service manager of service.runtime for the user properties. The callback is handed to
 * the manager unchanged.
 */
public final class SetUserPropertyTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;
    public final String name;
    public final String value;
    public final boolean overwrite;

    public SetUserPropertyTask(
            AppMeasurementDynamiteService service, BundleCallback callback, String name, String value,
            boolean overwrite) {
        this.service = service;
        this.callback = callback;
        this.name = name;
        this.value = value;
        this.overwrite = overwrite;
    }

    @Override
    public final void run() {
        // Nothing is caught here, so any exception from the manager propagates to whatever thread
        // runs this task.
        this.service.runtime.getServiceManager().getUserPropertiesFor(this.callback, this
                .name, this.value, this.overwrite);
    }
}
