package app.ads.internal;

public final class SegmentTriple {
    public final SignalEvent first;
    public final SignalEvent third;
    public final SignalEvent second;

    /**
     * Fields are assigned by name. Their declaration order differs from the parameter order.
     */
    public SegmentTriple(SignalEvent first, SignalEvent second, SignalEvent third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
