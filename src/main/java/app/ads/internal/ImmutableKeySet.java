/*
 * Iteration, the list view and array copies all come from the stored key list, while size and
 * membership are answered by the map. The two must agree: if the list does not hold exactly the
 * map's keys, size and contains will disagree with what iteration yields.
 */
package app.ads.internal;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Key set of a map, iterating over a list of the map's keys. */
public final class ImmutableKeySet<K> extends ImmutableSet<K> {
  private final transient ImmutableMapBase<K, ?> map;
  private final transient ImmutableList<K> list;

  public ImmutableKeySet(
      ImmutableMapBase<K,?> map, ImmutableList<K> list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final ReadOnlyIterator2<K> listIterator2() {
    return list.listIterator(0);
  }

  @Override
  public final Iterator<K> iterator() {
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return map.size();
  }

  @Override
  public final boolean contains(@NullableDecl Object object) {
    // A key that is present but mapped to null counts as absent here.
    return map.get(object) != null;
  }

  @Override
  public final ImmutableList<K> asList() {
    return list;
  }

  @Override
  public final boolean isPartialView() {
    throw null;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    return list.copyIntoArray(dst, offset);
  }
}
