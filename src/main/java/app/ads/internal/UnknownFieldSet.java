package app.ads.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message that its class does not know, kept as (tag, value) pairs so they are
 * written back unchanged. The low three bits of a tag give the kind of value: 0 varint (Long),
 * 1 eight bytes (Long), 2 length-delimited (ByteString2), 3 group (UnknownFieldSet), 5 four bytes
 * (Integer). The default instance is empty and frozen.
 */
public final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] objects;
    private int memoizedSerializedSize = -1;
    private boolean isMutable;

    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new set holding first's fields followed by second's. */
    public static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            objects = Arrays.copyOf(objects, capacity);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size += ProtoOutputStream.computeTagSize(fieldNumber) + ProtoOutputStream.computeUInt64SizeNoTag((Long) objects[i]);
                    break;
                case 1:
                    size += ProtoOutputStream.computeTagSize(fieldNumber) + 8;
                    break;
                case 2:
                    size += ProtoOutputStream.computeTagSize(fieldNumber) + ProtoOutputStream.computeBytesSizeNoTag((ByteString2) objects[i]);
                    break;
                case 3:
                    size += ProtoOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet) objects[i]).getSerializedSize();
                    break;
                case 5:
                    size += ProtoOutputStream.computeTagSize(fieldNumber) + 4;
                    break;
                default:
                    throw new IllegalStateException(new IOException("Protocol message tag had invalid wire type."));
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    /** The size in the message-set form; this runtime writes unknown fields one way only. */
    public int computeSize() {
        return getSerializedSize();
    }

    public void writeTo(CodedWriter writer) throws IOException {
        ProtoOutputStream output = writer.output;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    output.writeUInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteString2) objects[i]);
                    break;
                case 3:
                    output.writeUInt32NoTag(tag);
                    ((UnknownFieldSet) objects[i]).writeTo(writer);
                    output.writeUInt32NoTag((fieldNumber << 3) | 4);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw new IOException("Protocol message tag had invalid wire type.");
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        return count == other.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(other.tags, count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(other.objects, count));
    }

    @Override
    public int hashCode() {
        return (count * 31 + Arrays.hashCode(Arrays.copyOf(tags, count))) * 31 + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}
