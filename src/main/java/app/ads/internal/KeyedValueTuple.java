/*
 * Immutable holder pairing a key and per-column values with a track group array and a track
 * selection array. The selection array acts as a per-column schema.
 */
package app.ads.internal;

public final class KeyedValueTuple {
    public final TrackGroupArray metadata;
    public final Object key;
    public final Zero[] values;
    public final TrackSelectionArray schema;

    public KeyedValueTuple(TrackGroupArray metadata, TrackSelectionArray schema, Object key, Zero[] values) {
        this.metadata = metadata;
        this.schema = schema;
        this.key = key;
        this.values = values;
    }

    /**
     * Returns false for null. Otherwise both the schema entry and values[column] must match by
     * BuildInfo.areEqual, so column must be a valid index for both tuples.
     */
    public final boolean equalsAt(KeyedValueTuple other, int column) {
        if (other == null) {
            return false;
        }
        return BuildInfo.areEqual(this.schema.get(column), other.schema.get(column)) && BuildInfo.areEqual(this.values[column], other.values[column]);
    }
}
