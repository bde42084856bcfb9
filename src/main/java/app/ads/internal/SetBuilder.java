package app.ads.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the providers of a multibound set: single elements and whole collections. The built
 * provider makes a new set from all of them on each call.
 */
public final class SetBuilder<T> {
    private final List<Provider3<? extends T>> providers;
    private final List<Provider3<? extends Collection<? extends T>>> collectionProviders;

    public SetBuilder(int providerCount, int collectionCount) {
        this.providers = new ArrayList<>(providerCount);
        this.collectionProviders = new ArrayList<>(collectionCount);
    }

    public SetBuilder<T> addProvider(Provider3<? extends T> provider) {
        providers.add(Checks.checkNotNull(provider));
        return this;
    }

    public SetBuilder<T> addCollectionProvider(Provider3<? extends Collection<? extends T>> provider) {
        collectionProviders.add(Checks.checkNotNull(provider));
        return this;
    }

    public SetProvider<T> build() {
        List<Provider3<? extends T>> single = new ArrayList<>(providers);
        List<Provider3<? extends Collection<? extends T>>> many = new ArrayList<>(collectionProviders);
        return () -> {
            Set<T> set = new LinkedHashSet<>();
            for (Provider3<? extends T> p : single) {
                set.add(Checks.checkNotNull(p.get(), "Set contributions cannot be null"));
            }
            for (Provider3<? extends Collection<? extends T>> p : many) {
                for (T element : p.get()) {
                    set.add(Checks.checkNotNull(element, "Set contributions cannot be null"));
                }
            }
            return set;
        };
    }
}
