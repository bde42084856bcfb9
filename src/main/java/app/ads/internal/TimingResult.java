package app.ads.internal;

import androidx.annotation.Nullable;

/** What AdTimingTracker.drainTimings hands back: "name.delta" pairs, and the related-event groups when collected. */
public final class TimingResult {
    public final String timings;
    @Nullable
    public final String relatedEvents;

    public TimingResult(String timings, @Nullable String relatedEvents) {
        this.timings = timings;
        this.relatedEvents = relatedEvents;
    }
}
