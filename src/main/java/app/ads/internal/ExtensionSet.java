package app.ads.internal;

import java.util.Map;

/**
 * The extension fields of one message, keyed by their descriptors (kept in a SortedEntryMap, in
 * field order). A frozen set takes no more fields.
 */
public final class ExtensionSet<T extends Descriptor<T>> {
    // Chosen: how many fields stay in the sorted list before the map's overflow is used.
    private static final int LIST_SIZE = 16;

    private final SortedEntryMap<T, Object> fields = new SortedEntryMap<>(LIST_SIZE);

    public boolean isEmpty() {
        return this.fields.isEmpty();
    }

    public Object getField(T descriptor) {
        return this.fields.get(descriptor);
    }

    public void setField(T descriptor, Object value) {
        this.fields.put(descriptor, value);
    }

    /** Takes every field of other, replacing the values of fields both hold. */
    public void mergeFrom(ExtensionSet<T> other) {
        for (Map.Entry<T, Object> entry : other.fields.entrySet()) {
            this.fields.put(entry.getKey(), entry.getValue());
        }
    }

    public void makeImmutable() {
        this.fields.makeImmutable();
    }

    public boolean isImmutable() {
        return this.fields.isImmutable();
    }
}
