/*
 * Iterator over exactly one element, which may be null, that reports no more elements after the
 * first next call.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator2 {
  public boolean consumed;
  public final Object element;

  public SingletonIterator(Object element2) {
    this.element = element2;
  }

  @Override
  public boolean hasNext() {
    return !this.consumed;
  }

  @Override
  public Object next() {
    // A second call to next throws NoSuchElementException, as the Iterator contract requires.
    if (this.consumed) {
      throw new NoSuchElementException();
    }
    this.consumed = true;
    return this.element;
  }
}
