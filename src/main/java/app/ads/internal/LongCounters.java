/*
 * Holds eleven nullable Long counters keyed 0 to 10 and converts between them and ParcelableMap's
 * Integer-to-Long map: the string constructor reads the fields from parseMap's result, and toMap
 * writes them back.
 */
package app.ads.internal;

import java.util.HashMap;

public final class LongCounters extends ParcelableMap<Integer, Long> {
    public Long counter0;
    public Long counter1;
    public Long counter2;
    public Long counter3;
    public Long counter4;
    public Long counter5;
    public Long counter6;
    public Long counter7;
    public Long counter8;
    public Long counter9;
    public Long counter10;

    public LongCounters() {
    }

    /**
     * If parseMap returns null, every counter stays null; missing keys also give null, so a map
     * holding only key 3 sets counter3 alone.
     */
    public LongCounters(String data) {
        HashMap<Integer, Long> map = parseMap(data);
        if (map != null) {
            this.counter0 = map.get(0);
            this.counter1 = map.get(1);
            this.counter2 = map.get(2);
            this.counter3 = map.get(3);
            this.counter4 = map.get(4);
            this.counter5 = map.get(5);
            this.counter6 = map.get(6);
            this.counter7 = map.get(7);
            this.counter8 = map.get(8);
            this.counter9 = map.get(9);
            this.counter10 = map.get(10);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Puts all eleven keys, including null values, so the map always has size 11 whatever was
        // parsed.
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, counter0);
        map.put(1, counter1);
        map.put(2, counter2);
        map.put(3, counter3);
        map.put(4, counter4);
        map.put(5, counter5);
        map.put(6, counter6);
        map.put(7, counter7);
        map.put(8, counter8);
        map.put(9, counter9);
        map.put(10, counter10);
        return map;
    }

}
