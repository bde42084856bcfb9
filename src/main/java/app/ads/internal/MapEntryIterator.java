/*
 * Iterates a SortedEntryMap's entries in two phases: first its list by position, then its backing
 * map through an entry iterator. index holds the last returned list position and keeps counting
 * past the list size once the map phase starts. remove deletes from whichever phase produced the
 * last entry and increments the owner's modification count.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    private boolean canRemove;
    private int index;
    private Iterator<Map.Entry> entryIterator;
    public final SortedEntryMap owner;

    /**
     * Created on first need, so the map's entry set is touched only once the list is exhausted or
     * hasNext must check the map.
     */
    private final Iterator<Map.Entry> entryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = SortedEntryMap.getMap(this.owner).entrySet().iterator();
        }
        return this.entryIterator;
    }

    public final boolean hasNext() {
        if (this.index + 1 < SortedEntryMap.getList(this.owner).size()) {
            return true;
        }
        if (SortedEntryMap.getMap(this.owner).isEmpty() || !entryIterator().hasNext()) {
            return false;
        }
        return true;
    }

    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        if (i < SortedEntryMap.getList(this.owner).size()) {
            return (Map.Entry) SortedEntryMap.getList(this.owner).get(this.index);
        }
        return (Map.Entry) entryIterator().next();
    }

    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SortedEntryMap.incrementModCount(this.owner);
            int i = this.index;
            if (i < SortedEntryMap.getList(this.owner).size()) {
                SortedEntryMap map = this.owner;
                int i2 = this.index;
                // Stepping index back keeps the next call on the element that slides into the
                // removed slot; after returning list item 2, removal sets index to 1, so next
                // returns the new item 2.
                this.index = i2 - 1;
                SortedEntryMap.removeFromList(map, i2);
                return;
            }
            entryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

    public MapEntryIterator(SortedEntryMap owner, EntryIteratorMarker marker) {
        this.owner = owner;
        // Starting at -1 makes the first next return list position 0.
        this.index = -1;
    }
}
