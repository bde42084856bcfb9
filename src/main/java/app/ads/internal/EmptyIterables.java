/*
 * Hands out one shared EmptyIterator instance and one shared EmptyIterable instance, cast to the
 * caller's element type; every call returns the same object.
 */
package app.ads.internal;

import java.util.Iterator;

public final class EmptyIterables {
    private static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
    private static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }
}
