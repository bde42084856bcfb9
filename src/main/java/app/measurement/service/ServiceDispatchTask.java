package app.measurement.service;

import com.google.android.gms.measurement.internal.zzp;

/**
 * Runnable that hands zzp app info to the processor.
 */
public final class ServiceDispatchTask implements Runnable {

    public final zzp appInfo;
    public final AppMeasurementImpl service;

    /**
     * ServiceDispatchTask constructor.
     *
     * @param service The service.
     * @param appInfo The appInfo.
     */
    public ServiceDispatchTask(final AppMeasurementImpl service,
                       final zzp appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // The processor is initialized before handleAppInfo, the same order the other dispatch
        // tasks use.
        AppMeasurementImpl.getService(service).ensureInitialized();
        AppMeasurementImpl.getService(service).onAppLaunch(appInfo);
    }
}
