/*
 * Helpers for map fields: one sizes a map field, the other merges an override map into a default
 * map.
 */
package analytics.internal.app;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldUtil {
  public static final int computeMapFieldSize(int fieldNumber, Object mapCollection, Object mapEntryPrototype) {
    FrozenMap frozenMap = (FrozenMap) mapCollection;
    GenericPair genericPair = (GenericPair) mapEntryPrototype;
    // An empty map yields a size of 0.
    if (!frozenMap.isEmpty()) {
      Iterator iterator = frozenMap.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        throw null;
      }
    }
    return 0;
  }

  public static final Object mergeMapFields(Object mapFieldDefault, Object mapFieldOverride) {
    FrozenMap frozenMap = (FrozenMap) mapFieldDefault;
    FrozenMap frozenMap2 = (FrozenMap) mapFieldOverride;
    // An empty override returns the default as it is; otherwise an immutable default is copied
    // first, so the merge never writes into the frozen original.
    if (!frozenMap2.isEmpty()) {
      if (!frozenMap.isMutable()) {
        frozenMap = frozenMap.copy();
      }
      frozenMap.mergeFrom(frozenMap2);
    }
    return frozenMap;
  }
}
