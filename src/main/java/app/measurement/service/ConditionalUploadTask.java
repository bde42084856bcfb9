package app.measurement.service;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

/**
 * Runnable that deletes or saves a zzkq attribute depending on its value.
 */
public final class ConditionalUploadTask implements Runnable {

    public final zzp appInfo;
    public final zzkq event;
    public final AppMeasurementImpl service;

    /**
     * ConditionalUploadTask constructor.
     *
     * @param service The service.
     * @param event   The event.
     * @param appInfo The app info.
     */
    public ConditionalUploadTask(final AppMeasurementImpl service,
                      final zzkq event,
                      final zzp appInfo) {
        this.service = service;
        this.event = event;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // Initialization comes before the branch, so both the delete and the save see a processor
        // that has been set up.
        AppMeasurementImpl.getService(service).ensureInitialized();
        // Only a null OooOo0O() leads to deletion. Every non-null result is saved, so a caller
        // clears an attribute by passing one whose OooOo0O() is null.
        if (event.OooOo0O() == null) {
            AppMeasurementImpl.getService(service).removeUserProperty(event, appInfo);
        } else {
            AppMeasurementImpl.getService(service).setUserProperty(event, appInfo);
        }
    }
}
