package app.ads.internal;

import java.io.IOException;

/**
 * Sizes, writes, reads, merges and compares the messages of one class.
 *
 * The messages' info strings (dynamicMethod(3)) are blank in this copy, so no schema can be built
 * from them. FieldLookupSchema, the one the messages use, looks up the message class's own instance
 * fields instead and numbers them 1..n in declaration order: the bytes it writes follow that
 * numbering, not the original wire layout, so they round-trip within this app only.
 */
public interface Schema<T> {
    T newInstance();

    boolean equals(T message, T other);

    int hashCodeOf(T message);

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    void writeTo(T message, CodedWriter writer) throws IOException;

    int getSerializedSize(T message);

    /** Merges the fields encoded in data[position, limit) into message. */
    void parseFrom(T message, byte[] data, int position, int limit, AdRequestState registers) throws IOException;

    void readFrom(T message, ProtoReader reader, KeyProvider registry) throws IOException;
}
