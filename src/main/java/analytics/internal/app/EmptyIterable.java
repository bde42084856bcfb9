package analytics.internal.app;

import java.util.Iterator;

/** An iterable of nothing (EmptyIterators.emptyIterable()). */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator();
    }
}
