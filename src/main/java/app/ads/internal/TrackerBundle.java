/*
 * Groups a header, a payload and a SampleTrackOutput fixed at construction with a mutable int
 * state that starts at zero.
 */
package app.ads.internal;

public final class TrackerBundle {
    public final TrackerHeader header;
    public final TrackerPayload payload;
    public final SampleTrackOutput timing;
    public int state;

    public TrackerBundle(TrackerHeader header, TrackerPayload payload, SampleTrackOutput timing) {
        this.header = header;
        this.payload = payload;
        this.timing = timing;
    }
}
