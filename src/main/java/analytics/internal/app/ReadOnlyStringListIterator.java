/*
 * Bidirectional iterator over a ReadOnlyStringList that starts at a given index. Movement and
 * index queries are forwarded to a list iterator of the backing list, while add, set and remove
 * throw UnsupportedOperationException.
 */
package analytics.internal.app;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final ReadOnlyStringList list;
    public final ListIterator<String> delegate;
    public final int startIndex;
    
    public ReadOnlyStringListIterator(ReadOnlyStringList list, int index) {
        this.list = list;
        this.startIndex = index;
        // The index goes straight to the backing's listIterator, so the range check for it is done
        // there.
        this.delegate = ReadOnlyStringList.getBacking(this.list).listIterator(index);
    }

    @Override
    public final void add(Object element) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead of UnsupportedOperationException.
        String value = (String)element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String)this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        // Indices come from the backing iterator: started at 2, nextIndex is 2 and previousIndex
        // is 1 before any move.
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        // As in add, a non-String argument fails the cast before the UnsupportedOperationException
        // is thrown.
        String value = (String)element;
        throw new UnsupportedOperationException();
    }
}
