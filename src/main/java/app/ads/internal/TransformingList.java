/*
 * List view that maps each element of a backing list through a Transformer as it is iterated. size
 * and clear act on the backing list directly. listIterator wraps the backing iterator at the same
 * index in a NameMappingIterator, which AbstractSequentialList relies on for positional access.
 */
package app.ads.internal;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {
    public final List<F> list;
    public final Transformer<? super F, ? extends T> function;

    public TransformingList(
            final List<F> fromList,
            final Transformer<? super F, ? extends T> function
    ) {
        this.list = fromList;
        this.function = function;
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final ListIterator<T> listIterator(final int index) {
        return new NameMappingIterator(this, list.listIterator(index));
    }

    @Override
    public final int size() {
        return list.size();
    }
}
