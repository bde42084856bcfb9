/*
 * Captures a callback, a zzas value and an event name so that one bundleAndSend call on the
 * service's runtime service manager can run later, on whichever thread executes this Runnable.
 */
package app.measurement.service;

import analytics.internal.app.BundleCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzas;

public final class RemoteEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleCallback event;
    public final zzas params;
    public final String eventName;

    public RemoteEventTask(AppMeasurementDynamiteService service, BundleCallback event, zzas params, String eventName) {
        this.service = service;
        this.event = event;
        this.params = params;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // The manager is looked up when run executes, not when the task is built.
        this.service.runtime.getServiceManager().bundleAndSend(this.event, this.params, this.eventName);
    }
}
