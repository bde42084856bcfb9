package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a message's map field: an insertion-ordered map that can be frozen; a frozen one
 * is copied before it takes more entries (MapFieldHelper.mergeFrom).
 */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    private boolean isMutable = true;

    public MapField() {
    }

    private MapField(Map<K, V> other) {
        super(other);
    }

    public boolean isMutable() {
        return this.isMutable;
    }

    public void makeImmutable() {
        this.isMutable = false;
    }

    /** A mutable copy holding the same entries. */
    public MapField<K, V> mutableCopy() {
        return isEmpty() ? new MapField<K, V>() : new MapField<>(this);
    }

    /** Adds other's entries, replacing the values of keys both hold. */
    public void mergeFrom(MapField<K, V> other) {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
        if (!other.isEmpty()) {
            putAll(other);
        }
    }
}
