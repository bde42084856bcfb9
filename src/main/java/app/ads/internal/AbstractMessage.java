package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements MessageDescriptor {

    public int memoizedSize = 0;

    public int getMemoizedSize() {
        throw null;
    }

    public void setMemoizedSize(int i) {
        throw null;
    }

    public static <T> void addAll(Iterable<T> iterable, List<? super T> list) {
        Charsets.checkNotNull(iterable);
        // Capacity is reserved only when the input size is known and the target is an ArrayList.
        if (iterable instanceof Collection) {
            int size = ((Collection) iterable).size();
            if (list instanceof ArrayList) {
                ((ArrayList) list).ensureCapacity(list.size() + size);
            }
        }
        // Remembers the starting size, so the reported index counts only this call's elements and
        // the rollback stops there. Example: a list of 3 and input [a, null] gives "Element at
        // index 1 is null." and the list shrinks back to 3.
        int size2 = list.size();
        for (T t : iterable) {
            if (t == null) {
                int size3 = list.size() - size2;
                StringBuilder sb = new StringBuilder(37);
                sb.append("Element at index ");
                sb.append(size3);
                sb.append(" is null.");
                String string = sb.toString();
                // Roll back the elements added by this call before failing.
                for (int size4 = list.size() - 1; size4 >= size2; size4--) {
                    list.remove(size4);
                }
                throw new NullPointerException(string);
            }
            list.add(t);
        }
    }

    @Override
    public final ByteString2 toByteString() {
        try {
            int size = getSerializedSize();
            ByteString2 empty = ByteString2.EMPTY;
            // The buffer is exactly the serialized size. checkNoSpaceLeft fails if writeTo wrote
            // fewer bytes than getSerializedSize reported.
            byte[] bArr = new byte[size];
            ProtoOutputStream output = ProtoOutputStream.newInstance(bArr);
            writeTo(output);
            output.checkNoSpaceLeft();
            return new LiteralByteString(bArr);
        } catch (IOException e) {
            String name = getClass().getName();
            StringBuilder sb = new StringBuilder(name.length() + 72);
            sb.append("Serializing ");
            sb.append(name);
            sb.append(" to a ByteString threw an IOException (should never happen).");
            throw new RuntimeException(sb.toString(), e);
        }
    }

    @Override
    public final byte[] toByteArray() {
        try {
            byte[] bArr = new byte[getSerializedSize()];
            ProtoOutputStream output = ProtoOutputStream.newInstance(bArr);
            writeTo(output);
            output.checkNoSpaceLeft();
            return bArr;
        } catch (IOException e) {
            String name = getClass().getName();
            StringBuilder sb = new StringBuilder(name.length() + 72);
            sb.append("Serializing ");
            sb.append(name);
            sb.append(" to a byte array threw an IOException (should never happen).");
            throw new RuntimeException(sb.toString(), e);
        }
    }

}
