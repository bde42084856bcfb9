package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of a message class read from the class itself, since its info string is blank (see
 * Schema): its own instance fields, numbered 1..n in declaration order, so the bytes follow that
 * numbering and not the original wire layout. Fields of type int, long, boolean, float, double,
 * String, ByteString2, a message, or a MutableList of these are written; a field of any other type
 * (an Object holding one of several kinds, a map) is left out. Default values are not written.
 * Fields of unknown numbers that are read are kept in the message's UnknownFieldSet.
 */
public final class FieldLookupSchema<T> implements Schema<T> {
    private static final Map<Class<?>, FieldLookupSchema<?>> SCHEMAS = new ConcurrentHashMap<>();

    private final Class<T> messageClass;
    private final Field[] fields;
    /** For each field: its value's class, or a list's element class. */
    private final Class<?>[] valueTypes;

    private FieldLookupSchema(Class<T> messageClass) {
        this.messageClass = messageClass;
        List<Field> found = new ArrayList<>();
        List<Class<?>> types = new ArrayList<>();
        for (Field field : messageClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            Class<?> type = field.getType();
            if (MutableList.class.isAssignableFrom(type)) {
                type = elementType(field);
            }
            if (type == null || !(type.isPrimitive() || type == String.class || type == ByteString2.class
                    || type == Integer.class || type == Long.class || type == Boolean.class
                    || type == Float.class || type == Double.class || GeneratedMessage.class.isAssignableFrom(type))) {
                continue;
            }
            field.setAccessible(true);
            found.add(field);
            types.add(type);
        }
        this.fields = found.toArray(new Field[0]);
        this.valueTypes = types.toArray(new Class<?>[0]);
    }

    private static Class<?> elementType(Field field) {
        if (IndexedSink.class.isAssignableFrom(field.getType())) {
            return Integer.class;
        }
        Type generic = field.getGenericType();
        if (generic instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> FieldLookupSchema<T> forClass(Class<T> messageClass) {
        return (FieldLookupSchema<T>) SCHEMAS.computeIfAbsent(messageClass, FieldLookupSchema::new);
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True for the values that are not written: zero, false, empty, null. */
    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            return value instanceof Float || value instanceof Double
                    ? Double.doubleToRawLongBits(((Number) value).doubleValue()) == 0
                    : ((Number) value).longValue() == 0;
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        if (value instanceof String) {
            return ((String) value).isEmpty();
        }
        if (value instanceof ByteString2) {
            return ((ByteString2) value).isEmpty();
        }
        if (value instanceof List) {
            return ((List<?>) value).isEmpty();
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T newInstance() {
        return messageClass.cast(GeneratedMessage.getDefaultInstance((Class) messageClass).dynamicMethod(4, null, null));
    }

    @Override
    public boolean equals(T message, T other) {
        for (Field field : fields) {
            if (!Objects.equals(get(field, message), get(field, other))) {
                return false;
            }
        }
        return ((GeneratedMessage<?, ?>) message).unknownFields.equals(((GeneratedMessage<?, ?>) other).unknownFields);
    }

    @Override
    public int hashCodeOf(T message) {
        int hash = 0;
        for (Field field : fields) {
            hash = hash * 53 + Objects.hashCode(get(field, message));
        }
        return hash * 53 + ((GeneratedMessage<?, ?>) message).unknownFields.hashCode();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void mergeFrom(T message, T other) {
        for (Field field : fields) {
            Object theirs = get(field, other);
            if (isDefault(theirs)) {
                continue;
            }
            Object mine = get(field, message);
            if (theirs instanceof MutableList) {
                MutableList list = (MutableList) mine;
                if (list.isEmpty() && !list.isMutable()) {
                    set(field, message, theirs);
                } else {
                    if (!list.isMutable()) {
                        list = list.withCapacity(list.size() + ((List) theirs).size());
                        set(field, message, list);
                    }
                    list.addAll((List) theirs);
                }
            } else if (theirs instanceof GeneratedMessage && mine != null) {
                GeneratedMessage merged = (GeneratedMessage) ((GeneratedMessage) mine).dynamicMethod(4, null, null);
                Schema schema = forClass(merged.getClass());
                schema.mergeFrom(merged, mine);
                schema.mergeFrom(merged, theirs);
                schema.makeImmutable(merged);
                set(field, message, merged);
            } else {
                set(field, message, theirs);
            }
        }
        GeneratedMessage<?, ?> target = (GeneratedMessage<?, ?>) message;
        UnknownFieldSet otherUnknown = ((GeneratedMessage<?, ?>) other).unknownFields;
        if (otherUnknown != UnknownFieldSet.getDefaultInstance()) {
            target.unknownFields = UnknownFieldSet.merge(target.unknownFields, otherUnknown);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void makeImmutable(T message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof MutableList) {
                ((MutableList) value).makeImmutable();
            }
        }
        ((GeneratedMessage<?, ?>) message).unknownFields.makeImmutable();
    }

    /** No message here has required fields (their dynamicMethod(1) answers 1). */
    @Override
    public boolean isInitialized(T message) {
        return true;
    }

    @Override
    public void writeTo(T message, CodedWriter writer) throws IOException {
        ProtoOutputStream output = writer.output;
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (isDefault(value)) {
                continue;
            }
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writeValue(output, writer, i + 1, element);
                }
            } else {
                writeValue(output, writer, i + 1, value);
            }
        }
        ((GeneratedMessage<?, ?>) message).unknownFields.writeTo(writer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void writeValue(ProtoOutputStream output, CodedWriter writer, int number, Object value) throws IOException {
        if (value instanceof Integer) {
            output.writeInt32(number, (Integer) value);
        } else if (value instanceof Long) {
            output.writeUInt64(number, (Long) value);
        } else if (value instanceof Boolean) {
            output.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            output.writeFixed32(number, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            output.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof String) {
            output.writeString(number, (String) value);
        } else if (value instanceof ByteString2) {
            output.writeBytes(number, (ByteString2) value);
        } else {
            Schema schema = forClass(value.getClass());
            output.writeUInt32NoTag((number << 3) | 2);
            output.writeUInt32NoTag(schema.getSerializedSize(value));
            schema.writeTo(value, writer);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int getSerializedSize(T message) {
        int size = 0;
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (isDefault(value)) {
                continue;
            }
            for (Object element : value instanceof List ? (List<?>) value : java.util.Collections.singletonList(value)) {
                size += ProtoOutputStream.computeTagSize(i + 1);
                if (element instanceof Integer) {
                    size += ProtoOutputStream.computeInt32SizeNoTag((Integer) element);
                } else if (element instanceof Long) {
                    size += ProtoOutputStream.computeUInt64SizeNoTag((Long) element);
                } else if (element instanceof Boolean) {
                    size += 1;
                } else if (element instanceof Float) {
                    size += 4;
                } else if (element instanceof Double) {
                    size += 8;
                } else if (element instanceof String) {
                    size += ProtoOutputStream.computeStringSizeNoTag((String) element);
                } else if (element instanceof ByteString2) {
                    size += ProtoOutputStream.computeBytesSizeNoTag((ByteString2) element);
                } else {
                    int inner = forClass((Class) element.getClass()).getSerializedSize(element);
                    size += ProtoOutputStream.computeUInt32SizeNoTag(inner) + inner;
                }
            }
        }
        return size + ((GeneratedMessage<?, ?>) message).unknownFields.getSerializedSize();
    }

    @Override
    public void parseFrom(T message, byte[] data, int position, int limit, AdRequestState registers) throws IOException {
        mergeFrom(message, InputReader.fromBytes(data, position, limit - position, false));
    }

    /** This schema reads through an InputReader (parseFrom); no ProtoReader is built over one. */
    @Override
    public void readFrom(T message, ProtoReader reader, KeyProvider registry) {
        throw new UnsupportedOperationException("FieldLookupSchema reads from an InputReader");
    }

    /** Reads fields until the input ends and merges them into message. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void mergeFrom(T message, InputReader input) throws IOException {
        GeneratedMessage<?, ?> target = (GeneratedMessage<?, ?>) message;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return;
            }
            int index = (tag >>> 3) - 1;
            if (index < 0 || index >= fields.length) {
                if (target.unknownFields == UnknownFieldSet.getDefaultInstance()) {
                    target.unknownFields = UnknownFieldSet.newInstance();
                }
                switch (tag & 7) {
                    case 0:
                        target.unknownFields.storeField(tag, input.readInt64());
                        break;
                    case 1:
                        target.unknownFields.storeField(tag, input.readFixed64());
                        break;
                    case 2:
                        target.unknownFields.storeField(tag, input.readBytes());
                        break;
                    case 5:
                        target.unknownFields.storeField(tag, input.readFixed32());
                        break;
                    default:
                        if (!input.skipField(tag)) {
                            return;
                        }
                }
                continue;
            }
            Field field = fields[index];
            Class<?> type = valueTypes[index];
            Object value;
            if (type == int.class || type == Integer.class) {
                value = input.readInt32();
            } else if (type == long.class || type == Long.class) {
                value = input.readInt64();
            } else if (type == boolean.class || type == Boolean.class) {
                value = input.readBool();
            } else if (type == float.class || type == Float.class) {
                value = input.readFloat();
            } else if (type == double.class || type == Double.class) {
                value = input.readDouble();
            } else if (type == String.class) {
                value = input.readStringRequireUtf8();
            } else if (type == ByteString2.class) {
                value = input.readBytes();
            } else if ((tag & 7) == 2) {
                int length = input.readUInt32();
                int oldLimit = input.pushLimit(length);
                GeneratedMessage<?, ?> inner = (GeneratedMessage<?, ?>) GeneratedMessage.getDefaultInstance((Class) type).dynamicMethod(4, null, null);
                FieldLookupSchema schema = forClass(type);
                schema.mergeFrom(inner, input);
                schema.makeImmutable(inner);
                input.checkLastTag(0);
                input.popLimit(oldLimit);
                value = inner;
            } else {
                throw zzett.OooO0oO();
            }
            if (MutableList.class.isAssignableFrom(field.getType())) {
                MutableList list = (MutableList) get(field, message);
                if (!list.isMutable()) {
                    list = list.withCapacity(Math.max(10, list.size() * 2));
                    set(field, message, list);
                }
                list.add(value);
            } else {
                set(field, message, value);
            }
        }
    }
}
