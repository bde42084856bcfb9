/*
 * Worker task that, after the service's storage version check, either sets or clears a conditional
 * user property for the given zzaa and zzp, choosing by whether zzaa.Oooooo.OooOo0O() returns
 * null.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

public final class EventListenerTask implements Runnable {

    public final AppMeasurementImpl diagnostic;
    public final zzaa zzaa;
    public final zzp zzp;

    public EventListenerTask(AppMeasurementImpl diagnostic, zzaa zzaa, zzp zzp) {
        this.diagnostic = diagnostic;
        this.zzaa = zzaa;
        this.zzp = zzp;
    }

    @Override
    public final void run() {
        AppMeasurementService service = AppMeasurementImpl.getService(diagnostic);
        service.checkStorageVersion();
        // A null result takes the clear path and returns early; any other value falls through to
        // the set call.
        if (zzaa.Oooooo.OooOo0O() == null) {
            AppMeasurementService service2 = AppMeasurementImpl.getService(diagnostic);
            service2.clearConditionalUserProperty(zzaa, zzp);
            return;
        }
        AppMeasurementService service2 = AppMeasurementImpl.getService(diagnostic);
        service2.setConditionalUserProperty(zzaa, zzp);
    }
}
