package app.ads.internal;

public final class TrackerBundle {
    public final TrackerHeader header;
    public final TrackerPayload payload;
    public final TrackOutput timing;
    /**
     * This is the only mutable field. Header, payload and timing are fixed at construction.
     */
    public int state;

    public TrackerBundle(TrackerHeader header, TrackerPayload payload, TrackOutput timing) {
        this.header = header;
        this.payload = payload;
        this.timing = timing;
    }
}
