/*
 * Base for read-only random-access lists. The static factories reject null elements, and an empty
 * result always shares ImmutableArrayList.EMPTY. Subclasses supply size and get. Iteration,
 * search, equality, hashing and sublists are all built on those two methods. Sublists are
 * OffsetList views over the parent rather than copies. Every mutator throws
 * UnsupportedOperationException, and asList returns the list itself.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableList<E> extends ImmutableCollection<E>
    implements List<E>, RandomAccess {

  /**
   * One iterator instance is shared by every empty list. It holds no position beyond zero, so
   * sharing it is harmless.
   */
  private static final ImmutableListIterator<Object> EMPTY_LIST_ITERATOR =
      new ImmutableListView<>(ImmutableArrayList.EMPTY, 0);

  public static <E> ImmutableList<E> emptyList() {
    return (ImmutableList<E>) ImmutableArrayList.EMPTY;
  }

  // The list holds the three arguments in order.
  public static <E> ImmutableList<E> of(E a, E b, E c) {
    Object[] data = {a, b, c};
    ArrayChecker.checkElementsNotNull(data, 3);
    return asImmutableList(data, 3);
  }

  public static <E> ImmutableList<E> of(E element) {
    Object[] data = {element};
    ArrayChecker.checkElementsNotNull(data, 1);
    return asImmutableList(data, 1);
  }

  public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
    Objects.requireNonNull(elements);
    // An Iterable that is not a Collection fails this cast with a ClassCastException.
    return copyOf((Collection) elements);
  }

  public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
    if (collection instanceof ImmutableCollection) {
      ImmutableList<E> list = ((ImmutableCollection<E>) collection).asList();
      // A list that is not a partial view is returned as is, without copying. A partial view, such
      // as an OffsetList sublist, is copied into a new array first.
      return list.isPartialView() ? asImmutableList(list.toArray()) : list;
    }
    Object[] data = collection.toArray();
    int length = data.length;
    ArrayChecker.checkElementsNotNull(data, length);
    return asImmutableList(data, length);
  }

  public static <E> ImmutableList<E> copyOf(E[] elements) {
    // The caller's array is cloned, so later writes to it do not reach the list.
    Object[] data = (Object[]) elements.clone();
    int length = data.length;
    ArrayChecker.checkElementsNotNull(data, length);
    return asImmutableList(data, length);
  }

  public static <E> ImmutableList<E> asImmutableList(Object[] objects) {
    return asImmutableList(objects, objects.length);
  }

  /**
   * Unlike the other factories, this one does not check for null elements.
   */
  public static <E> ImmutableList<E> asImmutableList(Object[] objects, int length) {
    switch (length) {
      case 0:
        return (ImmutableList<E>) ImmutableArrayList.EMPTY;
      default:
        return new ImmutableArrayList<>(objects, length);
    }
  }

  @Override
  public final ReadOnlyIterator2<E> listIterator2() {
    return listIterator(0);
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public ImmutableList<E> subList(int fromIndex, int toIndex) {
    IndexChecker.checkRange(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    // A range covering the whole list returns this list. For example, subList(1, 4) on a size-5
    // list has length 3 and becomes OffsetList(this, 1, 3).
    if (length == size()) {
      return this;
    }
    switch (length) {
      case 0:
        return (ImmutableList<E>) ImmutableArrayList.EMPTY;
      default:
        return new OffsetList(this, fromIndex, length);
    }
  }

  @Override
  public final ImmutableListIterator<E> listIterator(int i) {
    // A position index may equal size, so listIterator(size()) is valid and starts at the end.
    IndexChecker.checkPositionIndex(i, size(), "index");
    return isEmpty() ? (ImmutableListIterator<E>) EMPTY_LIST_ITERATOR
        : new ImmutableListView<>(this, i);
  }

  @Override
  @Deprecated
  public final void add(int i, E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int i, Collection<? extends E> collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@NullableDecl Object obj) {
    return indexOf(obj) >= 0;
  }

  @Override
  public final boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List list = (List) object;
    int size = size();
    if (size != list.size()) {
      return false;
    }
    // Lists that support random access are compared by index. Otherwise both iterators advance in
    // step, and the loop leaves with false when the other list runs out first or a pair differs.
    if (list instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Objects.equals(get(i), list.get(i))) {
          return false;
        }
      }
      return true;
    }
    Iterator<E> it = iterator();
    Iterator<?> it2 = list.iterator();
    do {
      if (!it.hasNext()) {
        return !it2.hasNext();
      }
    } while (it2.hasNext() && Objects.equals(it.next(), it2.next()));
    return false;
  }

  @Override
  public final int hashCode() {
    int size = size();
    int i = 1;
    for (int i2 = 0; i2 < size; i2++) {
      // This uses the java.util.List hash formula, starting at 1. For example, a one-element list
      // [x] hashes to 31 + x.hashCode(). Elements are never null when built through the checking
      // factories.
      i = (i * 31) + get(i2).hashCode();
    }
    return i;
  }

  @Override
  public final int indexOf(@NullableDecl Object obj) {
    // Null is never an element of a list built through the checking factories, so it is reported
    // as absent without scanning.
    if (obj == null) {
      return -1;
    }
    int size = size();
    int i = 0;
    while (true) {
      if (i >= size) {
        return -1;
      }
      if (obj.equals(get(i))) {
        return i;
      }
      i++;
    }
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(@NullableDecl Object obj) {
    if (obj == null) {
      return -1;
    }
    int size = size();
    do {
      // The scan runs from the last index down. The decrement comes before each comparison, so
      // index size is never read.
      size--;
      if (size < 0) {
        return -1;
      }
    } while (!obj.equals(get(size)));
    return size;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final E remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final E set(int i, E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ImmutableList<E> asList() {
    return this;
  }
}
