/*
 * List backed by an iterator that pulls elements only when needed and appends each one to the
 * cache list. get(i) fills the cache up to index i, size() drains the whole source, and iteration
 * goes through a LazyIterator over this list.
 */
package app.ads.internal;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList<E> extends AbstractList<E> {
    private static final Logger4 logger = Logger4.forClass(LazyList.class);
    public final List<E> cache;
    public final Iterator<E> source;

    public LazyList(List<E> list, Iterator<E> it) {
        this.cache = list;
        this.source = it;
    }

    @Override
    public final E get(int i) {
        // Example: with 2 items cached, get(3) pulls two more from the source through recursion
        // and then returns cache.get(3). If the source runs out first, NoSuchElementException is
        // thrown.
        if (this.cache.size() > i) {
            return this.cache.get(i);
        }
        if (this.source.hasNext()) {
            this.cache.add(this.source.next());
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Iterator<E> iterator() {
        return new LazyIterator(this);
    }

    @Override
    public final int size() {
        logger.log("potentially expensive size() call");
        logger.log("blowup running");
        // This consumes the whole source, so it never returns on an endless iterator.
        while (this.source.hasNext()) {
            this.cache.add(this.source.next());
        }
        return this.cache.size();
    }
}
