package app.ads.internal;

import java.util.HashMap;

/** The four values of ViewReportTask's reflected result (keys 0 to 3), read back as SignalPair reads its pair. */
public final class ViewSignalResult extends ParcelableMap<Integer, Long> {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;
    public Long fourthValue;

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, firstValue);
        map.put(1, secondValue);
        map.put(2, thirdValue);
        map.put(3, fourthValue);
        return map;
    }

    public ViewSignalResult(String str) {
        HashMap hashMap = ParcelableMap.fromString(str);
        if (hashMap != null) {
            firstValue = (Long) hashMap.get(0);
            secondValue = (Long) hashMap.get(1);
            thirdValue = (Long) hashMap.get(2);
            fourthValue = (Long) hashMap.get(3);
        }
    }
}
