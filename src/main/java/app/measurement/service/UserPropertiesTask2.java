/*
 * Fetches all user properties for appInfo from the measurement service and stores the reply in a
 * shared AtomicReference. The reference's monitor is held for the whole run and notified on every
 * exit. includeInternal is forwarded to getAllUserProperties unchanged. A successful fetch is
 * followed by runConnectTask.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

import app.client.events.Preconditions3;

public final class UserPropertiesTask2 implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final AtomicReference resultRef;
    public final zzp appInfo;
    public final boolean includeInternal;

    public UserPropertiesTask2(MeasurementServiceManager appMeasurement, AtomicReference resultRef, zzp
            appInfo, boolean includeInternal) {
        this.appMeasurement = appMeasurement;
        this.resultRef = resultRef;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // The monitor must be held here because notify in finally requires it; a waiter can only
        // resume after this block releases it.
        synchronized (this.resultRef) {
            try {
                try {
                    ServiceInfo2 service = MeasurementServiceManager.getServiceInterface
                            (this.appMeasurement);
                    // On this return and on a RemoteException nothing is written, so a waiting
                    // reader gets the reference's previous value, which is null if it was created
                    // empty.
                    if (service == null) {
                        this.appMeasurement.delegate.getLogger().error().log
                                ("Failed to get all user properties; not connected to service");
                        return;
                    }

                    Preconditions3.checkNotNull(this.appInfo);
                    // The reply is stored as returned, with no empty-list substitute, unlike
                    // GetConditionalPropertiesTask.
                    this.resultRef.set(service.getAllUserProperties(this.appInfo, this
                            .includeInternal));
                    MeasurementServiceManager.runConnectTask(this.appMeasurement);
                } catch (RemoteException e) {
                    this.appMeasurement.delegate.getLogger().error().logWith("Failed to get all " +
                            "user properties; remote exception", e);
                    return;
                }
            } finally {
                // Wakes the thread waiting for the result.
                this.resultRef.notify();
            }

        }
    }
}
