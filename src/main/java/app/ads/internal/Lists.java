/*
 * List helpers. One returns a presized ArrayList after a non-negative size check; the other wraps
 * a source list and mapper in a TransformingList.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    public static <E> ArrayList<E> newArrayList(int initialArraySize) {
        ArgumentChecks.checkNonnegative(initialArraySize, "initialArraySize");
        return new ArrayList<>(initialArraySize);
    }

    public static <F, T> List<T> transform(List<F> list, Transformer<? super F, ? extends T> mapper) {
        return new TransformingList<>(list, mapper);
    }
}
