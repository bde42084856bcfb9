package app.ads.internal;

import androidx.annotation.Nullable;

/** One named moment of AdTimingTracker (elapsed-realtime ms), timed against its parent event. */
public final class TimingEvent {
    private final long time;
    @Nullable
    private final String name;
    @Nullable
    private final TimingEvent parent;

    public TimingEvent(long time, @Nullable String name, @Nullable TimingEvent parent) {
        this.time = time;
        this.name = name;
        this.parent = parent;
    }

    public final long getTime() {
        return time;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final TimingEvent getParent() {
        return parent;
    }
}
