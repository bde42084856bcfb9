/*
 * Holds three consent values and converts them to and from a ParcelableMap keyed 0 to 2. toMap and
 * the String constructor must use the same keys.
 */
package app.ads.internal;

import java.util.HashMap;

public final class ConsentSettings extends ParcelableMap<Integer, Object> {
    public Long timestamp;
    public Boolean npa;
    public Boolean consented;

    public ConsentSettings() {}

    @Override
    public final HashMap<Integer, Object> toMap() {
        final HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, timestamp);
        map.put(1, npa);
        map.put(2, consented);
        return map;
    }

    public ConsentSettings(final String data) {
        final HashMap<Integer, Object> map = ParcelableMap.parse(data);

        // If parsing yields null, all three fields stay null, as with the no-argument constructor.
        if (map != null) {
            timestamp = (Long) map.get(0);
            npa = (Boolean) map.get(1);
            consented = (Boolean) map.get(2);
        }
    }
}
