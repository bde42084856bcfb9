package ads.compat;

import ads.client.api.loader.ServiceLocator;

import javax.annotation.concurrent.GuardedBy;

/**
 * Limits event rate to no faster than a specific time interval.
 */
public final class RateLimiter {
    @GuardedBy("lock")
    private long lastAcquireTime;
    private final Object lock;
    private long intervalMillis;

    public RateLimiter(long intervalMillis) {
        this.lock = new Object();
        // Long.MIN_VALUE lets the first tryAcquire succeed for any non-negative interval.
        this.lastAcquireTime = Long.MIN_VALUE;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Returns true if request events are allowed, false otherwise.
     */
    public final boolean tryAcquire() {
        synchronized (lock) {
            long elapsedRealtime = ServiceLocator.getRequestFactory().elapsedRealtime();
            // A call exactly intervalMillis after the last success passes: interval 1000, last
            // 5000, allowed from 6000. Rejected calls leave lastAcquireTime unchanged.
            if (lastAcquireTime + intervalMillis > elapsedRealtime) {
                return false;
            }
            lastAcquireTime = elapsedRealtime;
            return true;
        }
    }

    /**
     * Sets the time interval between allowed request events.
     */
    public final void setIntervalMillis(long intervalMillis) {
        // The new interval is measured from the last successful acquire.
        synchronized (lock) {
            this.intervalMillis = intervalMillis;
        }
    }
}
