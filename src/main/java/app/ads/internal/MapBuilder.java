package app.ads.internal;

public final class MapBuilder<K, V> extends yb2<K, V, V> {

    /**
     * The second parameter is not used.
     */
    public MapBuilder(int size, fc2 calendarUnit) {
        super(size);
    }

    public final hc2<K, V> build() {
        return new hc2<K, V>(OooO00o, null);
    }

    public final MapBuilder<K, V> putProvider(K key, oc2<V> value) {
        jc2.OooO00o(key, "key");
        jc2.OooO00o(value, "provider");
        OooO00o.put(key, value);
        return this;
    }

}
