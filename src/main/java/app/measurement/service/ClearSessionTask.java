package app.measurement.service;

public final class ClearSessionTask implements Runnable {
    public final long timestamp;
    public final ScreenTracker owner;

    public ClearSessionTask(ScreenTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Reports the ad exposure up to the captured timestamp, then drops the active screen.
        owner.delegate.getExposureTracker().flushExposures(timestamp);
        owner.activeScreen = null;
    }
}
