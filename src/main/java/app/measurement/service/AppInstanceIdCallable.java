/*
 * Supplies an app instance id on demand, gated by consent. call() first checks the service's
 * stored consent state for the metadata's OooooOo value, then the consent policy string the
 * metadata carries. Only when both allow analytics storage does it pass the metadata to the
 * service's update and return the id from the result.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AppMeasurementService service;
    public final zzp appMetadata;

    public AppInstanceIdCallable(AppMeasurementService appMeasurementService, zzp appMetadata) {
        this.service = appMeasurementService;
        this.appMetadata = appMetadata;
    }

    @Override
    public final Object call() throws Exception {
        if (this.service.getConsentState(Preconditions3.checkNotNull(this.appMetadata.OooooOo)).isAnalyticsStorageAllowed() && ConsentSettings.fromPolicyString(this.appMetadata.oo0o0Oo).isAnalyticsStorageAllowed()) {
            return this.service.updateAppMetadata(this.appMetadata).getAppInstanceId();
        }
        // Denied consent yields null rather than an exception, so callers must handle null.
        this.service.getLogger().info().log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
