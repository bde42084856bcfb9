package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Base of the read-only sets: no nulls, no repeats, iteration in the order the elements were first
 * given. Zero elements give the shared empty set, one a SingletonImmutableSet, more an
 * ImmutableHashSet over an open-addressing table.
 */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
  private static final int MAX_TABLE_SIZE = 1 << 30;

  private transient ImmutableList<E> asList;

  public static <E> ImmutableSet<E> of() {
    return (ImmutableSet<E>) ImmutableHashSet.EMPTY;
  }

  public static <E> ImmutableSet<E> of(E element) {
    return new SingletonImmutableSet<>(element);
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    Object[] elements = new Object[6 + others.length];
    elements[0] = e1;
    elements[1] = e2;
    elements[2] = e3;
    elements[3] = e4;
    elements[4] = e5;
    elements[5] = e6;
    System.arraycopy(others, 0, elements, 6, others.length);
    return construct(elements.length, elements);
  }

  public static <E> Builder<E> builder(int expectedSize) {
    return new Builder<>(expectedSize);
  }

  /** Table size for n elements: a power of two, kept at most three quarters full. */
  public static int chooseTableSize(int size) {
    int tableSize = 2;
    while (tableSize < MAX_TABLE_SIZE && tableSize * 3L < size * 4L) {
      tableSize <<= 1;
    }
    return tableSize;
  }

  /** Builds a set of the first n elements of the array; repeats after the first are dropped. */
  static <E> ImmutableSet<E> construct(int n, Object[] elements) {
    ArrayChecker.checkElementsNotNull(elements, n);
    Set<Object> unique = new LinkedHashSet<>();
    for (int i = 0; i < n; i++) {
      unique.add(elements[i]);
    }
    Object[] items = unique.toArray();
    switch (items.length) {
      case 0:
        return of();
      case 1:
        return of((E) items[0]);
      default:
        break;
    }
    int tableSize = chooseTableSize(items.length);
    Object[] table = new Object[tableSize];
    int mask = tableSize - 1;
    int hashCode = 0;
    for (Object item : items) {
      int hash = item.hashCode();
      hashCode += hash;
      // Open addressing, probed as ImmutableHashSet.contains probes.
      int index = HashMixer.scramble(hash) & mask;
      while (table[index] != null) {
        index = (index + 1) & mask;
      }
      table[index] = item;
    }
    return new ImmutableHashSet<>(items, hashCode, table, mask, items.length);
  }

  @Override
  public ImmutableList<E> asList() {
    ImmutableList<E> result = asList;
    if (result == null) {
      result = asImmutableList();
      asList = result;
    }
    return result;
  }

  public ImmutableList<E> asImmutableList() {
    return ImmutableList.asImmutableList(toArray());
  }

  /** True where hashCode() is stored, so two sets with different codes can be told apart fast. */
  public boolean isHashCodeFast() {
    return false;
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ImmutableSet
        && isHashCodeFast()
        && ((ImmutableSet<?>) object).isHashCodeFast()
        && hashCode() != object.hashCode()) {
      return false;
    }
    if (!(object instanceof Set)) {
      return false;
    }
    Set<?> other = (Set<?>) object;
    return size() == other.size() && containsAll(other);
  }

  @Override
  public int hashCode() {
    int hashCode = 0;
    for (Object element : this) {
      hashCode += element.hashCode();
    }
    return hashCode;
  }

  /** Collects elements; build() drops repeats and keeps the first-added order. */
  public static final class Builder<E> {
    private Object[] contents;
    private int size;

    Builder(int expectedSize) {
      contents = new Object[Math.max(expectedSize, 1)];
    }

    public Builder<E> add(E element) {
      Objects.requireNonNull(element);
      if (size == contents.length) {
        contents = Arrays.copyOf(contents, size * 2 + 1);
      }
      contents[size++] = element;
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
      if (elements instanceof Collection) {
        int needed = size + ((Collection<?>) elements).size();
        if (needed > contents.length) {
          contents = Arrays.copyOf(contents, needed);
        }
      }
      for (E element : elements) {
        add(element);
      }
      return this;
    }

    public ImmutableSet<E> build() {
      return construct(size, Arrays.copyOf(contents, size));
    }
  }
}
