/*
 * Base for read-only collections. The six mutators inherited from AbstractCollection all throw
 * UnsupportedOperationException, iteration goes through listIterator2, and toArray fills arrays
 * through copyIntoArray. A subclass with a backing array can return it from internalArray, with
 * getFromIndex and getToIndex bounding the used range, so toArray can copy that slice directly.
 */
package app.ads.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableCollection<E> extends AbstractCollection<E>
    implements Serializable {

  public abstract boolean isPartialView();

  public abstract ReadOnlyIterator2<E> listIterator2();

  /**
   * toArray calls this and getToIndex only when internalArray is non-null, so subclasses without a
   * backing array never reach these throws.
   */
  public int getFromIndex() {
    throw new UnsupportedOperationException();
  }

  public int getToIndex() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator iterator() {
    return listIterator2();
  }

  @Override
  public abstract boolean contains(@NullableDecl Object object);

  @NullableDecl
  public Object[] internalArray() {
    return null;
  }

  public ImmutableList<E> asList() {
    throw null;
  }

  @Override
  public final Object[] toArray() {
    // The empty array forces a new array of the right size. An empty collection is the exception
    // and returns the shared EMPTY_ARRAY itself.
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        // Copies internal[from, to) into a new array of the caller's array type, for example
        // indexes 2 to 5 give three elements, and returns without calling copyIntoArray.
        return Arrays.copyOfRange(internal, getFromIndex(), getToIndex(), (Class<? extends T[]>) other.getClass());
      } else {
        other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
      }
    } else if (other.length > size) {
      other[size] = null;
    }

    copyIntoArray(other, 0);
    return other;
  }

  public int copyIntoArray(Object[] dst, int offset) {
    throw null;
  }

  private static final Object[] EMPTY_ARRAY = new Object[0];
}
