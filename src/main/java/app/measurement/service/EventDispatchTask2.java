/*
 * Asks the measurement service to turn event parameters and an event name into bytes, then hands
 * those bytes to the caller's BundleCallback. run gets the service interface from the owning
 * manager; when there is none it logs and returns early. A RemoteException is logged rather than
 * thrown.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzas;

import analytics.internal.app.BundleCallback;

public final class EventDispatchTask2 implements Runnable {
    public final zzas eventParams;
    public final String eventName;
    public final BundleCallback callback;
    public final MeasurementServiceManager owner;

    public EventDispatchTask2(final MeasurementServiceManager owner, zzas eventParams, String eventName, BundleCallback callback) {
        this.owner = owner;
        this.eventParams = eventParams;
        this.eventName = eventName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] eventBytes = null;
        try {
            try {
                ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(owner);
                if (service == null) {
                    owner.delegate.getLogger().error().log("Discarding data. Failed to send event to service to bundle");
                    // The finally block still runs after this return, so the callback receives
                    // null.
                    return;
                }
                eventBytes = service.computeEventBytes(eventParams, eventName);
                // Reached only when the bytes were computed without an exception; an early return
                // or a RemoteException skips it.
                MeasurementServiceManager.runConnectTask(owner);
            } catch (RemoteException e) {
                owner.delegate.getLogger().error().logWith("Failed to send event to the service to bundle", e);
            }
        } finally {
            // The callback always receives the result, null when bundling failed.
            AppContextHolder delegate = owner.delegate;
            delegate.getEventSubsystem().deliverBytes(callback, eventBytes);
        }

    }
}
