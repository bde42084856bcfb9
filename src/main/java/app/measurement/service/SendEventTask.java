/*
 * Delivers an event to the measurement service by calling sendPendingEvents with the event and
 * appInfo, then runConnectTask. If no service interface is present when run executes, the event is
 * dropped and only an error is logged.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class SendEventTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;
    public final zzas event;
    public final String origin;
    /**
     * When true, sendPendingEvents receives null instead of event; for example, dropParams=true
     * turns the call into sendPendingEvents(service, null, appInfo), the same shape
     * SendAppLaunchTask uses.
     */
    public final boolean dropParams;

    public SendEventTask(MeasurementServiceManager appMeasurement, boolean ignored, zzp
            appInfo, boolean dropParams, zzas event, String origin) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
        this.dropParams = dropParams;
        this.event = event;
        this.origin = origin;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Discarding data. Failed to " +
                    "send event to service");
        } else {
            Preconditions3.checkNotNull(this.appInfo);
            this.appMeasurement.sendPendingEvents(service, this.dropParams ? null : this.event, this
                    .appInfo);
            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        }
    }
}
