/*
 * Holds a fixed index and duration. startTime and lastTime both begin at the constructor's endTime
 * and are volatile, so a write on one thread is visible to readers on others.
 */
package app.ads.internal;

public final class PlaybackPosition {

    public final int index;

    public final long durationMs;

    public volatile long startTime;

    public volatile long lastTime;

    public PlaybackPosition(int pos, long endTime) {
        index = pos;
        durationMs = endTime;
        startTime = endTime;
        lastTime = endTime;
    }
}
