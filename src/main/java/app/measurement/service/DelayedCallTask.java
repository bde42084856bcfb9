/*
 * A Runnable that keeps a tracker, a label and a time, and passes all three to
 * AdExposureTracker.startAdUnitExposureTask when it runs.
 */
package app.measurement.service;

public final class DelayedCallTask implements Runnable {
    public final AdExposureTracker owner;
    public final String label;
    public final long time;


    @Override
    public final void run() {
        AdExposureTracker.startAdUnitExposureTask(owner,label,time);
    }

    public DelayedCallTask(AdExposureTracker tracker, String name, long milliseconds) {
        owner=tracker;
        label=name;
        time=milliseconds;
    }
}
