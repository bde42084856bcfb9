/*
 * Stores longs in a primitive array with a separate element count. Slots past size hold stale or
 * zero values, and no method here reads them. The boxed List methods unbox and forward to the
 * primitive paths. Mutators call ensureMutable first. Growth makes a new array one and a half
 * times the old count plus one, or exactly the needed size in addAll.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link MutableList2} which wraps a primitive {@code
 * long[]} array.
 *
 */
public final class LongArrayList extends MutableGuardList
    implements RandomAccess, MutableList2, SessionMarker2 {

  private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);

  static {
    // The shared empty instance is frozen, so callers of emptyList() cannot change it for each
    // other.
    EMPTY.makeImmutable();
  }

  public static LongArrayList emptyList() {
    return EMPTY;
  }

  /** The backing store for the list. */
  private long[] values;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  private int size;

  public LongArrayList() {
    // A new list starts with room for 10 elements before it first grows.
    this(new long[10], 0);
  }

  /** Constructs a list backed by the given array, holding the given number of elements. */
  private LongArrayList(long[] values, int size) {
    this.values = values;
    this.size = size;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Shifts the tail down over the removed span. For example, with size 5 and range [1, 3),
    // values[3..4] move to [1..2] and size becomes 3.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList)) {
      // Any other list type falls back to the superclass comparison.
      return super.equals(o);
    }

    LongArrayList other = (LongArrayList) o;
    if (size != other.size) {
      return false;
    }

    // Only the first size slots are compared; spare capacity is ignored.
    final long[] arr = other.values;
    for (int i = 0; i < size; i++) {
      if (values[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i1= 0; i1 < size; i1++) {
      // Folds each element's hashLong into a running value seeded at 1 and multiplied by 31, so
      // equal contents give equal hashes.
      result = (31 * result) + Charsets.hashLong(values[i1]);
    }
    return result;
  }

  public long getLong(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public int indexOf(Object element) {
    // Only a Long can match. An Integer 5 returns -1 even when 5L is stored.
    if (!(element instanceof Long)) {
      return -1;
    }

    long unboxedElement = (Long) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (values[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object get(int index) {
    return getLong(index);
  }

  @Override
  public Object set(int index, Object element) {
    // Unboxing comes before the mutability check, so a non-Long throws ClassCastException and null
    // throws NullPointerException.
    long value = (Long) element;
    ensureMutable();
    checkIndex(index);
    long previousValue = values[index];
    values[index] = value;
    return previousValue;
  }

  @Override
  public boolean add(Object element) {
    addLong((Long) element);
    return true;
  }

  public void addLong(long element) {
    ensureMutable();
    // The array is full. For example, size 10 grows to (10 * 3) / 2 + 1 = 16 slots.
    if (size == values.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      long[] newArr = new long[length];

      System.arraycopy(values, 0, newArr, 0, size);
      values = newArr;
    }

    values[size++] = element;
  }

  @Override
  public void add(int index, Object element) {
    long value = (Long) element;
    ensureMutable();

    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts right in place. Otherwise a larger array is filled around a
    // gap at index.
    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      long[] newArray = new long[length];

      // Copy the first half directly
      System.arraycopy(values, 0, newArray, 0, index);

      // Copy the rest over one
      System.arraycopy(values, index, newArray, index + 1, size - index);
      values = newArray;
    }

    values[index] = value;
    size++;
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    long value = values[index];
    // Removing the last element needs no shift. The old value stays in the array beyond size.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public MutableList2 withCapacity(int capacity) {
    // The copy keeps all current elements and pads the rest with zeros. It gets its own array, so
    // changes to it do not affect this list.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new LongArrayList(Arrays.copyOf(values, capacity), size);
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charsets.checkNotNull(collection);

    // Adding another LongArrayList copies the primitive array directly without boxing.
    if (!(collection instanceof LongArrayList)) {
      return super.addAll(collection);
    }

    LongArrayList list = (LongArrayList) collection;
    // Adding an empty LongArrayList changes nothing and reports false.
    if (list.size == 0) {
      return false;
    }

    // This is the room left before size would pass Integer.MAX_VALUE. Adding more than that throws
    // rather than wrapping to a negative size.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > values.length) {
      // Grows to exactly the combined size, leaving no spare slots.
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
