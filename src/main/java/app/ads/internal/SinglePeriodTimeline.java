/*
 * Timeline with exactly one window and one period, both lasting the duration passed to the
 * constructor. Window and period lookups check the index against the single slot and fill the
 * caller's holder in place, returning it.
 */
package app.ads.internal;

public final class SinglePeriodTimeline extends EventRecord {
    /**
     * One shared uid for the lone period; getIndexOfPeriod returns 0 only for this object and -1
     * for anything else, null included.
     */
    private static final Object periodUid = new Object();
    private final long durationUs;
    private final long windowDurationUs;

    public SinglePeriodTimeline(long j, boolean z) {
        this.durationUs = j;
        this.windowDurationUs = j;
    }

    @Override // app.ads.internal.EventRecord
    public final TimestampHolder getWindow(int i, TimestampHolder timestampHolder, boolean z, long j) {
        Preconditions3.checkElementIndex(i, 0, 1);
        timestampHolder.timestamp = this.windowDurationUs;
        return timestampHolder;
    }

    @Override // app.ads.internal.EventRecord
    public final int getWindowCount() {
        return 1;
    }

    @Override // app.ads.internal.EventRecord
    public final TimedPair getPeriod(int i, TimedPair timedPair, boolean z) {
        Preconditions3.checkElementIndex(i, 0, 1);
        // The uid is set only when z asks for it; otherwise both slots of the pair get null.
        Object obj = z ? periodUid : null;
        long j = this.durationUs;
        timedPair.first = obj;
        timedPair.second = obj;
        timedPair.timeMillis = j;
        return timedPair;
    }

    @Override // app.ads.internal.EventRecord
    public final int getPeriodCount() {
        return 1;
    }

    @Override // app.ads.internal.EventRecord
    public final int getIndexOfPeriod(Object obj) {
        return periodUid.equals(obj) ? 0 : -1;
    }
}
