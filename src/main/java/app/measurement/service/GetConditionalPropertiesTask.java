/*
 * Fetches conditional user properties for an origin and event name from the measurement service
 * and publishes them through a shared AtomicReference. The reference's monitor is held throughout
 * and notified on exit. Failures are written as a value instead of leaving the reference
 * untouched. A reader sees Collections.emptyList() when the service is not connected or a
 * RemoteException occurs, and the service's reply otherwise. A successful call is followed by
 * runConnectTask.
 */
package app.measurement.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.client.events.Preconditions3;

public final class GetConditionalPropertiesTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final AtomicReference resultRef;
    /**
     * Goes to the service call and appears in both error logs; eventName is logged only on the
     * not-connected path.
     */
    public final String origin;
    public final String eventName;
    public final zzp appInfo;

    public GetConditionalPropertiesTask(MeasurementServiceManager appMeasurement,
                                 AtomicReference resultRef, String ignored, String origin, String eventName,
                                 zzp appInfo) {
        this.appMeasurement = appMeasurement;
        this.resultRef = resultRef;
        this.origin = origin;
        this.eventName = eventName;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // Same lock-and-notify protocol as the other waiting tasks; the monitor must still be held
        // when notify runs in finally.
        synchronized (this.resultRef) {
            try {
                try {
                    ServiceInfo2 service = MeasurementServiceManager.getServiceInterface
                            (this.appMeasurement);
                    if (service == null) {
                        this.appMeasurement.delegate.getLogger().error().logWith3("(legacy) Failed to " +
                                            "get conditional properties; not connected to service",
                                                    (Object) null, this.origin, this.eventName);
                        // Collections.emptyList() is an immutable shared instance, so a reader
                        // must not add to the list it gets back.
                        this.resultRef.set(Collections.emptyList());
                        return;
                    }

                    if (TextUtils.isEmpty(null)) {
                        Preconditions3.checkNotNull(this.appInfo);
                        this.resultRef.set(service.getConditionalUserProperties(this.origin, this
                                .eventName, this.appInfo));
                    } else {
                        this.resultRef.set(service.getConditionalUserPropertiesByName((String) null,
                                this.origin, this.eventName));
                    }

                    MeasurementServiceManager.runConnectTask(this.appMeasurement);
                } catch (RemoteException e) {
                    this.appMeasurement.delegate.getLogger().error().logWith3("(legacy) Failed to get " +
                                    "conditional properties; remote exception", (Object) null,
                                                this.origin, e);
                    this.resultRef.set(Collections.emptyList());
                    return;
                }
            } finally {
                // Wakes the thread waiting for the result.
                this.resultRef.notify();
            }

        }
    }
}
