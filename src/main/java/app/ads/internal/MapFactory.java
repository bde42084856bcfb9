/*
 * Holds a map from keys to value providers with an initial size of i, and it keeps keys in
 * insertion order.
 */
package app.ads.internal;

import java.util.LinkedHashMap;

public class MapFactory<K, V, V2> {
    public final LinkedHashMap<K, Provider3<V>> providers;

    public MapFactory(int i) {
        this.providers = CollectionFactory.newLinkedHashMap(i);
    }
}
