/*
 * Collects key/provider pairs in the inherited OooO00o and wraps them in a MapProducer when build
 * is called.
 */
package app.ads.internal;

public final class MapBuilder<K, V> extends yb2<K, V, V> {

    /**
     * The second parameter is not used.
     */
    public MapBuilder(int size, fc2 calendarUnit) {
        // Only size reaches the superclass.
        super(size);
    }

    public final MapProducer<K, V> build() {
        return new MapProducer<K, V>(OooO00o, null);
    }

    public final MapBuilder<K, V> putProvider(K key, Provider3<V> value) {
        // Each argument goes through jc2.OooO00o with its label before the entry is stored, and
        // the method returns this so calls can be chained.
        jc2.OooO00o(key, "key");
        jc2.OooO00o(value, "provider");
        OooO00o.put(key, value);
        return this;
    }

}
