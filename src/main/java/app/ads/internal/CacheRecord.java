/*
 * Holds metadata for one cached item and converts it to and from the integer-keyed map form used
 * by ParcelableMap. Keys 0 to 4 stand for cacheKey, sizeBytes, mimeType, filePath and etag in both
 * directions.
 */
package app.ads.internal;

import java.util.HashMap;

public final class CacheRecord extends ParcelableMap<Integer, Object> {
    public String cacheKey;
    public long sizeBytes;
    public String mimeType;
    public String filePath;
    public String etag;

    public CacheRecord() {
        this.cacheKey = "";
        // A size of -1 marks an unknown size, and the strings start empty, so a fresh record holds
        // no null fields.
        this.sizeBytes = -1L;
        this.mimeType = "";
        this.filePath = "";
        this.etag = "";
    }

    public CacheRecord(String json) {
        this.cacheKey = "";
        this.sizeBytes = -1L;
        this.mimeType = "";
        this.filePath = "";
        this.etag = "";
        HashMap map = ParcelableMap.parse(json);
        // When parsing yields null, every field keeps its default, and a key missing from the map
        // leaves only its own field at the default.
        if (map != null) {
            this.cacheKey = map.get(0) == null ? "" : (String) map.get(0);
            // The size must come back as a Long; any other type under key 1 throws
            // ClassCastException.
            this.sizeBytes = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
            this.mimeType = map.get(2) == null ? "" : (String) map.get(2);
            this.filePath = map.get(3) == null ? "" : (String) map.get(3);
            this.etag = map.get(4) != null ? (String) map.get(4) : "";
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.cacheKey);
        map.put(4, this.etag);
        map.put(3, this.filePath);
        map.put(2, this.mimeType);
        map.put(1, this.sizeBytes);
        return map;
    }
}
