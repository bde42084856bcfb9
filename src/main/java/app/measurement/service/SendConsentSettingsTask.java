/*
 * Looks up the service interface when run executes and, if it is present, makes one binder call
 * for appInfo and then calls runConnectTask. A missing interface or a RemoteException is only
 * logged as an error, with no retry.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

/**
 * Sends the app's consent settings for appInfo to the service (its binder call resetAnalyticsData).
 */
public final class SendConsentSettingsTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;

    public SendConsentSettingsTask(MeasurementServiceManager appMeasurement, zzp appInfo) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Failed to send consent settings to service");
            return;
        }

        try {
            Preconditions3.checkNotNull(this.appInfo);
            service.resetAnalyticsData(this.appInfo);
            // Reached only when the binder call returned normally; a RemoteException skips it.
            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        } catch (RemoteException e) {
            this.appMeasurement.delegate.getLogger().error().logWith("Failed to send consent settings to the service", e);
        }

    }
}
