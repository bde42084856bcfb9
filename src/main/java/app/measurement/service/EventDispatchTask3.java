package app.measurement.service;

import com.google.android.gms.measurement.internal.zzko;

public final class EventDispatchTask3 implements Runnable {
    public final zzko message;
    public final EventProcessor owner;

    public EventDispatchTask3(EventProcessor eventProcessor, zzko message) {
        this.owner = eventProcessor;
        this.message = message;
    }

    @Override
    public final void run() {
        // Runs initialize with the stored message first; initializeUploads is called only after it
        // returns.
        EventProcessor.initialize(this.owner, this.message);
        this.owner.initializeUploads();
    }
}
