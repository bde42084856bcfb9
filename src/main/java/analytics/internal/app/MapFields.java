package analytics.internal.app;

/** Hands out the empty map field a message starts with. */
public final class MapFields {
    private MapFields() {}

    public static <K, V> MapField<K, V> empty() {
        return new MapField<>();
    }
}
