/*
 * Entry-set view backed by a SortedEntryMap. Membership, add and remove go through the map's get,
 * put and remove, and iteration uses a MapEntryIterator over the same map.
 */
package app.ads.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final SortedEntryMap backingMap;

    public MapEntrySet(SortedEntryMap backingMap, MapAccessTag tag) {
        this.backingMap = backingMap;
    }

    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry already present with an equal value returns false. Otherwise its key, which
        // must be Comparable, is put, replacing any differing value.
        if (contains(entry)) {
            return false;
        }
        this.backingMap.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // Values match first by reference and then by equals on the stored value.
        if (obj2 != value) {
            if (obj2 == null || !obj2.equals(value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final Iterator<Map.Entry> iterator() {
        return new MapEntryIterator(this.backingMap, null);
    }

    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when its stored value matches the entry's value.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    public final int size() {
        return this.backingMap.size();
    }
}
