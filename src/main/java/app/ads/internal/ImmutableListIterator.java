/*
 * Read-only list iterator base: set and add always throw UnsupportedOperationException, leaving
 * navigation to subclasses.
 */
package app.ads.internal;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends ReadOnlyIterator2<E>
    implements ListIterator<E> {
  @Override
  @Deprecated
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }
}
