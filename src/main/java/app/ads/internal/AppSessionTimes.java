/*
 * Records when something opened and closed, using the tracker's elapsed-realtime clock, and
 * exports both times in a Bundle.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AppSessionTimes {
    private long closeTime;
    private long openTime;
    public final AdTimingTracker2 timeSource;

    public AppSessionTimes(AdTimingTracker2 adTimingTracker2) {
        this.timeSource = adTimingTracker2;
        // -1 marks a time that has not been recorded, and toBundle passes it through, so after
        // only recordOpen the bundle holds tclose = -1.
        this.openTime = -1;
        this.closeTime = -1;
    }

    public final void recordClose() {
        this.closeTime = AdTimingTracker2.getClock(this.timeSource).elapsedRealtime();
    }

    public final void recordOpen() {
        this.openTime = AdTimingTracker2.getClock(this.timeSource).elapsedRealtime();
    }

    public final long getCloseTime() {
        return this.closeTime;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("topen", this.openTime);
        bundle.putLong("tclose", this.closeTime);
        return bundle;
    }
}
