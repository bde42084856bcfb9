/*
 * Records timestamps for one ad's lifecycle (request, response, impression, load end, and each
 * click with its open and close times) and reports changes to a SessionTracker. Every method works
 * under one lock, so callers on different threads see consistent fields. Timestamps start at -1,
 * meaning not yet recorded, and until recordResponse receives a value other than -1, impression,
 * load-end, click and close recording do nothing. toBundle snapshots all fields, plus one bundle
 * per click, for reporting.
 */
package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzys;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.concurrent.GuardedBy;

import com.google.android.gms.common.util.Clock;

public final class AdTimingTracker2 {
    private final Object lock = new Object();
    /**
     * Clicks are kept in order, so the last element is always the most recent click that
     * endLastClick may close.
     */
    @GuardedBy("lock")  private final LinkedList<AppSessionTimes> clicks;
    @GuardedBy("lock")  private long impressionTime = -1;
    @GuardedBy("lock")  private long loadEndTime = -1;
    @GuardedBy("lock")  private long clickCount = 0;
    @GuardedBy("lock")  private long requestTime = -1;
    @GuardedBy("lock")  private long responseTime = -1;

    private final String sequenceNumber;
    private final String slotId;
    private final SessionTracker reporter;
    private final Clock clock;

    public AdTimingTracker2(Clock clock, SessionTracker reporter,
                            String sequenceNumber, String slotId) {
        this.clock = clock;
        this.reporter = reporter;
        this.sequenceNumber = sequenceNumber;
        this.slotId = slotId;
        this.clicks = new LinkedList<>();
    }

    public final void recordRequest(zzys request) {
        synchronized (this.lock) {
            // The request time is read from elapsedRealtime and handed to the reporter with the
            // request inside the lock, so both see the same value.
            this.requestTime = this.clock.elapsedRealtime();
            this.reporter.recordRequest(request, this.requestTime);
        }
    }

    public final void recordLoad() {
        synchronized (this.lock) {
            this.reporter.start();
        }
    }

    public final void recordResponse(long responseTime) {
        synchronized (this.lock) {
            this.responseTime = responseTime;
            // A response of -1 is stored but not reported, and it keeps the later record methods
            // inactive.
            if (responseTime != -1) {
                this.reporter.addAd(this);
            }
        }
    }

    public final void recordImpression() {
        synchronized (this.lock) {
            // Records the impression at most once and only after a response; reporter.stop runs on
            // every call, even when nothing is recorded.
            if (this.responseTime != -1 && this.impressionTime == -1) {
                this.impressionTime = this.clock.elapsedRealtime();
                this.reporter.addAd(this);
            }

            this.reporter.stop();
        }
    }

    public final void recordLoadEnd(boolean b) {
        synchronized (this.lock) {
            if (this.responseTime != -1) {
                this.loadEndTime = this.clock.elapsedRealtime();
            }
        }
    }

    public final void recordClick() {
        synchronized (this.lock) {
            // Each click after a response gets its own AppSessionTimes with an open time,
            // increments the count, and makes the reporter flush before the ad is re-added.
            if (this.responseTime != -1) {
                AppSessionTimes click = new AppSessionTimes(this);
                click.recordOpen();

                this.clicks.add(click);
                ++this.clickCount;
                this.reporter.flush();
                this.reporter.addAd(this);
            }
        }
    }

    public final void endLastClick() {
        synchronized (this.lock) {
            if (this.responseTime != -1) {
                if (!this.clicks.isEmpty()) {
                    AppSessionTimes click = clicks.getLast();
                    // Closes the latest click only once; a second call leaves its close time
                    // unchanged and does not re-report.
                    if (click.getCloseTime() == -1) {
                        click.recordClose();
                        this.reporter.addAd(this);
                    }

                }
            }
        }
    }

    public final Bundle toBundle() {
        synchronized (this.lock) {
            Bundle bundle = new Bundle();
            bundle.putString("seq_num", this.sequenceNumber);
            bundle.putString("slotid", this.slotId);
            bundle.putBoolean("ismediation", false);
            bundle.putLong("treq", this.requestTime);
            bundle.putLong("tresponse", this.responseTime);
            bundle.putLong("timp", this.impressionTime);
            bundle.putLong("tload", this.loadEndTime);
            // The click count goes under the key shown, and tfetch is always -1 in the bundle.
            bundle.putLong("", this.clickCount);
            bundle.putLong("tfetch", -1);
            // Each click becomes its own nested bundle, in click order, under tclick.
            ArrayList list = new ArrayList();
            Iterator iter = this.clicks.iterator();

            while (iter.hasNext()) {
                AppSessionTimes click = (AppSessionTimes) iter.next();
                list.add(click.toBundle());
            }

            bundle.putParcelableArrayList("tclick", list);
            return bundle;
        }
    }

    public static Clock getClock(AdTimingTracker2 recorder) {
        return recorder.clock;
    }

    public final String getSequenceNumber() {
        return this.sequenceNumber;
    }
}
