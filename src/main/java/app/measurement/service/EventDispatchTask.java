package app.measurement.service;

import com.google.android.gms.measurement.internal.zzas;

/**
 * Runnable that hands a zzas event to the processor.
 */
public final class EventDispatchTask implements Runnable {
    public final zzas event;
    public final AppMeasurementImpl service;
    public final String packageName;

    /**
     * EventDispatchTask constructor.
     *
     * @param service       The service.
     * @param event      The event.
     * @param packageName The package name.
     */
    public EventDispatchTask(final AppMeasurementImpl service,
                       final zzas event,
                       final String packageName) {
        this.service = service;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        // The processor is initialized before handleEvent, so the event never reaches a processor
        // that has not been set up.
        AppMeasurementImpl.getService(service).ensureInitialized();
        AppMeasurementImpl.getService(service).logEventForApp(event, packageName);
    }
}
