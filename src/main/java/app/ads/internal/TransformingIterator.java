/*
 * Adapts an iterator by passing each element through the abstract transform as next returns it.
 * hasNext and remove go straight to the source iterator, so subclasses supply only transform.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.Objects;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
   public final Iterator<? extends F> source;

   public TransformingIterator(Iterator<? extends F> source) {
      // A null source fails here, at construction, instead of on first use.
      Objects.requireNonNull(source);
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      return this.source.hasNext();
   }

   @Override
   public final T next() {
      return this.transform(this.source.next());
   }

   @Override
   public final void remove() {
      this.source.remove();
   }

   public abstract T transform(F item);
}
