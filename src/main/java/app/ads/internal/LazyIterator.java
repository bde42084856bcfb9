/*
 * Walks a LazyList by serving elements from its cache. It pulls from the source iterator only when
 * the index reaches the end of the cache, so iterators over the same parent share what has already
 * been fetched.
 */
package app.ads.internal;

import java.util.Iterator;

/**
 * A lazy iterator for internal use that fills the list when needed.
 */
public final class LazyIterator implements Iterator {

    public final LazyList parent;
    public int index;

    public LazyIterator(LazyList parent) {
        this.parent = parent;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        // More elements remain while cached items are still unread or the source can still supply
        // more.
        return index < parent.cache.size() || parent.source.hasNext();
    }

    @Override
    public final Object next() {
        if (index < parent.cache.size()) {
            return parent.cache.get(index++);
        }

        // Appends one source element to the cache, and the recursive call then returns it from the
        // cache and advances the index.
        parent.cache.add(parent.source.next());
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
