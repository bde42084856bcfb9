/*
 * Runnable that, when run, hands the tracker and delay fixed at construction to
 * AdExposureTracker.resetExposureTimes; both fields are final, so reruns repeat the same call.
 */
package app.measurement.service;

public final class TimedTask implements Runnable {
    public final AdExposureTracker target;
    public final long delayMillis;

    @Override
    public final void run() {
        AdExposureTracker.resetExposureTimes(target, delayMillis);
    }

    public TimedTask(AdExposureTracker target, long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }
}
