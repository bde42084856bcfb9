package app.ads.internal;

import java.util.AbstractList;
import java.util.List;

/** Read-only view of a message's stored list (enum numbers), each element read through a ValueConverter. */
public final class ConvertedList<F, T> extends AbstractList<T> {
    private final List<F> source;
    private final ValueConverter<F, T> converter;

    public ConvertedList(List<F> source, ValueConverter<F, T> converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public T get(int index) {
        return converter.convert(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
