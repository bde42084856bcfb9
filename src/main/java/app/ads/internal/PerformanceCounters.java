package app.ads.internal;

/**
 * Public, unsynchronized fields that callers update directly.
 */
public final class PerformanceCounters {
    public int stat0;
    public int stat1;
    public int stat2;
    public int stat3;
    public int stat4;
    public int stat5;
    public int stat6;

    // Only acquires and releases this object's monitor; the body is empty.
    public final synchronized void reset() {
    }

}
