/*
 * Holds one key and value for a SortedEntryMap, plus a reference back to that owner map. Entries
 * sort by key alone through compareTo, while equals and hashCode follow the Map.Entry contract, so
 * an entry equals any Map.Entry with equal key and value, whatever its owner. Writes go through
 * setValue, which runs the owner's mutability check before replacing the value.
 */
package analytics.internal.app;

import java.util.Map;

/** An entry of a {@link SortedEntryMap}. */
public final class FieldEntry implements Map.Entry,
        Comparable {
  private final Comparable key;
  private Object value;
  public final SortedEntryMap owner;

  public FieldEntry(SortedEntryMap owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int compareTo(Object o) {
    FieldEntry other = (FieldEntry) o;
    return this.getComparableKey().compareTo(other.getComparableKey());
  }

  public final Comparable getComparableKey() {
    return this.key;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Object setValue(Object newValue) {
    SortedEntryMap.checkMutable(owner);
    Object originalValue = value;
    this.value = newValue;
    return originalValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
    return areEqual(key, other.getKey()) && areEqual(value, other.getValue());
  }

  @Override
  public final int hashCode() {
    // XOR of the key and value hashes, with null counting as zero; for example, key "a" with a
    // null value hashes to "a".hashCode().
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    String valueStr = String.valueOf(value);
    String sb = String.valueOf(key) +
            "=" + valueStr;
    return sb;
  }

  private static final boolean areEqual(Object a, Object b) {
    if (a == null) {
      return b == null;
    } else {
      return a.equals(b);
    }
  }
}
