/*
 * Immutable set holding exactly one element. size, iteration, copyIntoArray and asImmutableList
 * all expose that one element. The hash code is the element's own, computed lazily and then
 * cached.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  public final transient E element;

  private transient int hashCache;

  public SingletonImmutableSet(E element) {
    this.element = Objects.requireNonNull(element);
  }

  /**
   * Accepts a precomputed hash code and skips the null check of the other constructor.
   */
  public SingletonImmutableSet(E element, int hashCode) {
    this.element = element;
    this.hashCache = hashCode;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public ReadOnlyIterator2<E> listIterator2() {
    return new SingletonIterator(element);
  }

  @Override
  public Iterator iterator() {
    return new SingletonIterator(element);
  }

  @Override
  public boolean isPartialView() {
    throw null;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public ImmutableList<E> asImmutableList() {
    return ImmutableList.of(element);
  }

  @Override
  public int hashCode() {
    int code = hashCache;
    // 0 means not yet computed, so an element whose hash is 0 is rehashed on every call and
    // isHashCodeFast stays false.
    if (code == 0) {
      code = element.hashCode();
      hashCache = code;
    }
    return code;
  }

  @Override
  public boolean isHashCodeFast() {
    return hashCache != 0;
  }

  @Override
  public String toString() {
    String contents = element.toString();
    // The capacity is the element's text length plus two for the brackets; for example, element
    // "a" gives "[a]".
    return new StringBuilder(String.valueOf(contents).length() + 2).append('[').append(contents).append(']').toString();
  }
}
