package app.ads.internal;

import java.util.HashMap;

/**
 * Four nullable counters stored under map keys 0 to 3.
 */
public final class CounterSnapshot extends ParcelableMap<Integer, Long> {
    public Long counter0;
    public Long counter1;
    public Long counter2;
    public Long counter3;


    public CounterSnapshot() {
    }

    public CounterSnapshot(String parcel) {
        HashMap<Integer, Long> metric = parse(parcel);
        // If parse returns null, all four counters stay null.
        if (metric != null) {
            counter0 = metric.get(0);
            counter1 = metric.get(1);
            counter2 = metric.get(2);
            counter3 = metric.get(3);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // The map always has the four keys 0 to 3, and their values may be null.
        HashMap<Integer, Long> m = new HashMap<>();
        m.put(0, counter0);
        m.put(1, counter1);
        m.put(2, counter2);
        m.put(3, counter3);
        return m;
    }
}
