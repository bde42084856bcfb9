package app.measurement.service;

/** Runs the next upload after a delay (DelayedUploadTask2 on the main looper). */
public final class UploadManager extends InitializableState {
    private final DelayedTask uploadTask;

    public UploadManager(AppMeasurementService service) {
        super(service);
        this.uploadTask = new DelayedUploadTask2(this, service.getContext2());
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void scheduleAt(long delayMs) {
        checkInitialized();
        getLogger().verbose().logWith("Scheduling upload, millis", delayMs);
        uploadTask.schedule(delayMs);
    }

    public final void cancel() {
        checkInitialized();
        uploadTask.cancel();
    }
}
