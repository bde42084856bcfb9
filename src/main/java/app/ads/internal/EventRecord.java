package app.ads.internal;

/**
 * A media timeline: its windows and periods (SinglePeriodTimeline has one of each; EMPTY has
 * none).
 */
public abstract class EventRecord {
    public static final EventRecord EMPTY = new EventRecord() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public TimestampHolder getWindow(int index, TimestampHolder holder, boolean setIds, long positionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }

        @Override
        public TimedPair getPeriod(int index, TimedPair period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return -1;
        }
    };

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final TimestampHolder getWindow(int index, TimestampHolder holder, boolean setIds) {
        return getWindow(index, holder, setIds, 0L);
    }

    public abstract int getWindowCount();

    public abstract TimestampHolder getWindow(int index, TimestampHolder holder, boolean setIds, long positionUs);

    public abstract int getPeriodCount();

    public abstract TimedPair getPeriod(int index, TimedPair period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);
}
