/*
 * Passes a conditional user property, along with appInfo, to the measurement service through
 * sendPendingEvents, then calls runConnectTask. Without a service interface the property is
 * discarded with an error log, and nothing here retries it. No RemoteException is caught in this
 * class.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class SendConditionalPropertyTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;
    /**
     * When true, null is passed to sendPendingEvents in place of conditionalProperty; for example,
     * dropParams=true with any property gives sendPendingEvents(service, null, appInfo).
     */
    public final boolean dropParams;
    public final zzaa conditionalProperty;
    public final zzaa timedOutProperty;

    public SendConditionalPropertyTask(
            MeasurementServiceManager appMeasurement, boolean ignored, zzp appInfo,
            boolean dropParams, zzaa conditionalProperty, zzaa
            timedOutProperty) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
        this.dropParams = dropParams;
        this.conditionalProperty = conditionalProperty;
        this.timedOutProperty = timedOutProperty;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Discarding data. Failed to " +
                    "send conditional user property to service");
        } else {
            Preconditions3.checkNotNull(this.appInfo);
            this.appMeasurement.sendPendingEvents(service, this.dropParams ? null : this
                    .conditionalProperty, this.appInfo);
            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        }
    }
}
