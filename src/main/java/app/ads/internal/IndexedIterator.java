/*
 * A two-way list iterator whose cursor runs from 0 to size. Subclasses supply element lookup
 * through getElement.
 */
package app.ads.internal;

import java.util.NoSuchElementException;

public abstract class IndexedIterator<E> extends ImmutableListIterator<E> {
   private final int size;
   private int position;

   public IndexedIterator(int size, int position) {
      IndexChecker.checkPositionIndex(position, size, "index");
      this.size = size;
      this.position = position;
   }

   @Override
   public final E next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         // next reads at the cursor and then advances, while previous steps back first, so calling
         // next and then previous returns the same element twice.
         return this.getElement(this.position++);
      }
   }

   @Override
   public final E previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      } else {
         return this.getElement(--this.position);
      }
   }

   public abstract E getElement(int index);

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.position > 0;
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final int previousIndex() {
      // Returns -1 when the cursor is at the start.
      return this.position - 1;
   }
}
