package app.measurement.service;

import com.google.android.gms.measurement.internal.zzaa;

public final class EventUploadTask implements Runnable {

    public final AppMeasurementImpl diagnostic;
    public final zzaa zzaa;

    public EventUploadTask(AppMeasurementImpl diagnostic, zzaa zzaa) {
        this.diagnostic = diagnostic;
        this.zzaa = zzaa;
    }

    @Override
    public final void run() {
        AppMeasurementService service = AppMeasurementImpl.getService(diagnostic);
        // The storage version check runs before either branch. A null OooOo0O() result clears;
        // anything else takes the set path.
        service.checkStorageVersion();
        if (zzaa.Oooooo.OooOo0O() != null) {
            AppMeasurementService service2 = AppMeasurementImpl.getService(diagnostic);
            service2.setConditionalUserPropertyByAppId(zzaa);
            return;
        }
        AppMeasurementService service2 = AppMeasurementImpl.getService(diagnostic);
        service2.clearConditionalUserPropertyByAppId(zzaa);
    }
}
