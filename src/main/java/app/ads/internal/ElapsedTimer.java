/*
 * Clock that adds up elapsed time across start/stop runs using SystemClock.elapsedRealtime and
 * scales the running portion by a PlaybackSpeed. accumulatedMs holds the time banked so far, and
 * startTimeMs marks when the current run began. stop and applyConfig bank the running portion
 * before they change state, so earlier time keeps the speed it was measured at.
 */
package app.ads.internal;

import android.os.SystemClock;

public final class ElapsedTimer implements RequestSource {
    private boolean running;
    private long accumulatedMs;
    private long startTimeMs;
    private PlaybackSpeed speed = PlaybackSpeed.DEFAULT;

    public final void start() {
        if (!running) {
            startTimeMs = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public final void stop() {
        if (running) {
            setElapsedMs(getTimestamp());
            running = false;
        }
    }

    public final void setElapsedMs(long elapsedMs) {
        accumulatedMs = elapsedMs;
        // Restarting the run clock here keeps time from before this call from being counted twice.
        if (running) {
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void copyFrom(RequestSource other) {
        setElapsedMs(other.getTimestamp());
        speed = other.currentConfig();
    }

    @Override
    public final PlaybackSpeed applyConfig(PlaybackSpeed config) {
        if (running) {
            setElapsedMs(getTimestamp());
        }
        speed = config;
        return config;
    }

    @Override
    public final long getTimestamp() {
        long elapsed = accumulatedMs;
        if (running) {
            long durationMs = SystemClock.elapsedRealtime() - startTimeMs;
            // At speed 1.0 the duration goes through MediaConstants.msToUs; any other speed
            // converts it with speed.scale.
            elapsed +=
                    speed.speed == 1.0f
                            ? MediaConstants.msToUs(durationMs)
                            : speed.scale(durationMs);
        }
        return elapsed;
    }

    @Override
    public final PlaybackSpeed currentConfig() {
        throw null;
    }
}
