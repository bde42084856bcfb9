/*
 * Static helpers for MapField. Size computation handles only empty maps, isImmutable inverts
 * isMutable, and mergeFrom copies an immutable target before merging into it.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldHelper {
  public static final int getSerializedSize(int fieldNumber, Object mapField,
      Object metadata) {
    MapField m = (MapField) mapField;
    MapEntryMetadata metadataLite = (MapEntryMetadata) metadata;
    if (!m.isEmpty()) {
      Iterator iterator = m.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        // A non-empty map is not supported here and fails with a NullPointerException.
        throw null;
      }
    }
    return 0;
  }

  public static final boolean isImmutable(Object mapField) {
    return !((MapField) mapField).isMutable();
  }

  /**
   * Returns target unchanged when other is empty. Otherwise the result may be a new mutable copy,
   * so callers must use the returned object, not target.
   */
  public static final Object mergeFrom(Object target, Object other) {
    MapField bMap = (MapField) target;
    MapField aMap = (MapField) other;
    if (aMap.isEmpty()) {
      return target;
    } else {
      if (!bMap.isMutable()) {
        bMap = bMap.mutableCopy();
      }
      bMap.mergeFrom(aMap);
      return bMap;
    }
  }
}
