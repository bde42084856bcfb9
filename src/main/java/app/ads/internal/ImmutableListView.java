/*
 * Indexed iterator over an ImmutableList. The superclass gets the list size and the given index,
 * and each element is read by position.
 */
package app.ads.internal;

public final class ImmutableListView<E> extends IndexedIterator<E> {
  private final ImmutableList<E> source;

  public ImmutableListView(ImmutableList<E> list, int index) {
    super(list.size(), index);
    this.source = list;
  }

  @Override
  public E getElement(int index) {
    return source.get(index);
  }
}
