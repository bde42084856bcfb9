package app.util.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered, unchangeable run of values (the certificates a ByteStore is built with).
 */
public final class ValueSupplier<T> {
    private static final ValueSupplier<Object> EMPTY = new ValueSupplier<>(Collections.emptyList());

    private final List<T> values;

    private ValueSupplier(List<T> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public static <T> ValueSupplier<T> empty() {
        return (ValueSupplier<T>) EMPTY;
    }

    /** A copy of the list: later changes to it are not seen. */
    public static <T> ValueSupplier<T> of(List<T> values) {
        return new ValueSupplier<>(Collections.unmodifiableList(new ArrayList<>(values)));
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }
}
