package app.ads.internal;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Base of the read-only maps: no null keys or values, no repeated keys, iteration in the order the
 * entries were given. Every mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableMapBase<K, V> implements Map<K, V>, Serializable {
  private transient ImmutableSet<Map.Entry<K, V>> entrySet;
  private transient ImmutableSet<K> keySet;
  private transient ImmutableCollection<V> values;

  public static <K, V> ImmutableMapBase<K, V> of(K key, V value) {
    EntryChecks.checkEntryNotNull(key, value);
    return RegularImmutableMap.createFromEntries(1, new Object[] {key, value});
  }

  public static <K, V> Builder<K, V> builder(int expectedSize) {
    return new Builder<>(expectedSize);
  }

  public abstract ImmutableSet<Map.Entry<K, V>> createEntrySet();

  public abstract ImmutableSet<K> createKeySet();

  public abstract ImmutableCollection<V> createValues();

  @Override
  public abstract V get(@NullableDecl Object key);

  @Override
  public ImmutableSet<Map.Entry<K, V>> entrySet() {
    ImmutableSet<Map.Entry<K, V>> result = entrySet;
    if (result == null) {
      result = createEntrySet();
      entrySet = result;
    }
    return result;
  }

  @Override
  public ImmutableSet<K> keySet() {
    ImmutableSet<K> result = keySet;
    if (result == null) {
      result = createKeySet();
      keySet = result;
    }
    return result;
  }

  @Override
  public ImmutableCollection<V> values() {
    ImmutableCollection<V> result = values;
    if (result == null) {
      result = createValues();
      values = result;
    }
    return result;
  }

  @Override
  public boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public boolean containsKey(@NullableDecl Object key) {
    return get(key) != null;
  }

  @Override
  public boolean containsValue(@NullableDecl Object value) {
    return values().contains(value);
  }

  @Override
  @Deprecated
  public final V put(K key, V value) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final V remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    return object instanceof Map && entrySet().equals(((Map<?, ?>) object).entrySet());
  }

  @Override
  public int hashCode() {
    return entrySet().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    boolean first = true;
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!first) {
        text.append(", ");
      }
      first = false;
      text.append(entry.getKey()).append('=').append(entry.getValue());
    }
    return text.append('}').toString();
  }

  /** Collects entries; build() throws IllegalArgumentException on a repeated key. */
  public static final class Builder<K, V> {
    private Object[] alternatingKeysAndValues;
    private int size;

    Builder(int expectedSize) {
      alternatingKeysAndValues = new Object[2 * Math.max(expectedSize, 1)];
    }

    public Builder<K, V> put(K key, V value) {
      EntryChecks.checkEntryNotNull(key, value);
      if (2 * (size + 1) > alternatingKeysAndValues.length) {
        alternatingKeysAndValues = Arrays.copyOf(alternatingKeysAndValues, 2 * (size * 2 + 1));
      }
      alternatingKeysAndValues[2 * size] = key;
      alternatingKeysAndValues[2 * size + 1] = value;
      size++;
      return this;
    }

    public ImmutableMapBase<K, V> build() {
      return RegularImmutableMap.createFromEntries(size, Arrays.copyOf(alternatingKeysAndValues, 2 * size));
    }
  }
}
