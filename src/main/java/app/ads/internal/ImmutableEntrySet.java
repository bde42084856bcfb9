/*
 * Read-only entry-set view over an ImmutableMapBase that answers membership by looking keys up in
 * the map and iterates through an EntrySetAsList list view. It keeps the backing entry array and a
 * fixed size, which package code reads through the two static accessors.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {
    private final transient Object[] entries;

    private final transient int size;

    private final transient ImmutableMapBase<K, V> map;

    public ImmutableEntrySet(ImmutableMapBase<K, V> immutableMap, Object[] immutableArray, int offset, int entryCount) {
        this.map = immutableMap;
        this.entries = immutableArray;
        // size is taken from entryCount as given, not from the array length.
        this.size = entryCount;
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry counts as contained only when its value is non-null and equals the map's value
        // for its key; for example, (k, "a") matches only when the map maps k to "a".
        if (value != null && value.equals(this.map.get(key))) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    @Override
    public final int copyIntoArray(Object[] array, int i) {
        // Copying and both iterators go through asList, so they see entries in the list view's
        // order.
        return asList().copyIntoArray(array, i);
    }

    @Override
    public final ImmutableList<Map.Entry<K, V>> asImmutableList() {
        return (ImmutableList<Map.Entry<K, V>>) (ImmutableList) new EntrySetAsList(this);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ReadOnlyIterator2<Map.Entry<K, V>> listIterator2() {
        return asList().listIterator(0);
    }

    /**
     * Static accessors that let other package code read the private size and entries fields.
     */
    public static int sizeOf(ImmutableEntrySet set) {
        return set.size;
    }

    public static Object[] entriesOf(ImmutableEntrySet set) {
        return set.entries;
    }
}
