/*
 * Iterates a ReadOnlyStringList by forwarding hasNext and next to an iterator of its backing list.
 * remove throws, so elements cannot be removed through this iterator.
 */
package analytics.internal.app;

import java.util.Iterator;

public final class ReadOnlyStringIterator implements Iterator {
    public final ReadOnlyStringList list;
    public final Iterator<String> delegate;

    public ReadOnlyStringIterator(ReadOnlyStringList list) {
        this.list = list;
        this.delegate = ReadOnlyStringList.getBacking(this.list).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String)this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
