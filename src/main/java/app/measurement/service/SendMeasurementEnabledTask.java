/*
 * Calls startAppSession on the measurement service for appInfo (logged as sending
 * measurementEnabled), then runConnectTask. The service lookup happens when run executes. A
 * missing interface or a RemoteException only logs an error and skips runConnectTask.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class SendMeasurementEnabledTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;

    public SendMeasurementEnabledTask(MeasurementServiceManager appMeasurement, zzp appInfo) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Failed to send measurementEnabled to service");
        } else {
            try {
                Preconditions3.checkNotNull(this.appInfo);
                service.startAppSession(this.appInfo);
                MeasurementServiceManager.runConnectTask(this.appMeasurement);
            } catch (RemoteException e) {
                this.appMeasurement.delegate.getLogger().error().logWith("Failed to send measurementEnabled to the service", e);
            }
        }
    }
}
