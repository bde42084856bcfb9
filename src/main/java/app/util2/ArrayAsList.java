/*
 * Presents an array as a fixed-size list without copying it, so later array writes show through.
 * AbstractList's add, set and remove throw, and contains matches null by identity.
 */
package app.util2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayAsList<T> extends AbstractList<T> implements RandomAccess {
    private final T[] items;

    public ArrayAsList(T[] items) {
        this.items = items;
    }

    @Override
    public boolean contains(Object o) {
        for (T t : items) {
            if (o == null ? t == null : o.equals(t)) return true;
        }
        return false;
    }

    @Override
    public T get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
