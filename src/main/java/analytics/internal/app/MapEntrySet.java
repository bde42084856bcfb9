/*
 * Entry-set view over a SortedArrayMap. Size, clear and iteration go straight to the map, while
 * add, contains and remove match an entry only when its key maps to an equal value.
 */
package analytics.internal.app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
  public final SortedArrayMap backingMap;

  public MapEntrySet(SortedArrayMap backingMap, SortedMapMarker marker) {
    super();
    this.backingMap = backingMap;
  }

  @Override
  public final boolean add(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    if (contains(entry)) {
      return false;
    }
    // The key is cast to Comparable, so a key that is not Comparable throws ClassCastException.
    backingMap.put((Comparable) entry.getKey(), entry.getValue());
    return true;
  }

  @Override
  public final void clear() {
    backingMap.clear();
  }

  @Override
  public final boolean contains(Object o) {
    Map.Entry entry = (Map.Entry) o;
    Object stored = backingMap.get(entry.getKey());
    Object value = entry.getValue();
    // Values match by identity or by equals; a stored null matches only a null value.
    return stored == value || (stored != null && stored.equals(value));
  }

  @Override
  public final Iterator<Map.Entry> iterator() {
    return new EntryIterator(backingMap, null);
  }

  @Override
  public final boolean remove(Object o) {
    Map.Entry entry = (Map.Entry) o;
    if (contains(entry)) {
      backingMap.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size() {
    return backingMap.size();
  }

}
