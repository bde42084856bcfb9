/*
 * Fetches the app instance id from the measurement service and hands it to a BundleCallback. run
 * first checks analytics-storage consent. If consent is denied, it clears the stored id and
 * applicationSource and stops. Otherwise it asks the service interface for the id, stores a
 * non-null id in both places and calls runConnectTask. On every path, the callback then receives
 * the local id through the event subsystem.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import analytics.internal.app.BundleCallback;
import app.client.events.Preconditions3;

public final class AppInstanceIdTask implements Runnable {
    public final MeasurementServiceManager appMeasurement;
    public final zzp appInfo;
    public final BundleCallback callback;

    public AppInstanceIdTask(MeasurementServiceManager appMeasurement, zzp appInfo, BundleCallback callback) {
        this.appMeasurement = appMeasurement;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starts as null, so every early exit, including a RemoteException, delivers null; only
        // the service's answer replaces it.
        String instanceId = null;
        try {
            if (!this.appMeasurement.delegate.getSettingsHolder().getConsent()
                    .isAnalyticsStorageAllowed()) {
                this.appMeasurement.delegate.getLogger().info().log("Analytics storage consent " +
                        "denied; will not get app instance id");
                // Clearing both the id store and applicationSource keeps them in step, so a denied
                // consent leaves no earlier id behind in either.
                this.appMeasurement.delegate.getAppInstanceIdStore().setAppInstanceId(null);
                this.appMeasurement.delegate.getSettingsHolder().applicationSource
                        .setValue((String) null);
                return;
            }

            ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this
                    .appMeasurement);
            if (service == null) {
                this.appMeasurement.delegate.getLogger().error().log("Failed to get app instance " +
                        "id");
                return;
            }

            Preconditions3.checkNotNull(this.appInfo);
            instanceId = service.getAppInstanceId(this.appInfo);
            // A null reply leaves the stored id and applicationSource unchanged rather than
            // clearing them, unlike the consent-denied branch.
            if (instanceId != null) {
                this.appMeasurement.delegate.getAppInstanceIdStore().setAppInstanceId(instanceId);
                this.appMeasurement.delegate.getSettingsHolder().applicationSource.setValue
                        (instanceId);
            }

            MeasurementServiceManager.runConnectTask(this.appMeasurement);
        } catch (RemoteException e) {
            this.appMeasurement.delegate.getLogger().error().logWith("Failed to get app instance id",
                    e);
        } finally {
            // The callback always gets an answer, null when no id was obtained.
            this.appMeasurement.delegate.getEventSubsystem().deliver(this.callback,
                    (String) instanceId);
        }

    }
}
