package analytics.internal.app;

import java.util.LinkedHashMap;

/** A map field of a message. */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
}
