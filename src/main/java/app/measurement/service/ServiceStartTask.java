/*
 * Worker task that refreshes app metadata for a zzp after the storage version check, requiring
 * zzp.OooooOo to be non-empty before updateAppMetadata is called.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import com.google.android.gms.measurement.internal.zzp;

public final class ServiceStartTask implements Runnable {

    public final AppMeasurementImpl diagnostic;
    public final zzp zzp;

    public ServiceStartTask(AppMeasurementImpl diagnostic, zzp zzp) {
        this.diagnostic = diagnostic;
        this.zzp = zzp;
    }

    @Override
    public final void run() {
        AppMeasurementService service = AppMeasurementImpl.getService(diagnostic);
        service.checkStorageVersion();
        AppMeasurementService service2 = AppMeasurementImpl.getService(diagnostic);
        zzp zzp = this.zzp;
        // The worker-thread check and initialization come first, so the metadata update below runs
        // on the worker thread against an initialized service.
        service2.getTaskExecutor().checkOnWorkerThread();
        service2.ensureInitialized();
        Preconditions3.checkNotEmpty(zzp.OooooOo);
        service2.updateAppMetadata(zzp);
    }
}
