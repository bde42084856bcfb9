/*
 * Measures how long ad units stay visible and logs the durations as events. startAdUnitExposure
 * and stopAdUnitExposure reject null or empty ids and queue a task carrying the tracker, the id
 * and the time. The static task methods call checkOnWorkerThread and keep the shared state: a
 * count and a start time per id, plus firstExposureTime for the whole. A unit's "_xu" event is
 * logged when its count reaches zero, and the aggregate "_xa" event when the last unit ends.
 * flushExposures logs both for everything still visible.
 */
package app.measurement.service;

import android.os.Bundle;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import app.client.events.Preconditions3;

import java.util.Iterator;
import java.util.Map;

public final class AdExposureTracker extends ManagerBase {
    // Number of currently visible instances per ad unit id
    private final Map<String, Integer> visibleAdUnitCounts;
    // Time at which each visible ad unit started its exposure
    private final Map<String, Long> adUnitExposureStarts;
    /**
     * Start of the aggregate exposure. 0 means none is running, and endAdUnitExposureTask sets it
     * back to 0 after logging the aggregate.
     */
    private long firstExposureTime;


    public AdExposureTracker(final AppContextHolder appContext) {
        super(appContext);
        this.visibleAdUnitCounts = new ArrayMap();
        this.adUnitExposureStarts = new ArrayMap();
    }

    /**
     * Logs one unit's event with the id as "_ai", the duration n as "_xt" and the screen params.
     * With a null screen, or with n under 1000 (999 is dropped, 1000 is kept), only an info line
     * is written.
     */
    @WorkerThread
    private final void logAdUnitExposure(final String s, final long n, final ConditionalUserProperty conditionalUserProperty) {
        if (conditionalUserProperty == null) {
            this.delegate.getLogger().info().log("Not logging ad unit exposure. No active activity");
            return;
        }
        if (n < 1000L) {
            this.delegate.getLogger().info().logWith("Not logging ad unit exposure. Less than 1000 ms. exposure", n);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putString("_ai", s);
        bundle.putLong("_xt", n);
        ScreenTracker.putScreenParams(conditionalUserProperty, bundle, true);
        this.delegate.getEventLogger().logEvent("am", "_xu", bundle);
    }

    @WorkerThread
    private final void logAdExposure(final long n, final ConditionalUserProperty conditionalUserProperty) {
        if (conditionalUserProperty == null) {
            this.delegate.getLogger().info().log("Not logging ad exposure. No active activity");
            return;
        }
        if (n < 1000L) {
            this.delegate.getLogger().info().logWith("Not logging ad exposure. Less than 1000 ms. exposure", n);
            return;
        }
        final Bundle bundle = new Bundle();
        bundle.putLong("_xt", n);
        ScreenTracker.putScreenParams(conditionalUserProperty, bundle, true);
        this.delegate.getEventLogger().logEvent("am", "_xa", bundle);
    }

    /**
     * Only the values of existing keys change, so the key set stays stable while it is iterated.
     * firstExposureTime moves to n only if some unit is visible, which keeps 0 meaning none.
     */
    @WorkerThread
    private final void refreshExposureStarts(final long n) {
        final Iterator<String> iterator = this.adUnitExposureStarts.keySet().iterator();
        while (iterator.hasNext()) {
            this.adUnitExposureStarts.put(iterator.next(), n);
        }
        if (!this.adUnitExposureStarts.isEmpty()) {
            this.firstExposureTime = n;
        }
    }

    /**
     * Reports exposure up to n without ending it, then restarts every clock at n so the next flush
     * counts only new time. Example: a unit started at 2000 and flushed at 5000 logs 3000; a
     * second flush at 5500 gives 500, which is dropped as under 1000. Counts are left untouched,
     * and with no units nothing is logged.
     */
    @WorkerThread
    public final void flushExposures(final long n) {
        final ConditionalUserProperty currentScreen = this.delegate.getScreenTracker().getCurrentScreen(false);
        final Iterator<String> iterator = this.adUnitExposureStarts.keySet().iterator();
        while (iterator.hasNext()) {
            final String adUnitId = iterator.next();
            this.logAdUnitExposure(adUnitId, n - this.adUnitExposureStarts.get(adUnitId), currentScreen);
        }
        if (this.adUnitExposureStarts.isEmpty()) {
            return;
        }
        this.logAdExposure(n - this.firstExposureTime, currentScreen);
        this.refreshExposureStarts(n);
    }

    /**
     * Only the id is checked on the caller's thread; the maps are not touched here.
     */
    public final void startAdUnitExposure(final String s, final long n) {
        if (s == null || s.length() == 0) {
            this.delegate.getLogger().error().log("Ad unit id must be a non-empty string");
            return;
        }
        this.delegate.getTaskExecutor().execute(new DelayedCallTask(this, s, n));
    }

    public final void stopAdUnitExposure(final String s, final long n) {
        if (s == null || s.length() == 0) {
            this.delegate.getLogger().error().log("Ad unit id must be a non-empty string");
            return;
        }
        this.delegate.getTaskExecutor().execute(new PersistTask(this, s, n));
    }

    /**
     * A repeat start of a visible id only raises its count and keeps its first start time. A new
     * id is refused once 100 distinct ids are visible, so its later end only logs the unknown-id
     * error.
     */
    public static void startAdUnitExposureTask(final AdExposureTracker tracker, final String s, final long firstExposureTime) {
        tracker.checkOnWorkerThread();
        Preconditions3.checkNotEmpty(s);
        if (tracker.visibleAdUnitCounts.isEmpty()) {
            tracker.firstExposureTime = firstExposureTime;
        }
        final Integer value = tracker.visibleAdUnitCounts.get(s);
        if (value != null) {
            tracker.visibleAdUnitCounts.put(s, value + 1);
            return;
        }
        if (tracker.visibleAdUnitCounts.size() >= 100) {
            tracker.delegate.getLogger().warn().log("Too many ads visible");
            return;
        }
        tracker.visibleAdUnitCounts.put(s, 1);
        tracker.adUnitExposureStarts.put(s, firstExposureTime);
    }

    /**
     * Example: starts of A at 5000 and 6000 give a count of 2 and a firstExposureTime of 5000. An
     * end at 7000 leaves a count of 1 and logs nothing. An end at 9500 logs "_xu" 4500 and, since
     * A was the last unit, "_xa" 4500.
     */
    public static void endAdUnitExposureTask(final AdExposureTracker tracker, final String s, final long n) {
        tracker.checkOnWorkerThread();
        Preconditions3.checkNotEmpty(s);
        final Integer n2 = tracker.visibleAdUnitCounts.get(s);
        if (n2 != null) {
            final ConditionalUserProperty currentScreen = tracker.delegate.getScreenTracker().getCurrentScreen(false);
            final int n3 = n2 - 1;
            if (n3 == 0) {
                tracker.visibleAdUnitCounts.remove(s);
                final Long n4 = tracker.adUnitExposureStarts.get(s);
                if (n4 == null) {
                    tracker.delegate.getLogger().error().log("First ad unit exposure time was never set");
                } else {
                    final long longValue = n4;
                    tracker.adUnitExposureStarts.remove(s);
                    tracker.logAdUnitExposure(s, n - longValue, currentScreen);
                }
                if (tracker.visibleAdUnitCounts.isEmpty()) {
                    // 0 marks unset, so the aggregate is skipped and firstExposureTime stays 0.
                    if (tracker.firstExposureTime == 0L) {
                        tracker.delegate.getLogger().error().log("First ad exposure time was never set");
                        return;
                    }
                    tracker.logAdExposure(n - tracker.firstExposureTime, currentScreen);
                    tracker.firstExposureTime = 0L;
                }
            } else {
                tracker.visibleAdUnitCounts.put(s, n3);
            }
            return;
        }
        tracker.delegate.getLogger().error().logWith("Call to endAdUnitExposure for unknown ad unit id", s);
    }

    /**
     * Static entry to the private refreshExposureStarts: restarts every clock at n without logging
     * anything.
     */
    public static void resetExposureTimes(final AdExposureTracker tracker, final long n) {
        tracker.refreshExposureStarts(n);
    }

}
