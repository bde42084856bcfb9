/*
 * Walks the delegate list of an UnmodifiableStringList. hasNext and next pass straight through to
 * that list's iterator, taken once at construction, while remove always throws, so the list cannot
 * be changed through this iterator.
 */
package app.ads.internal;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final UnmodifiableStringList source;
    public final Iterator<String> names;

    public StringIterator(UnmodifiableStringList unmodifiableStringList) {
        this.source = unmodifiableStringList;
        this.names = UnmodifiableStringList.getDelegate(unmodifiableStringList).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.names.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.names.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
