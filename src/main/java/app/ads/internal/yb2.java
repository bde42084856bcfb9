package app.ads.internal;

import java.util.LinkedHashMap;

/** Base of the map-provider builders: the key -> provider entries in insertion order. */
public abstract class yb2<K, V, V2> {
    protected final LinkedHashMap<K, Provider3<V>> OooO00o;

    public yb2(int size) {
        OooO00o = new LinkedHashMap<>(size);
    }
}
