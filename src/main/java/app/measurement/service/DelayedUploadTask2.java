/*
 * Delayed task that checks the upload manager is initialized, logs that a delayed upload is
 * starting, and asks its controller to upload events.
 */
package app.measurement.service;

public final class DelayedUploadTask2 extends DelayedTask {
    public final UploadManager uploadManager;

    public DelayedUploadTask2(UploadManager uploadManager, AppContext2 appContext) {
        super(appContext);
        this.uploadManager = uploadManager;
    }

    @Override
    public final void execute() {
        this.uploadManager.checkInitialized();
        this.uploadManager.delegate.getLogger().info().log("Starting upload from DelayedRunnable");
        this.uploadManager.controller.uploadEvents();
    }
}
