package app.ads.internal;

import android.os.SystemClock;

/**
 * A point in time (elapsed realtime) that named marks are measured from.
 */
public final class PerformanceMarker {
    private final long timeMs;

    public PerformanceMarker() {
        this(SystemClock.elapsedRealtime());
    }

    public PerformanceMarker(long timeMs) {
        this.timeMs = timeMs;
    }

    public long getTimeMs() {
        return timeMs;
    }

    /** Records each name with the time elapsed since the base marker; false without a recorder or base. */
    public static boolean mark(PerformanceRecorder recorder, PerformanceMarker base, String... names) {
        if (recorder == null || base == null) {
            return false;
        }
        long elapsed = SystemClock.elapsedRealtime() - base.timeMs;
        for (String name : names) {
            recorder.record(name, elapsed);
        }
        return true;
    }
}
