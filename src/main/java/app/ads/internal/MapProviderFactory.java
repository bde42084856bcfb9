package app.ads.internal;

/** Starts the provider of a map-bound set of providers (a component's map bindings). */
public final class MapProviderFactory {
    private MapProviderFactory() {
    }

    public static <K, V> MapProviderBuilder<K, V> builder(int size) {
        return new MapProviderBuilder<>(size);
    }
}
