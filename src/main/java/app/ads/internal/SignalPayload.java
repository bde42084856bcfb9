package app.ads.internal;

import java.util.HashMap;

/** The two values of ReflectiveConfigLoader's reflected result, read back as SignalPair reads its pair (keys 0 and 1). */
public final class SignalPayload extends ParcelableMap<Integer, Long> {
    public Long primary;
    public Long secondary;

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, primary);
        map.put(1, secondary);
        return map;
    }

    public SignalPayload(String str) {
        HashMap hashMap = ParcelableMap.fromString(str);
        if (hashMap != null) {
            primary = (Long) hashMap.get(0);
            secondary = (Long) hashMap.get(1);
        }
    }
}
