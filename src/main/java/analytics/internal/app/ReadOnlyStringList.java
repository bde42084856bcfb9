/*
 * Read-only list view over a StringUtils2 backing store. Reads, size, raw elements and the raw
 * list are forwarded to the backing; addRaw throws UnsupportedOperationException. Inherited
 * AbstractList mutators such as add and set are not overridden, so they throw as well.
 */
package analytics.internal.app;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RandomAccess, StringUtils2 {
    private final StringUtils2 backing;

    public ReadOnlyStringList(StringUtils2 backing) {
        this.backing = backing;
    }

    @Override
    public final void addRaw(ByteStringType value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int index) {
        return this.backing.getRaw(index);
    }

    @Override
    public final Object get(int index) {
        // Casts the backing to StringArrayList, so any other StringUtils2 backing throws
        // ClassCastException here, while getRaw works on any backing.
        return ((StringArrayList)this.backing).get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new ReadOnlyStringListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final List<?> getRawList() {
        return this.backing.getRawList();
    }

    /**
     * Static accessor through which the iterator classes reach the private backing field.
     */
    public static StringUtils2 getBacking(ReadOnlyStringList list) {
        return list.backing;
    }

    @Override
    public final StringUtils2 getReadOnlyView() {
        // Already read-only, so the view is this object itself rather than a new wrapper.
        return this;
    }
}
