package app.ads.internal;

public final class KeyedValueTuple {
    public final TupleMetadata metadata;
    public final Object key;
    public final TupleValue[] values;
    public final TupleSchema schema;

    public KeyedValueTuple(TupleMetadata metadata, TupleSchema schema, Object key, TupleValue[] values) {
        this.metadata = metadata;
        this.schema = schema;
        this.key = key;
        this.values = values;
    }

    /**
     * Compares one column by schema entry and value; key and metadata play no part. column must be
     * a valid index into both values arrays.
     */
    public final boolean equalsAt(KeyedValueTuple other, int column) {
        if (other == null) {
            return false;
        }
        return BuildInfo.areEqual(this.schema.get(column), other.schema.get(column)) && BuildInfo.areEqual(this.values[column], other.values[column]);
    }
}
