/*
 * Supplies the machinery the package's message classes share: a static registry from class to
 * default instance, builder creation, and memoized size and hash values. Serialization, equality
 * and hashing go to the schema that SchemaRegistry returns for the concrete class. Subclasses
 * implement the single dynamicMethod hook; the base passes code 5 to get a new builder and code 6
 * to get the default instance. Subclasses register their default instance in a static initializer,
 * and getDefaultInstance relies on that when it forces class initialization.
 */
package analytics.internal.app;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the messages of this package. A message writes its own instance fields in declaration
 * order, in the plain layout SchemaRegistry describes (java.io.DataOutput, big-endian: numbers and
 * booleans as themselves, strings as a byte count and UTF-8 bytes, messages as a presence byte and
 * their fields, lists as a count and their elements).
 */
public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBase<MessageType, BuilderType> {
    /**
     * A concurrent map lets threads look up and register defaults without a lock; its keys are
     * message classes.
     */
    private static final Map<Object, GeneratedMessageBase<?, ?>> DEFAULT_INSTANCE_MAP = new ConcurrentHashMap<>();
    public IInitializationCallback unknownFields = IInitializationCallback.emptyInstance();
    /**
     * -1 means not yet computed.
     */
    public int memoizedSize = -1;

    /**
     * Unwraps reflection failures: a RuntimeException or Error thrown by the target is rethrown as
     * it is, and any other cause is wrapped in a RuntimeException.
     */
    public static Object invokeMethod(Method method, Object obj, Object... objArr) {
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    public static MapField emptyMapField() {
        return MapFields.empty();
    }

    public static AdUrls emptyIntList() {
        return AdUrlsImpl.empty();
    }

    public static <E> MessageHandler<E> emptyList() {
        return MessageHandlerImpl.empty();
    }

    public static AdUrls growIntList(AdUrls adUrls) {
        int size = adUrls.size();
        // Growth rule for list fields: an empty list gets capacity 10, any other list doubles, so
        // 10 becomes 20.
        if (size == 0) {
            size = 10;
        } else {
            size += size;
        }
        return adUrls.withCapacity(size);
    }

    public static <E> MessageHandler<E> growList(MessageHandler<E> list) {
        int size = list.size();
        if (size == 0) {
            size = 10;
        } else {
            size += size;
        }
        return list.withCapacity(size);
    }

    public static <T extends GeneratedMessageBase> T getDefaultInstance(Class<T> cls) {
        Map map = DEFAULT_INSTANCE_MAP;
        GeneratedMessageBase instance = (GeneratedMessageBase) map.get(cls);
        // On a miss, Class.forName with initialize set to true runs the class's static
        // initializer, which normally calls registerDefaultInstance, and then the map is read
        // again.
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (GeneratedMessageBase) map.get(cls);
        }
        if (instance == null) {
            // Last resort: allocates an instance without running a constructor, asks its
            // dynamicMethod(6) for the default instance, and caches that.
            instance = (GeneratedMessageBase) UnsafeAccess.allocateInstance(cls).dynamicMethod(6, null, null);
            if (instance == null) {
                throw new IllegalStateException();
            }
            map.put(cls, instance);
        }
        return (T) instance;
    }

    public static <T extends GeneratedMessageBase> void registerDefaultInstance(Class<T> cls, T instance) {
        DEFAULT_INSTANCE_MAP.put(cls, instance);
    }

    public static Object newMessageInfo(IH5AdsManager message, String str, Object[] objArr) {
        return new MessageInfo(message, str, objArr);
    }

    @Override
    public final MessageBuilderInterface newBuilderForType() {
        return (MessageBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final BuilderType toBuilder() {
        // Gets a fresh builder through dynamicMethod(5), then merges this message into it.
        MessageBuilder builder = (MessageBuilder) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return (BuilderType) builder;
    }

    @Override
    public final IH5AdsManager getDefaultInstanceForType() {
        return (GeneratedMessageBase) dynamicMethod(6, null, null);
    }

    public abstract Object dynamicMethod(int method, Object field1, Object field2);

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // The cached size is reused until setMemoizedSerializedSize changes it, so it has to be
        // reset if fields change after the first call.
        if (i != -1) {
            return i;
        }
        int size = SchemaRegistry.getInstance().schemaFor(getClass()).getSerializedSize(this);
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, OutputWriter.forOutput(output));
    }

    public final <MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> BuilderType newBuilderInstance() {
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Messages of different classes are never equal, even when their fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return SchemaRegistry.getInstance().schemaFor(getClass()).isEqual(this, (GeneratedMessageBase) obj);
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = this.memoizedHashCode;
        // 0 marks a hash that has not been computed, so a message whose hash really is 0
        // recomputes it on every call.
        if (i2 != 0) {
            return i2;
        }
        i = SchemaRegistry.getInstance().schemaFor(getClass()).computeHashCode(this);
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final String toString() {
        return MessagePrinter.print(this, super.toString());
    }

    @Override
    public final int getMemoizedSerializedSize() {
        return this.memoizedSize;
    }

    @Override
    public final void setMemoizedSerializedSize(int i) {
        this.memoizedSize = i;
    }
}
