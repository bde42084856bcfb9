/*
 * Captures a callback so that one fetchSessionId call on the service's runtime service manager
 * runs later, on whichever thread executes this Runnable.
 */
package app.measurement.service;

import analytics.internal.app.BundleCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class RemoteSetupTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback event;

    public RemoteSetupTask(AppMeasurementDynamiteService service, BundleCallback event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        // The manager is resolved only when run executes.
        this.service.runtime.getServiceManager().fetchSessionId(this.event);
    }
}
