/*
 * Hands out shared iterator and iterable instances instead of allocating one per call;
 * emptyIterable casts the one shared iterable to whatever element type the caller asks for.
 */
package analytics.internal.app;

import java.util.Iterator;

public final class EmptyIterators {

  private static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
  private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

  public static <T> Iterable<T> emptyIterable() {
    @SuppressWarnings("unchecked")
    Iterable<T> result = (Iterable<T>) EMPTY_ITERABLE;
    return result;
  }

  public static Iterator emptyIterator() {
    return EMPTY_ITERATOR;
  }
}
