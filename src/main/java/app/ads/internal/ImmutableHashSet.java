/*
 * An immutable set that keeps its elements twice. The elements array, in order, serves iteration,
 * copying and list views. The open-addressed table is consulted only by contains. The hash code
 * arrives precomputed from the caller, so hashCode is constant time.
 */
package app.ads.internal;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ImmutableHashSet<E> extends ImmutableSet<E> {
   /**
    * The empty set has a null table, so contains returns false without hashing.
    */
   public static final ImmutableHashSet<Object> EMPTY = new ImmutableHashSet<>(new Object[0], 0, null, 0, 0);
   public final transient Object[] elements;
   public final transient Object[] table;
   private final transient int mask;
   private final transient int hashCode;
   private final transient int size;

   public ImmutableHashSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
      this.elements = elements;
      this.table = table;
      this.mask = mask;
      this.hashCode = hashCode;
      this.size = size;
   }

   @Override
   public final ReadOnlyIterator2<E> listIterator2() {
      return this.asList().listIterator(0);
   }

   @Override
   public final int copyIntoArray(Object[] target, int offset) {
      // Copies only the first size slots of elements and returns the index just past them; for
      // example, offset 2 with size 3 returns 5.
      System.arraycopy(this.elements, 0, target, offset, this.size);
      return offset + this.size;
   }

   @Override
   public final ImmutableList<E> asImmutableList() {
      return ImmutableList.asImmutableList(this.elements, this.size);
   }

   @Override
   public final boolean contains(@NullableDecl Object candidate) {
      Object[] slots = this.table;
      if (candidate != null && slots != null) {
         // Probing starts at the scrambled hash masked to the table. With mask 7, a scrambled hash
         // of 13 starts at slot 5 and then tries 6, 7 and 0. The loop ends only on a match or a
         // null slot, so the table must always contain a null slot.
         int index = HashMixer.scramble(candidate.hashCode());

         // open addressing: probe successive slots until an empty one
         while (true) {
            index &= this.mask;
            Object entry = slots[index];
            if (entry == null) {
               return false;
            }

            if (entry.equals(candidate)) {
               return true;
            }

            ++index;
         }
      } else {
         return false;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.asList().listIterator(0);
   }

   @Override
   public final boolean isPartialView() {
      throw null;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final int getFromIndex() {
      return 0;
   }

   @Override
   public final int getToIndex() {
      return this.size;
   }

   @Override
   public final boolean isHashCodeFast() {
      return true;
   }

   @Override
   public final int hashCode() {
      return this.hashCode;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
