/*
 * Insertion-ordered map that can be frozen: the overridden put, putAll, remove and clear, plus
 * mergeFrom, throw UnsupportedOperationException once makeImmutable has run. Keys and values pass
 * a not-null check on the way in. Equality and hashing compare byte[] values by content. emptyMap
 * returns one shared frozen instance, and copy makes a mutable duplicate.
 */
package analytics.internal.app;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap<K, V> extends LinkedHashMap<K, V> {

  private static final FrozenMap EMPTY_INSTANCE;

  static {
    // The shared instance is frozen right after creation, so callers of emptyMap can read it, but
    // a write through the overridden mutators throws.
    FrozenMap empty = new FrozenMap();
    EMPTY_INSTANCE = empty;
    empty.makeImmutable();
  }

  private boolean mutable;

  /**
   * Per-element hash used by hashCode: byte arrays by content through ByteUtils.hashBytes,
   * LazyValue refused with UnsupportedOperationException, and anything else by its own hashCode.
   */
  private static int hashCodeOf(Object value) {
    if (value instanceof byte[]) {
      return ByteUtils.hashBytes((byte[]) value);
    } else if (value instanceof LazyValue) {
      throw new UnsupportedOperationException();
    } else {
      return value.hashCode();
    }
  }

  private FrozenMap() {
    this.mutable = true;
  }

  private FrozenMap(Map<K, V> map) {
    super(map);
    this.mutable = true;
  }

  public static <K, V> FrozenMap<K, V> emptyMap() {
    return EMPTY_INSTANCE;
  }

  /**
   * Makes this map immutable.  All subsequent modifications will throw an {@link
   * UnsupportedOperationException}.
   */
  public void makeImmutable() {
    mutable = false;
  }

  /** Returns {@code true} if modifications are allowed. */
  public boolean isMutable() {
    return mutable;
  }

  private void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Merges all of the mappings from other map into this one.
   *
   * @throws UnsupportedOperationException if this map is immutable
   */
  public void mergeFrom(FrozenMap<K, V> other) {
    // The mutability check runs before the empty test, so merging even an empty map into a frozen
    // one throws.
    checkMutable();
    if (other.isEmpty()) {
      return;
    }
    putAll(other);
  }

  /** Returns a new mutable copy of this map. */
  public FrozenMap<K, V> copy() {
    // The result starts mutable even when this map is frozen, and that includes the shared empty
    // instance.
    return isEmpty() ? new FrozenMap<K, V>() : new FrozenMap<K, V>(this);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    Map<?, ?> other = (Map<?, ?>) o;
    if (size() != other.size()) {
      return false;
    }
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!other.containsKey(entry.getKey())) {
        return false;
      }
      Object value = entry.getValue();
      Object otherValue = other.get(entry.getKey());
       // Arrays are compared element by element, so two distinct byte arrays holding {1, 2} count
       // as equal values.
       if (value instanceof byte[] && otherValue instanceof byte[]) {
         if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
           return false;
         }
       } else {
         if (!value.equals(otherValue)) {
           return false;
         }
       }
    }
    return true;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  @Override
  public int hashCode() {
    int h = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      // Summing the entry hashes makes the result independent of iteration order, so maps holding
      // the same entries in a different insertion order hash alike.
      h += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
    }
    return h;
  }

  @Override
  public V put(K key, V value) {
    checkMutable();
    ByteUtils.checkNotNull(key);
    ByteUtils.checkNotNull(value);
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> m) {
    checkMutable();
    // Every key and value is checked before super.putAll inserts anything.
    for (K key : m.keySet()) {
      ByteUtils.checkNotNull(key);
      ByteUtils.checkNotNull(m.get(key));
    }
    super.putAll(m);
  }

  @Override
  public V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }
}
