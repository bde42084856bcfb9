package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. Each message answers dynamicMethod(code, ..): 1 the memoized
 * "initialized" byte, 3 its info (blank here), 4 a new instance, 5 a new builder, 6 its default
 * instance. The default instances are registered by class. Sizing, writing, parsing, merging and
 * equality go through FieldLookupSchema (see Schema for the numbering its bytes follow).
 */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType>
        extends AbstractMessage<MessageType, BuilderType> implements MessageLiteOrBuilder {
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();
    private int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    private Schema<MessageType> schema() {
        return (Schema<MessageType>) FieldLookupSchema.forClass(getClass());
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(6, null, null);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return (ProtoBuilder) createBuilder();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        return newBuilderForType().mergeFrom2(this);
    }

    @Override
    public int getMemoizedSize() {
        return memoizedSerializedSize;
    }

    @Override
    public void setMemoizedSize(int size) {
        memoizedSerializedSize = size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getSerializedSize() {
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema().getSerializedSize((MessageType) this);
        }
        return memoizedSerializedSize;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void writeTo(ProtoOutputStream output) throws IOException {
        schema().writeTo((MessageType) this, CodedWriter.forOutput(output));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schema().equals((MessageType) this, (MessageType) other);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        if (memoizedSize == 0) {
            memoizedSize = schema().hashCodeOf((MessageType) this);
        }
        return memoizedSize;
    }

    @SuppressWarnings("unchecked")
    public final void makeImmutable() {
        schema().makeImmutable((MessageType) this);
    }

    @SuppressWarnings("unchecked")
    static <T extends GeneratedMessage<?, ?>> T getDefaultInstance(Class<T> type) {
        T instance = (T) defaultInstanceMap.get(type);
        if (instance == null) {
            try {
                // The default instance is registered by the class's static initializer.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (T) defaultInstanceMap.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return instance;
    }

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** The message's info object; built from the message's info string and objects. */
    public static Object newMessageInfo(MessageDescriptor defaultInstance, String info, Object[] objects) {
        return new MessageInfoImpl(defaultInstance, info, objects);
    }

    public static <E> MutableList<E> emptyProtobufList() {
        return MutableArrayList.emptyList();
    }

    public static IndexedSink emptyIntList() {
        return IntArrayList.emptyList();
    }

    public static <E> MutableList<E> mutableCopy(MutableList<E> list) {
        int size = list.size();
        return list.withCapacity(size == 0 ? 10 : size + size);
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length, KeyProvider registry) throws zzett {
        T message = (T) defaultInstance.dynamicMethod(4, null, null);
        FieldLookupSchema<T> schema = FieldLookupSchema.forClass((Class<T>) message.getClass());
        try {
            schema.mergeFrom(message, InputReader.fromBytes(data, offset, length, false));
        } catch (zzett e) {
            throw e;
        } catch (IOException e) {
            throw new zzett(e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            throw zzett.OooO0O0();
        }
        schema.makeImmutable(message);
        return message;
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(T defaultInstance, ByteString2 data, KeyProvider registry) throws zzett {
        byte[] bytes = data.toByteArray();
        return parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString2 data, KeyProvider registry) throws zzett {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, ByteString2 data) throws zzett {
        return parsePartialFrom(defaultInstance, data, KeyProvider.getEmptyRegistry());
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data, KeyProvider registry) throws zzett {
        return parsePartialFrom(defaultInstance, data, 0, data.length, registry);
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws zzett {
        return parsePartialFrom(defaultInstance, data, 0, data.length, KeyProvider.getEmptyRegistry());
    }

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedMessage<T, ?>> T parseFrom(T defaultInstance, InputReader input, KeyProvider registry) throws IOException {
        T message = (T) defaultInstance.dynamicMethod(4, null, null);
        FieldLookupSchema<T> schema = FieldLookupSchema.forClass((Class<T>) message.getClass());
        schema.mergeFrom(message, input);
        schema.makeImmutable(message);
        return message;
    }
}
