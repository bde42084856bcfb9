/*
 * A two-entry map of Long values keyed 0 and 1, converted to and from a string through
 * ParcelableMap.
 */
package app.ads.internal;

import java.util.HashMap;

public final class SignalPair extends ParcelableMap<Integer, Long> {
    public Long firstValue;
    public Long secondValue;

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, firstValue);
        map.put(1, secondValue);
        return map;
    }

    public SignalPair() {}

    public SignalPair(String str) {
        // If parsing yields null, both fields stay null; a key missing from the parsed map also
        // leaves its field null.
        HashMap hashMap = ParcelableMap.fromString(str);
        if (hashMap != null) {
            firstValue = (Long) hashMap.get(0);
            secondValue = (Long) hashMap.get(1);
        }
    }
}
