/*
 * A growable list of primitive ints that boxes values only at the List methods. Elements live in
 * array[0..size). Appends grow capacity by about half. addAll from another IntArrayList copies the
 * raw array in one step. Mutators call ensureMutable first, so they respect the state set by
 * makeImmutable.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends MutableGuardList<Integer> implements RandomAccess, IndexedSink, SessionMarker2 {

  /**
   * Shared empty instance, frozen by the static initializer below before emptyList can hand it
   * out.
   */
  private static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);

  private int[] array;
  private int size;

  @Override
  public boolean add(Integer o) {
    advance((Integer) o);
    return true;
  }

  static {
    EMPTY.makeImmutable();
  }

  public IntArrayList() {
    // Default capacity is 10 slots, with no elements.
    this(new int[10], 0);
  }

  private IntArrayList(int[] array, int size) {
    this.array = array;
    this.size = size;
  }

  public static final IntArrayList emptyList() {
    return EMPTY;
  }

  @Override
  public final int size() {
    return this.size;
  }

  private final void checkIndex(int index) {
    if (index < 0 || index >= this.size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private final String outOfBoundsMessage(int index) {
    int i = this.size;
    StringBuilder sb = new StringBuilder(35);
    sb.append("Index:");
    sb.append(index);
    sb.append(", Size:");
    sb.append(i);
    return sb.toString();
  }

  public final int getInt(int index) {
    checkIndex(index);
    return this.array[index];
  }

  @Override
  public final IndexedSink withCapacity(int size) {
    // The new capacity must hold every current element. Arrays.copyOf gives the copy its own
    // array, so changing the copy leaves this list untouched.
    if (size < this.size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(this.array, size), this.size);
  }

  @Override
  public final void add(int index, Integer element) {
    int intValue = ((Integer) element).intValue();
    ensureMutable();
    if (index < 0 || index > this.size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    int[] iArr = this.array;
    int i = this.size;
    // When there is spare room, the tail from index onward shifts right by one in place.
    if (i < iArr.length) {
      System.arraycopy(iArr, index, iArr, index + 1, i - index);
    } else {
      // When the array is full, the new capacity is size*3/2+1, so size 10 gives 16. Elements are
      // copied around the gap at index in two copies.
      int i2 = (i * 3) / 2;
      int[] iArr2 = new int[(i2 + 1)];
      System.arraycopy(iArr, 0, iArr2, 0, index);
      System.arraycopy(this.array, index, iArr2, index + 1, this.size - index);
      this.array = iArr2;
    }
    this.array[index] = intValue;
    this.size++;
    this.modCount++;
  }

  @Override
  public final boolean addAll(Collection<? extends Integer> collection) {
    ensureMutable();
    Charsets.checkNotNull(collection);
    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }
    IntArrayList other = (IntArrayList) collection;
    int i = other.size;
    if (i == 0) {
      return false;
    }
    // Guards this.size + i against int overflow. For example, a size of Integer.MAX_VALUE-2 plus 5
    // more elements fails here.
    int i2 = Integer.MAX_VALUE - this.size;
    if (i2 < i) {
      throw new OutOfMemoryError();
    }
    int i3 = this.size + i;
    int[] iArr = this.array;
    // Grows to exactly the needed length rather than by the 3/2 rule used for single additions.
    if (i3 > iArr.length) {
      this.array = Arrays.copyOf(iArr, i3);
    }
    System.arraycopy(other.array, 0, this.array, this.size, other.size);
    this.size = i3;
    this.modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntArrayList)) {
      // Other lists are compared through the superclass equals.
      return super.equals(obj);
    }
    IntArrayList other = (IntArrayList) obj;
    if (this.size != other.size) {
      return false;
    }
    int[] iArr = other.array;
    for (int i = 0; i < this.size; i++) {
      if (this.array[i] != iArr[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Integer get(int index) {
    checkIndex(index);
    return Integer.valueOf(this.array[index]);
  }

  @Override
  public final int hashCode() {
    int i = 1;
    for (int i2 = 0; i2 < this.size; i2++) {
      // Uses the same 31*h + element formula as List.hashCode with Integer hashes, so equal lists
      // hash alike. For example, [1, 2] gives (1*31+1)*31+2 = 994.
      i = (i * 31) + this.array[i2];
    }
    return i;
  }

  @Override
  public final int indexOf(Object obj) {
    // Null and non-Integer arguments are never found, so contains returns false for them.
    if (!(obj instanceof Integer)) {
      return -1;
    }
    int intValue = ((Integer) obj).intValue();
    int i = this.size;
    for (int i2 = 0; i2 < i; i2++) {
      if (this.array[i2] == intValue) {
        return i2;
      }
    }
    return -1;
  }

  @Override
  public final void advance(int value) {
    ensureMutable();
    int i = this.size;
    int[] iArr = this.array;
    if (i == iArr.length) {
      // Grows by about half plus one. A length of 10 becomes 16, and a length of 0 becomes 1, so
      // an empty array still gains a slot.
      int i2 = ((i * 3) / 2) + 1;
      int[] iArr2 = new int[i2];
      System.arraycopy(iArr, 0, iArr2, 0, i);
      this.array = iArr2;
    }
    this.array[this.size++] = value;
  }

  @Override
  public final Integer remove(int index) {
    ensureMutable();
    checkIndex(index);
    int[] iArr = this.array;
    int i = iArr[index];
    int i2 = this.size;
    // Removing the last element needs no shift; only size drops.
    if (index < i2 - 1) {
      System.arraycopy(iArr, index + 1, iArr, index, (i2 - index) - 1);
    }
    this.size--;
    this.modCount++;
    return Integer.valueOf(i);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    int[] iArr = this.array;
    // Moves the tail from toIndex down to fromIndex. For example, with size 6, removing [1,3)
    // moves elements 3..5 to 1..3 and leaves size 4.
    System.arraycopy(iArr, toIndex, iArr, fromIndex, this.size - toIndex);
    this.size -= toIndex - fromIndex;
    this.modCount++;
  }

  @Override
  public final Integer set(int index, Integer obj) {
    // Unboxing happens before ensureMutable, so a null element throws NullPointerException before
    // the mutability check.
    int intValue = ((Integer) obj).intValue();
    ensureMutable();
    checkIndex(index);
    int[] iArr = this.array;
    int i = iArr[index];
    iArr[index] = intValue;
    return Integer.valueOf(i);
  }
}
