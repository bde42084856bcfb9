package analytics.internal.app;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one schema per message class. The schema works on the message class's own instance
 * fields in the order the class declares them (the blanked info strings of the messages describe
 * nothing). Byte layout of a message, as java.io.DataOutput writes it (big-endian): each field in
 * turn, an int, long, boolean, double or float as itself; a String as an int byte count and its
 * UTF-8 bytes; a message as one byte (0 absent, 1 present) and then its own fields; a list as an
 * int element count and then each element in the same form (its element type is the list field's
 * type argument). Merging copies each scalar field that differs from the default instance (bit
 * fields, named bitField..., are or-ed), merges present messages and appends lists.
 */
public final class SchemaRegistry {
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final Map<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {}

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> Schema<T> schemaFor(Class<?> cls) {
        Schema<?> schema = schemas.get(cls);
        if (schema == null) {
            schema = new FieldSchema<>(cls);
            schemas.put(cls, schema);
        }
        return (Schema<T>) schema;
    }

    private static final class FieldSchema<T> implements Schema<T> {
        private final Class<T> cls;
        private final List<Field> fields = new ArrayList<>();

        FieldSchema(Class<T> cls) {
            this.cls = cls;
            for (Field field : cls.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        @Override
        public int getSerializedSize(T message) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                writeTo(message, OutputWriter.forOutput(new CodedOutput(bytes)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.size();
        }

        @Override
        public void writeTo(T message, OutputWriter writer) throws IOException {
            for (Field field : fields) {
                writeValue(writer.output, field.getType(), get(field, message));
            }
            writer.output.flush();
        }

        @Override
        public void readFrom(T message, DataInput input) throws IOException {
            for (Field field : fields) {
                set(field, message, readValue(input, field.getType(), elementType(field)));
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void mergeFrom(T message, T other) {
            T defaults = (T) GeneratedMessageBase.getDefaultInstance((Class) cls);
            for (Field field : fields) {
                Object value = get(field, other);
                Object current = get(field, message);
                if (value instanceof List) {
                    if (!((List<?>) value).isEmpty()) {
                        List<Object> merged = newList(field.getType(), ((List<?>) current).size() + ((List<?>) value).size());
                        merged.addAll((List<?>) current);
                        merged.addAll((List<?>) value);
                        set(field, message, merged);
                    }
                } else if (value instanceof GeneratedMessageBase) {
                    if (current == null || current == value) {
                        set(field, message, value);
                    } else {
                        GeneratedMessageBase copy = newMessage(field.getType());
                        Schema schema = INSTANCE.schemaFor(field.getType());
                        schema.mergeFrom(copy, current);
                        schema.mergeFrom(copy, value);
                        set(field, message, copy);
                    }
                } else if (field.getName().startsWith("bitField")) {
                    set(field, message, (Integer) current | (Integer) value);
                } else if (!Objects.equals(value, get(field, defaults))) {
                    set(field, message, value);
                }
            }
        }

        @Override
        public boolean isEqual(T message, T other) {
            for (Field field : fields) {
                if (!Objects.equals(get(field, message), get(field, other))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int computeHashCode(T message) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), message);
            }
            return 31 * cls.hashCode() + Arrays.hashCode(values);
        }

        private static Class<?> elementType(Field field) {
            if (AdUrls.class.isAssignableFrom(field.getType())) {
                return Integer.class;
            }
            if (field.getGenericType() instanceof ParameterizedType) {
                Object arg = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return null;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static void writeValue(DataOutput out, Class<?> type, Object value) throws IOException {
            if (type == int.class || type == Integer.class) {
                out.writeInt((Integer) value);
            } else if (type == long.class || type == Long.class) {
                out.writeLong((Long) value);
            } else if (type == boolean.class || type == Boolean.class) {
                out.writeBoolean((Boolean) value);
            } else if (type == double.class || type == Double.class) {
                out.writeDouble((Double) value);
            } else if (type == float.class || type == Float.class) {
                out.writeFloat((Float) value);
            } else if (type == String.class) {
                byte[] bytes = ((String) value).getBytes("UTF-8");
                out.writeInt(bytes.length);
                out.write(bytes);
            } else if (List.class.isAssignableFrom(type)) {
                List<?> list = (List<?>) value;
                out.writeInt(list.size());
                for (Object element : list) {
                    writeValue(out, element.getClass(), element);
                }
            } else if (GeneratedMessageBase.class.isAssignableFrom(type)) {
                out.writeBoolean(value != null);
                if (value != null) {
                    ((Schema) INSTANCE.schemaFor(value.getClass())).writeTo(value, OutputWriter.forOutput((CodedOutput) out));
                }
            } else {
                throw new IllegalStateException("No layout for " + type.getName());
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object readValue(DataInput in, Class<?> type, Class<?> elementType) throws IOException {
            if (type == int.class || type == Integer.class) {
                return in.readInt();
            } else if (type == long.class || type == Long.class) {
                return in.readLong();
            } else if (type == boolean.class || type == Boolean.class) {
                return in.readBoolean();
            } else if (type == double.class || type == Double.class) {
                return in.readDouble();
            } else if (type == float.class || type == Float.class) {
                return in.readFloat();
            } else if (type == String.class) {
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new String(bytes, "UTF-8");
            } else if (List.class.isAssignableFrom(type)) {
                int size = in.readInt();
                List<Object> list = newList(type, size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in, elementType, null));
                }
                return list;
            } else if (GeneratedMessageBase.class.isAssignableFrom(type)) {
                if (!in.readBoolean()) {
                    return null;
                }
                GeneratedMessageBase message = newMessage(type);
                ((Schema) INSTANCE.schemaFor(type)).readFrom(message, in);
                return message;
            }
            throw new IllegalStateException("No layout for " + type.getName());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static List<Object> newList(Class<?> type, int capacity) {
            if (type.isAssignableFrom(AdUrlsImpl.class)) {
                return (List) AdUrlsImpl.empty().withCapacity(capacity);
            }
            return MessageHandlerImpl.empty().withCapacity(capacity);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private static GeneratedMessageBase newMessage(Class<?> type) {
            return (GeneratedMessageBase) GeneratedMessageBase.getDefaultInstance((Class) type).dynamicMethod(4, null, null);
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
    }
}
