/*
 * Read-only list iterator over an UnmodifiableStringList: movement and position calls go to a list
 * iterator taken from the list's delegate at the start index, while add, set and remove always
 * throw UnsupportedOperationException. The index field keeps only the starting position. add and
 * set cast their argument first, so a non-String argument throws ClassCastException instead.
 */
package app.ads.internal;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator
        implements ListIterator {
    public final ListIterator<String> delegate;
    public final UnmodifiableStringList owner;
    public final int index;
    public ReadOnlyStringListIterator(UnmodifiableStringList list, int i) {
        this.owner = list;
        this.index = i;
        ListIterator delegateListIterator = UnmodifiableStringList.getDelegate(list).listIterator(i);
        this.delegate = delegateListIterator;
    }
    @Override
    public final void add(Object e) {
        String str = (String) e;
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
        // The cast means a non-String element in the delegate throws ClassCastException here.
        return (String) this.delegate.next();
    }
    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }
    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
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
    public final void set(Object e) {
        String str = (String) e;
        throw new UnsupportedOperationException();
    }
}
