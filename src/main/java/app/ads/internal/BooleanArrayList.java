package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoList} for boolean primitives.
 */
public final class BooleanArrayList extends MutableGuardList
    implements RandomAccess, MutableList, SessionMarker2
{

  /**
   * Shared empty instance. The static block makes it immutable, so any mutator called on it fails
   * in ensureMutable.
   */
  private static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);
  static {
    EMPTY.makeImmutable();
  }

  /**
   * The backing store for the list.
   */
  private boolean[] array;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  private int size;

  /**
   * Constructs a new mutable {@code BooleanArrayList} with default capacity.
   */
  public BooleanArrayList() {
    this(new boolean[10], 0);
  }

  /**
   * Returns a new mutable {@code BooleanArrayList} with the same elements and the given capacity.
   */
  @Override
  public final MutableList withCapacity(int capacity) {
    // A capacity below size would drop elements, so it is rejected. Slots beyond the old length
    // are padded with false by copyOf.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
  }

  /**
   * Wraps the given array, of which the first {@code size} elements are in the list.
   */
  private BooleanArrayList(boolean[] other, int size) {
    array = other;
    this.size = size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Lists of other types fall back to the element-wise comparison of the superclass.
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }
    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    final boolean[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only the first size slots count, so stale values past size never affect the hash.
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ProtoUtil.hashBoolean(array[i]);
    }
    return result;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Boolean)) {
      return -1;
    }
    boolean unboxedElement = (boolean) element;
    int numElems = size;
    for (int i = 0; i < numElems; i++) {
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object set(int index, Object element) {
    // The element is unboxed before ensureMutable, so a null or non-Boolean element throws even on
    // an immutable list.
    boolean newValue = (Boolean) element;
    ensureMutable();
    checkIndex(index);
    boolean previousValue = array[index];
    array[index] = newValue;
    return previousValue;
  }

  @Override
  public final boolean add(Object element) {
    addBoolean((Boolean) element);
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    boolean value = (Boolean) element;
    ensureMutable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // A spare slot exists, so the tail [index, size) moves up by one in place.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      // Grows to 1.5x plus one, e.g. size 10 gives 16. The +1 lets a zero-length array grow to 1.
      boolean[] newArray = new boolean[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  /**
   * Like {@link #add(Object)} but more efficient in that it doesn't box the element.
   */
  public final void addBoolean(boolean element) {
    ensureMutable();
    // The array is full at this point, so it grows by the same 1.5x-plus-one rule as add(int,
    // Object).
    if (size == array.length) {
      // Resize to 1.5x the size
      boolean[] newArray = new boolean[((size * 3) / 2) + 1];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }
    array[size++] = element;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();

    ProtoUtil.checkNotNull(collection);

    // We specialize when adding another BooleanArrayList to avoid boxing elements.
    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Comparing against MAX_VALUE minus size avoids the int overflow that size + list.size could
    // cause.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to the exact new size rather than 1.5x, so the next single add reallocates again.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    boolean value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail [toIndex, size) down to fromIndex. Slots past the new size keep their old
    // values.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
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
