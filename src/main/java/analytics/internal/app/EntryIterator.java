/*
 * Walks the entries of a SortedEntryMap in two phases: first the positions of its entry list by
 * index, then its overflow map through a lazily created iterator. remove() deletes through
 * whichever phase produced the last entry.
 */
package analytics.internal.app;

import java.util.Iterator;
import java.util.Map;

/**
 * An iterator over the key value entries of the sorted entry map: first the entry list, then the
 * overflow map.
 */
public final class EntryIterator implements Iterator {
  private int index;
  private boolean nextCalled;
  private Iterator<Map.Entry> mapIterator;
  public final SortedEntryMap entryMap;

  public EntryIterator(SortedEntryMap entryMap, SortedEntryMapAccess access) {
    this.entryMap = entryMap;
    // Starting at -1 makes the first next() read position 0.
    index = -1;
  }

  @Override
  public final boolean hasNext() {
    return (index + 1 < SortedEntryMap.getEntryList(entryMap).size())
        || (!SortedEntryMap.getOverflow(entryMap).isEmpty() && getDelegateIterator().hasNext());
  }

  @Override
  public final Object next() {
    nextCalled = true;
    // Once index passes the end of the list, it keeps growing and every further next() reads from
    // the overflow iterator.
    return (++index < SortedEntryMap.getEntryList(entryMap).size())
        ? (Map.Entry) SortedEntryMap.getEntryList(entryMap).get(index)
        : (Map.Entry) getDelegateIterator().next();
  }

  @Override
  public final void remove() {
    // nextCalled is cleared by each remove(), so two removes without a next() between them throw.
    if (!nextCalled) {
      throw new IllegalStateException("remove() was called before next()");
    }

    nextCalled = false;
    SortedEntryMap.checkMutable(entryMap);
    if (index < SortedEntryMap.getEntryList(entryMap).size()) {
      // The post-decrement keeps the next next() on the entry that shifted into this slot. With
      // [a,b,c], after b is returned index is 1; remove deletes b and sets index to 0, and next()
      // then returns c at index 1.
      SortedEntryMap.removeEntryAt(entryMap, index--);
    } else {
      getDelegateIterator().remove();
    }
  }

  /**
   * Created on first use and then reused, so hasNext, next and remove all share one position in
   * the overflow map.
   */
  private final Iterator<Map.Entry> getDelegateIterator() {
    if (mapIterator == null) {
      mapIterator = SortedEntryMap.getOverflow(entryMap).entrySet().iterator();
    }

    return mapIterator;
  }
}
