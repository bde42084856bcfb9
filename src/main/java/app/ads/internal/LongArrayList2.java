package app.ads.internal;

import java.util.Arrays;

/**
 * A dynamic array of {@code long} primitives.
 */
public final class LongArrayList2 {

  private int count;
  private long[] elements = new long[32];

  public LongArrayList2() {
    this(32);
  }

  // The capacity argument is ignored; the backing array always starts with 32 slots.
  public LongArrayList2(int capacity) {}

  /** Adds a value at the end of the list. */
  public void add(long value) {
    // Capacity doubles when the array is full, for example 32 to 64 to 128. The array starts at 32
    // slots, so count is never 0 here.
    if (count == elements.length) {
      elements = Arrays.copyOf(elements, count + count);
    }
    elements[count++] = value;
  }

  /** Gets a value at the given index. */
  public long get(int index) {
    // This checks against count rather than the array length, so slots past the last add are never
    // read.
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(
          "Invalid index " + index + ", size is " + count);
    }
    return elements[index];
  }

  /** Gets the current size of the list. */
  public int size() {
    return count;
  }
}
