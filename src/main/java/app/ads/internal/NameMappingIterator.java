/*
 * List iterator that maps each NamedItem from the wrapped iterator to its name.
 */
package app.ads.internal;

import java.util.ListIterator;

public final class NameMappingIterator extends TransformingListIterator {
    public final TransformingList owner;

    @Override
    public final Object transform(Object obj) {
        // Every element must be a NamedItem, or the cast throws.
        NamedItem item = (NamedItem) obj;
        return item.name();
    }

    public NameMappingIterator(TransformingList list, ListIterator iterator) {
        super(iterator);
        this.owner = list;
    }
}
