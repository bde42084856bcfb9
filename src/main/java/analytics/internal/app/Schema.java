package analytics.internal.app;

import java.io.DataInput;
import java.io.IOException;

/** Sizes, writes, reads, merges, compares and hashes the messages of one class. */
public interface Schema<T> {
    int getSerializedSize(T message);

    void writeTo(T message, OutputWriter writer) throws IOException;

    void readFrom(T message, DataInput input) throws IOException;

    void mergeFrom(T message, T other);

    boolean isEqual(T message, T other);

    int computeHashCode(T message);
}
