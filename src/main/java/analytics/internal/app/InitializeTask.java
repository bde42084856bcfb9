/*
 * Initialization task that connects AppMeasurementImpl to its measurement service and sends the
 * first init call. It decides whether origin, name and app id may be reported, loads the dynamite
 * service and stores it on the shared AppMeasurementImpl so later tasks can fetch it. It then
 * builds a zzcl describing versions and caller, and sends it with the context wrapper.
 */
package analytics.internal.app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.client.events.Preconditions3;
import app.dynamic.fragment.ObjectWrapperImpl;
import app.measurement.service.ClientSourceHelper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

public final class InitializeTask extends EventTask {
    public final Context context;
    public final Bundle params;
    public final AppMeasurementImpl service;

    public InitializeTask(AppMeasurementImpl service, String origin, String name, Context context, Bundle params) {
        super(service, true);
        this.service = service;
        this.origin = origin;
        this.eventName = name;
        this.context = context;
        this.params = params;
    }

    public final String eventName;
    public final String origin;

    @Override
    public final void execute() {
        // Starts as null because only the accepted branch assigns it; the rejected branch leaves
        // it null with the other two.
        String reportedName = null;
        String reportedOrigin;
        String reportedAppId;
        try {
            // Origin, name and app id are only passed on when the check accepts them
            if (AppMeasurementImpl.checkAppIdOrigin(this.service, this.origin, this.eventName)) {
                reportedOrigin = this.origin;
                reportedName = this.eventName;
                reportedAppId = AppMeasurementImpl.getAppId(this.service);
            } else {
                reportedOrigin = null;
                reportedAppId = null;
            }
            Preconditions3.checkNotNull(this.context);
            // Stores the loaded service on the shared object; every other task reads it back
            // through getMeasurementService.
            AppMeasurementImpl.setMeasurementService(this.service, this.service.loadDynamiteService(this.context, true));
            if (AppMeasurementImpl.getMeasurementService(this.service) == null) {
                // The app id doubles as the log tag; on failure no initialize call is made and the
                // task simply ends.
                Log.w(AppMeasurementImpl.getAppId(this.service), "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int secondVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // Example: local version 5 and remote version 3 give max 5 and a flag of true, since
            // the remote is older; equal versions give false.
            int max = Math.max(firstVersion, secondVersion);
            // Argument order matches the ids EventParamsCreator reads: client version, module
            // version, flag, app id, origin, name, params, source.
            zzcl initParams = new zzcl(42004L, max, secondVersion < firstVersion, reportedAppId, reportedOrigin, reportedName, this.params, ClientSourceHelper.getSource(this.context));
            Preconditions3.checkNotNull(AppMeasurementImpl.getMeasurementService(this.service)).initialize(ObjectWrapperImpl.wrap(this.context), initParams, this.startTime);
        } catch (Exception e) {
            // Any failure in the steps above, including the connection step, is routed to
            // reportError instead of escaping execute.
            AppMeasurementImpl.reportError(this.service, e, true, false);
        }
    }
}
