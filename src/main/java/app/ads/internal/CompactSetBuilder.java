package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a set from single elements and whole collections added directly (SetBuilder collects
 * providers instead). Null elements are refused, as in the provider-built sets.
 */
public final class CompactSetBuilder<T> {
    private final List<T> elements;

    CompactSetBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public CompactSetBuilder<T> add(T element) {
        elements.add(Checks.checkNotNull(element, "Set contributions cannot be null"));
        return this;
    }

    public CompactSetBuilder<T> addAll(Collection<? extends T> collection) {
        for (T element : collection) {
            add(element);
        }
        return this;
    }

    public Set<T> build() {
        return elements.isEmpty()
                ? Collections.<T>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }
}
