/*
 * Abstract strategy for reading, freezing and merging list fields stored at a memory offset inside
 * a message object. Two shared singleton implementations are exposed by the static getters.
 */
package app.ads.internal;

import java.util.List;

public abstract class ListFieldSchema {
    private static final ListFieldSchema ARRAY_SCHEMA = new RepeatedListSchema(null);
    private static final ListFieldSchema UNMODIFIABLE_SCHEMA = new UnsafeListFactory(null);

    /**
     * The holder argument is not used by this constructor.
     */
    public ListFieldSchema(EmptyHolder12 holder) {
    }

    public static ListFieldSchema getArraySchema() {
        return ARRAY_SCHEMA;
    }

    public static ListFieldSchema getUnmodifiableSchema() {
        return UNMODIFIABLE_SCHEMA;
    }

    public abstract <L> List<L> mutableListAt(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract <L> void mergeList(Object message, Object other, long offset);
}
