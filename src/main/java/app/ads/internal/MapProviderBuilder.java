package app.ads.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects key -> provider entries; the built provider makes a new map of their values on each call. */
public final class MapProviderBuilder<K, V> {
    private final LinkedHashMap<K, Provider3<? extends V>> providers;

    MapProviderBuilder(int size) {
        providers = new LinkedHashMap<>(size);
    }

    public final MapProviderBuilder<K, V> put(K key, Provider3<? extends V> provider) {
        providers.put(Checks.checkNotNull(key, "key"), Checks.checkNotNull(provider, "provider"));
        return this;
    }

    public final Provider3<Map<K, V>> build() {
        Map<K, Provider3<? extends V>> entries = new LinkedHashMap<>(providers);
        return () -> {
            Map<K, V> map = new LinkedHashMap<>(entries.size());
            for (Map.Entry<K, Provider3<? extends V>> entry : entries.entrySet()) {
                map.put(entry.getKey(), entry.getValue().get());
            }
            return Collections.unmodifiableMap(map);
        };
    }
}
