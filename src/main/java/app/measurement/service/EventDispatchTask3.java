/*
 * A Runnable that, when run, passes its zzko message to AppMeasurementService.initialize with the
 * owning service, then starts uploads on that same service.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzko;

public final class EventDispatchTask3 implements Runnable {
    public final zzko message;
    public final AppMeasurementService owner;

    public EventDispatchTask3(AppMeasurementService service, zzko message) {
        this.owner = service;
        this.message = message;
    }

    @Override
    public final void run() {
        AppMeasurementService.initialize(this.owner, this.message);
        this.owner.initializeUploads();
    }
}
