package app.ads.internal;

import java.io.IOException;

/**
 * Base of the generated builders. The builder edits instance, a message of its own; once build has
 * handed that message out (isBuilt), the next edit first copies it (copyOnWrite), so a built
 * message never changes.
 */
public abstract class GeneratedBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
        extends AbstractMessageBuilder<MessageType, BuilderType> implements MessageLiteOrBuilder {
    private final MessageType defaultInstance;
    public MessageType instance;
    public boolean isBuilt;

    public GeneratedBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = newInstance();
        this.isBuilt = false;
    }

    @SuppressWarnings("unchecked")
    private MessageType newInstance() {
        return (MessageType) defaultInstance.dynamicMethod(4, null, null);
    }

    private Schema<MessageType> schema() {
        return schemaOf(defaultInstance);
    }

    @SuppressWarnings("unchecked")
    private static <T> Schema<T> schemaOf(T message) {
        return (Schema<T>) FieldLookupSchema.forClass(message.getClass());
    }

    /** Replaces instance with a copy of itself, to be edited in place. */
    public void copyOnWrite() {
        MessageType copy = newInstance();
        schema().mergeFrom(copy, instance);
        instance = copy;
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** The message as built so far, frozen; later edits go to a copy. */
    public MessageType buildPartial() {
        if (isBuilt) {
            return instance;
        }
        instance.makeImmutable();
        isBuilt = true;
        return instance;
    }

    @Override
    public final MessageType build() {
        return buildPartial();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BuilderType mergeFrom(MessageType message) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        schema().mergeFrom(instance, message);
        return (BuilderType) this;
    }

    @SuppressWarnings("unchecked")
    public BuilderType mergeFrom(byte[] data, int offset, int length, KeyProvider registry) throws IOException {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        FieldLookupSchema.forClass((Class<MessageType>) instance.getClass()).mergeFrom(instance, InputReader.fromBytes(data, offset, length, false));
        return (BuilderType) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BuilderType clone() {
        BuilderType builder = (BuilderType) getDefaultInstanceForType().createBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
