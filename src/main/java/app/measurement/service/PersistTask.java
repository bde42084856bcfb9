/*
 * Defers the end of an ad unit's exposure: when run, it passes the captured key and timestamp to
 * AdExposureTracker.endAdUnitExposureTask for its owner.
 */
package app.measurement.service;

public final class PersistTask implements Runnable {
    public final AdExposureTracker owner;
    public final String key;
    public final long timestamp;
    public PersistTask(AdExposureTracker tracker, String key, long timestamp) {
        owner = tracker;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AdExposureTracker.endAdUnitExposureTask(owner, key, timestamp);
    }
}
