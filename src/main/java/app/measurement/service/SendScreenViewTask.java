/*
 * Sends the current screen to the measurement service via logEventAtTime, then calls
 * runConnectTask. The call uses the screen's creation timestamp, name and origin, plus the app's
 * package name from the delegate context. A null screen is still sent, with placeholder values.
 */
package app.measurement.service;

import android.os.RemoteException;

public final class SendScreenViewTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final ConditionalUserProperty screen;

    public SendScreenViewTask(MeasurementServiceManager appMeasurement, ConditionalUserProperty screen) {
        this.appMeasurement = appMeasurement;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                .appMeasurement);
        if (service == null) {
            this.appMeasurement.delegate.getLogger().error().log("Failed to send current screen " +
                    "to service");
            return;
        }

        try {
            // For example, a null screen gives logEventAtTime(0L, null, null, packageName). A
            // RemoteException from either call is caught below and only logged, which also skips
            // runConnectTask.
            if (this.screen == null) {
                service.logEventAtTime(0L, null, null, this.appMeasurement.delegate.getContext()
                        .getPackageName());
            } else {
                service.logEventAtTime(this.screen.creationTimestamp, this.screen.name, this.screen
                        .origin, this.appMeasurement.delegate.getContext().getPackageName());
            }

            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        } catch (RemoteException e) {
            this.appMeasurement.delegate.getLogger().error().logWith("Failed to send current screen " +
                    "to the service", e);
        }

    }
}
