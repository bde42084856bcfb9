/*
 * Immutable record that pairs an EventRecord with an int mode and a long timestamp, all set at
 * construction.
 */
package app.ads.internal;

public final class TrackInfo {

    public final EventRecord source;
    public final int mode;
    public final long timestamp;

    public TrackInfo(EventRecord source, int mode, long timestamp) {
        this.source = source;
        this.mode = mode;
        this.timestamp = timestamp;
    }
}
