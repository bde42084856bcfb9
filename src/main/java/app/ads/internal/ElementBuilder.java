/*
 * Growable array builder: elements occupy contents from index 0 to size. ensureCapacity either
 * enlarges the array or, when copyOnWrite is set, clones it before a write, so the array held
 * before is left unchanged.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collection;

public class ElementBuilder<E> extends ImmutableBuilder<E> {
    
    public Object[] contents;
    public boolean copyOnWrite;
    public int size;
    private final void ensureCapacity (int minCapacity) {
       Object[] os = contents;
       int length = os.length;
       if (length < minCapacity) {
          // Arrays.copyOf already produces a new array, so the flag is cleared without a second
          // clone.
          contents = Arrays.copyOf(os, ImmutableBuilder.expandCapacity(length, minCapacity));
          copyOnWrite = false;
          return;
       }
       
         if (copyOnWrite) {
            contents = (Object[])os.clone();
            copyOnWrite = false;
         }   
   }
   
    public final ElementBuilder<E> add(E elem) {
       // For example, with size 3 and length 3 the array grows through expandCapacity, then the
       // element lands at index 3 and size becomes 4.
       ensureCapacity(size + 1);
         Object[] os = contents;
         int i = size;
         size = i + 1;
         os[i] = elem;
         return this;
   }

    public final ImmutableBuilder<E> addAll (Iterable<? extends E> elements) {
     // Only a Collection reports its size up front; other iterables grow element by element.
     if (elements instanceof Collection) {
        ensureCapacity(size + ((Collection) elements).size());
     }
     if (elements instanceof ImmutableCollection) {
          // The return value of copyIntoArray becomes size directly, so it must be the index just
          // past the last copied element.
          this.size = ((ImmutableCollection) elements).copyIntoArray(contents, size); 
         return this;
         
         }
         else {
         for (E element : elements) {
            add(element);
         }

         return this;
         }
    }
   
    /**
     * A capacity of zero is allowed; the first add then grows the array through expandCapacity.
     */
    public ElementBuilder(int initialCapacity) {
         this.contents = new Object[initialCapacity];
         this.size = 0;
}

    @Override
    public ImmutableBuilder addElement(Object element) {
         throw null;
    }
}
