/*
 * Adds backward movement to a transforming iterator. The index queries and hasPrevious pass
 * straight through to the backing ListIterator, and previous passes the backing element through
 * transform, so indices refer to positions in the backing list.
 */
package app.ads.internal;

import java.util.ListIterator;

/**
 * A list iterator whose elements are transformed from a backing list iterator.
 * Adding and setting elements is not supported.
 */
public abstract class TransformingListIterator<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
   public TransformingListIterator (ListIterator<? extends F> backingIterator) {
           super(backingIterator);
      }
      
      @Override
      public final void add(T object) {
         throw new UnsupportedOperationException();
      }
      
      @Override
      public final boolean hasPrevious() {
         // The constructor accepts only a ListIterator, so casting the inherited source back to
         // ListIterator matches what was passed in.
         return ((ListIterator<? extends F>) this.source).hasPrevious();
      }
      
      @Override
      public final int nextIndex() {
         return ((ListIterator<? extends F>) this.source).nextIndex();
      }
      
      @Override
      public final T previous() {
         // Each call moves the backing cursor one step back before transforming, so previous after
         // next returns the same transformed element.
         return this.transform(((ListIterator<? extends F>) this.source).previous());
      }
      
      @Override
      public final int previousIndex() {
         return ((ListIterator<? extends F>) this.source).previousIndex();
      }
      
      @Override
      public final void set(T object) {
         throw new UnsupportedOperationException();
      }
}
