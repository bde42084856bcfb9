/*
 * Presents a ByteStringList as a read-only list: size, element reads and getList forward to the
 * wrapped list, and iterators are built over this view. Since nothing is copied, later changes to
 * the wrapped list show through.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements RandomAccess, ByteStringList {
    private final ByteStringList delegate;

    public UnmodifiableStringList(ByteStringList byteStringList) {
        this.delegate = byteStringList;
    }

    @Override
    public final void addByteString(ByteString2 byteString) {
        // Adding is refused; AbstractList's add, set and remove by index also throw
        // UnsupportedOperationException since they are not overridden.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getItem(int i) {
        return this.delegate.getItem(i);
    }

    @Override
    public final Object get(int i) {
        // Reads through the LazyStringArrayList type, so a delegate of another type throws
        // ClassCastException.
        return ((LazyStringArrayList) this.delegate).get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new ReadOnlyStringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List<?> getList() {
        return this.delegate.getList();
    }

    public static ByteStringList getDelegate(UnmodifiableStringList list) {
        return list.delegate;
    }

    @Override
    public final ByteStringList mutableCopy() {
        return this;
    }
}
