package app.ads.internal;

import android.os.Bundle;

/**
 * One click of an ad's timing record (AdTimingTracker2.recordClick / endLastClick): start and end
 * on the tracker's clock, -1 while not set.
 */
public final class ClickRecord {
    private final AdTimingTracker2 tracker;
    private long startTime = -1;
    private long endTime = -1;

    public ClickRecord(AdTimingTracker2 tracker) {
        this.tracker = tracker;
    }

    public final void startClick() {
        this.startTime = AdTimingTracker2.getClock(tracker).elapsedRealtime();
    }

    public final void endClick() {
        this.endTime = AdTimingTracker2.getClock(tracker).elapsedRealtime();
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("tstart", this.startTime);
        bundle.putLong("tend", this.endTime);
        return bundle;
    }
}
