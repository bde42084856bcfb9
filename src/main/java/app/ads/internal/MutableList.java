package app.ads.internal;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that tracks whether or not it can be mutated.
 */
public interface MutableList<E> extends List<E>, RandomAccess {
  /**
   * Returns whether or not this list is mutable.
   */
  boolean isMutable();

  /**
   * Marks this list as immutable.
   */
  void makeImmutable();

  /**
   * Returns a list of this kind for the given capacity.
   */
  MutableList<E> withCapacity(int minCapacity);
}
