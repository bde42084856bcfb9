/*
 * Immutable holder that pairs a PlaybackSpeed config with a start value and an end value. The
 * static getters read these fields from a given instance, and the values are stored as passed,
 * with no check that start comes before end.
 */
package app.ads.internal;

public final class CacheWindow {
    private final PlaybackSpeed config;
    private final long windowStart;
    private final long windowEnd;

    public static PlaybackSpeed getConfig(CacheWindow cacheWindow) {
        return cacheWindow.config;
    }

    public static long getWindowEnd(CacheWindow cacheWindow) {
        return cacheWindow.windowEnd;
    }

    public static long getWindowStart(CacheWindow cacheWindow) {
        return cacheWindow.windowStart;
    }

    public CacheWindow(PlaybackSpeed config, long windowStart, long windowEnd, AudioFlushThread flushThread) {
        this.config = config;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
