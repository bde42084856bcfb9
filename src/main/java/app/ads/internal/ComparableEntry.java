/*
 * Map entry holding a Comparable key and a mutable value, owned by a SortedEntryMap. Entries order
 * by key alone, while equality and hashing follow the Map.Entry rules, so an entry matches any
 * other entry with an equal key and value. Changing the value first calls
 * SortedEntryMap.checkMutable on the owning map.
 */
package app.ads.internal;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    /**
     * Null-safe equality: two nulls are equal, and a null is never equal to a non-null.
     */
    private static final boolean equalsNullable(Object obj, Object obj2) {
        boolean equals;
        if (obj == null) {
            if (obj2 == null) {
                return true;
            }
            equals = false;
        } else {
            equals = obj.equals(obj2);
        }
        return equals;
    }

    @Override
    public final int compareTo(Object other) {
        ComparableEntry ComparableEntry = (ComparableEntry) other;
        return this.key.compareTo(ComparableEntry.key);
    }

    public final Comparable comparableKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return equalsNullable(this.key, entry.getKey()) && equalsNullable(this.value, entry.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object newValue) {
        // The mutability check runs before the old value is replaced and returned.
        SortedEntryMap.checkMutable(this.map);
        Object obj = this.value;
        this.value = newValue;
        return obj;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        int length = String.valueOf(valueOf).length();
        int length2 = String.valueOf(valueOf2).length();
        return new StringBuilder(length + 1 + length2).append(valueOf).append("=").append(valueOf2).toString();
    }

    public ComparableEntry(SortedEntryMap map, Comparable Comparable, Object obj) {
        this.map = map;
        this.key = Comparable;
        this.value = obj;
    }

    public final SortedEntryMap map;

    private final Comparable key;
    private Object value;
}
