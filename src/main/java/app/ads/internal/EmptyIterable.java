/*
 * An iterable that returns EmptyIterables.emptyIterator() on every iterator() call.
 */
package app.ads.internal;

import java.util.Iterator;

/** Iterable backed by {@link EmptyIterables#emptyIterator()}. */
public final class EmptyIterable implements Iterable<Object> {

  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterables.emptyIterator();
  }
}
