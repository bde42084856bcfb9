/*
 * A Runnable that checks the storage version, registers its callback with the service, then starts
 * the event upload. The callback is therefore already registered when uploadEvents() runs.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzjq;

public final class UploadTask implements Runnable {

    public final AppMeasurementService service;
    public final Runnable task;
    public UploadTask(zzjq owner, AppMeasurementService appMeasurementService, Runnable runnable) {
        this.service = appMeasurementService;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.checkStorageVersion();
        this.service.addUploadCallback(this.task);
        this.service.uploadEvents();
    }
}
