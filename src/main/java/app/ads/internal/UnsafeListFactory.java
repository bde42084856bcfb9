/*
 * Manages list fields stored in message objects at raw memory offsets through MemoryAccess.
 * mutableListAt makes sure the field holds a mutable list before it is written, makeImmutable
 * freezes the list in place, and mergeList appends a source message's list into the target's.
 */
package app.ads.internal;

import java.util.List;

public final class UnsafeListFactory extends ListFieldSchema {
    private UnsafeListFactory() {
        super(null);
    }

    @Override
    public final <L> List<L> mutableListAt(Object message, long offset) {
        MutableList<L> list = (MutableList<L>) MemoryAccess.getObject(message, offset);
        // An immutable list is replaced with whatever withCapacity returns, and that list is
        // written back into the field so later calls see the mutable copy.
        if (!list.isMutable()) {
            final int size = list.size();
            // Empty lists start with room for 10 elements, others double their size.
            final int newSize = size == 0 ? 10 : size * 2;
            list = list.withCapacity(newSize);
            MemoryAccess.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        MutableList<?> list = (MutableList<?>) MemoryAccess.getObject(message, offset);
        list.makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        MutableList<E> mine = (MutableList<E>) MemoryAccess.getObject(target, offset);
        final MutableList<E> other = (MutableList<E>) MemoryAccess.getObject(source, offset);

        final int size1 = mine.size();
        final int size2 = other.size();
        // Only when both lists have elements is a copy needed; with 3 and 5 elements, an immutable
        // target is rebuilt with a capacity of 8 before addAll.
        if (size1 > 0 && size2 > 0) {
            if (!mine.isMutable()) {
                mine = mine.withCapacity(size1 + size2);
            }
            mine.addAll(other);
        }
        // If the target is empty, the source's own list object is stored into the target, so both
        // messages then refer to the same instance.
        final MutableList<E> merged = (size1 > 0) ? mine : other;
        MemoryAccess.putObject(target, offset, merged);
    }

    public UnsafeListFactory(EmptyHolder12 marker) {
        super(null);
    }
}
