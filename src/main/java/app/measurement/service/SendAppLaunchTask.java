/*
 * Reports an app launch to the measurement service. Without a service interface the data is
 * dropped with an error log. Otherwise endAppSession is called for appInfo, the stored referrer is
 * sent, sendPendingEvents runs with a null second argument, and runConnectTask follows.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class SendAppLaunchTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;

    public SendAppLaunchTask(MeasurementServiceManager appMeasurement, zzp appInfo) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Discarding data. Failed to send " +
                    "app launch");
            return;
        }

        try {
            Preconditions3.checkNotNull(this.appInfo);
            // These steps run in order inside one try, so a RemoteException stops the sequence
            // where it is thrown; the later steps, including runConnectTask, are skipped and only
            // an error is logged.
            service.endAppSession(this.appInfo);
            this.appMeasurement.delegate.getReferrerCache().sendStoredReferrer();
            this.appMeasurement.sendPendingEvents(service, null, this.appInfo);
            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        } catch (RemoteException e) {
            this.appMeasurement.delegate.getLogger().error().logWith("Failed to send app launch to " +
                    "the service", e);
        }

    }
}
