package analytics.internal.app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Holds the memoized hash and turns a message into bytes through its writeTo. */
public abstract class AbstractMessageBase<MessageType extends AbstractMessageBase<MessageType, BuilderType>, BuilderType> implements IH5AdsManager {
    public int memoizedHashCode = 0;

    public abstract int getMemoizedSerializedSize();

    public abstract void setMemoizedSerializedSize(int size);

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(getSerializedSize());
        try {
            writeTo(new CodedOutput(bytes));
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException.", e);
        }
        return bytes.toByteArray();
    }
}
