/*
 * Sends a Bundle of default event parameters for appInfo to the measurement service via
 * setDefaultEventParameters. The service interface is fetched when run executes. If it is absent,
 * or the call throws RemoteException, the failure is only logged and nothing here retries.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class SendDefaultParamsTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;
    /**
     * Passed to the service exactly as given; this task neither copies nor inspects it.
     */
    public final Bundle params;

    public SendDefaultParamsTask(MeasurementServiceManager appMeasurement, zzp appInfo, Bundle params) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
        this.params = params;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Failed to send default event " +
                    "parameters to service");
            return;
        }

        try {
            Preconditions3.checkNotNull(this.appInfo);
            service.setDefaultEventParameters(this.params, this.appInfo);
        } catch (RemoteException e) {
            this.appMeasurement.delegate.getLogger().error().logWith("Failed to send default event " +
                    "parameters to service", e);
        }

    }
}
