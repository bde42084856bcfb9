/*
 * Fetches the app instance id the same way as the callback version, but writes the answer into a
 * shared AtomicReference. The reference's monitor is held for the whole run, so a thread blocked
 * on it can read only after the task has finished. The consent check, the storage of a non-null id
 * and the runConnectTask call match AppInstanceIdTask. Whether the task succeeds or fails, the
 * monitor is notified on exit.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import java.util.concurrent.atomic.AtomicReference;

import app.client.events.Preconditions3;

public final class AppInstanceIdWaitTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    /**
     * Shared with the requesting thread and used three ways: as the result holder, as the lock,
     * and as the object waited on.
     */
    public final AtomicReference resultRef;
    public final zzp appInfo;

    public AppInstanceIdWaitTask(MeasurementServiceManager appMeasurement, AtomicReference resultRef, zzp appInfo) {
        this.appMeasurement = appMeasurement;
        this.resultRef = resultRef;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify in the finally block; calling notify
        // without it throws IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                try {
                    if (this.appMeasurement.delegate.getSettingsHolder().getConsent()
                            .isAnalyticsStorageAllowed()) {
                        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface
                                (this.appMeasurement);
                        // On this return and on a RemoteException the reference is not written, so
                        // the waiter sees whatever value it held before the task ran.
                        if (service == null) {
                            this.appMeasurement.delegate.getLogger().error().log("Failed to get " +
                                    "app instance id");
                            return;
                        }

                        Preconditions3.checkNotNull(this.appInfo);
                        this.resultRef.set(service.getAppInstanceId(this.appInfo));
                        String instanceId = (String) this.resultRef.get();
                        if (instanceId != null) {
                            this.appMeasurement.delegate.getAppInstanceIdStore().setAppInstanceId
                                    (instanceId);
                            this.appMeasurement.delegate.getSettingsHolder()
                                    .applicationSource.setValue(instanceId);
                        }

                        MeasurementServiceManager.runConnectTask(this.appMeasurement);
                        return;
                    }

                    this.appMeasurement.delegate.getLogger().info().log("Analytics storage " +
                            "consent denied; will not get app instance id");
                    this.appMeasurement.delegate.getAppInstanceIdStore().setAppInstanceId(null);
                    this.appMeasurement.delegate.getSettingsHolder().applicationSource
                            .setValue((String) null);
                    // Denied consent reaches the waiter as an explicit null, matching the cleared
                    // id store and applicationSource.
                    this.resultRef.set((Object) null);
                } catch (RemoteException e) {
                    this.appMeasurement.delegate.getLogger().error().logWith("Failed to get app " +
                            "instance id", e);
                    return;
                }
            } finally {
                // Wakes the thread waiting for the result.
                this.resultRef.notify();
            }

        }
    }
}
