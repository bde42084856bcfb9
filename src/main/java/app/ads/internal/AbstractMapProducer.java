package app.ads.internal;

import java.util.Collections;
import java.util.Map;

/** Base of the map providers: holds the key -> provider entries that get() resolves. */
public abstract class AbstractMapProducer<K, V, V2> implements Provider3<Map<K, V2>> {
    private final Map<K, Provider3<V>> providers;

    public AbstractMapProducer(Map<K, Provider3<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    public final Map<K, Provider3<V>> providers() {
        return providers;
    }

    // Chosen: the resolved map is get()'s map of values (AdProviderSelector and Registry2 take values).
    public final Map<K, V2> resolveMap() {
        return get();
    }
}
