package app.ads.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map kept as a sorted list of entries up to a fixed size, with the later keys in an overflow
 * tree map. ComparableEntry holds its entries, MapEntrySet and MapEntryIterator view them.
 */
public class SortedEntryMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxListSize;
    private List<ComparableEntry> list = Collections.emptyList();
    private Map<K, V> map = Collections.emptyMap();
    private boolean immutable;
    private MapEntrySet entrySet;

    public SortedEntryMap(int maxListSize) {
        this.maxListSize = maxListSize;
    }

    public static List<ComparableEntry> getList(SortedEntryMap owner) {
        return owner.list;
    }

    public static Map getMap(SortedEntryMap owner) {
        return owner.map;
    }

    public static void checkMutable(SortedEntryMap owner) {
        owner.checkMutable();
    }

    /** The iterator's call before it removes: the mutability check (the analytics copy's iterator checks there). */
    public static void incrementModCount(SortedEntryMap owner) {
        owner.checkMutable();
    }

    public static Object removeFromList(SortedEntryMap owner, int index) {
        return owner.removeAt(index);
    }

    public void makeImmutable() {
        if (!immutable) {
            map = map.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(map);
            immutable = true;
        }
    }

    public boolean isImmutable() {
        return immutable;
    }

    private void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return list.size() + map.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return binarySearch((Comparable) key) >= 0 || map.containsKey(key);
    }

    @Override
    public V get(Object key) {
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return (V) list.get(index).getValue();
        }
        return map.get(key);
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return (V) list.get(index).setValue(value);
        }
        if (list.isEmpty() && !(list instanceof ArrayList)) {
            list = new ArrayList<>(maxListSize);
        }
        int insert = -(index + 1);
        if (insert >= maxListSize) {
            return overflow().put(key, value);
        }
        if (list.size() == maxListSize) {
            ComparableEntry last = list.remove(maxListSize - 1);
            overflow().put((K) last.getKey(), (V) last.getValue());
        }
        list.add(insert, new ComparableEntry(this, key, value));
        return null;
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return (V) removeAt(index);
        }
        if (map.isEmpty()) {
            return null;
        }
        return overflow().remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!list.isEmpty()) {
            list.clear();
        }
        if (!map.isEmpty()) {
            map.clear();
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (entrySet == null) {
            entrySet = new MapEntrySet(this, null);
        }
        return entrySet;
    }

    private Object removeAt(int index) {
        checkMutable();
        Object value = list.remove(index).getValue();
        if (!map.isEmpty()) {
            // The smallest overflow key moves up into the freed list slot.
            java.util.Iterator<Map.Entry<K, V>> it = overflow().entrySet().iterator();
            Map.Entry<K, V> first = it.next();
            list.add(new ComparableEntry(this, first.getKey(), first.getValue()));
            it.remove();
        }
        return value;
    }

    private int binarySearch(Comparable key) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(list.get(mid).comparableKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    private SortedMap<K, V> overflow() {
        checkMutable();
        if (map.isEmpty() && !(map instanceof TreeMap)) {
            map = new TreeMap<>();
        }
        return (SortedMap<K, V>) map;
    }
}
