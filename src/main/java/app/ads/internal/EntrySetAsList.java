package app.ads.internal;

import java.util.AbstractMap;
import java.util.Map;

/** The entries of an ImmutableEntrySet as a list, read from its alternating key/value array. */
public final class EntrySetAsList extends ImmutableList<Map.Entry<Object, Object>> {
  private final ImmutableEntrySet<?, ?> entrySet;

  public EntrySetAsList(ImmutableEntrySet<?, ?> entrySet) {
    this.entrySet = entrySet;
  }

  @Override
  public final Map.Entry<Object, Object> get(int index) {
    IndexChecker.checkElementIndex(index, ImmutableEntrySet.sizeOf(entrySet), "index");
    Object[] entries = ImmutableEntrySet.entriesOf(entrySet);
    return new AbstractMap.SimpleImmutableEntry<>(entries[index * 2], entries[index * 2 + 1]);
  }

  @Override
  public final int size() {
    return ImmutableEntrySet.sizeOf(entrySet);
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }
}
