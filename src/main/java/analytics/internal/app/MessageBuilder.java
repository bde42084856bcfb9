package analytics.internal.app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Builds a message of this package. The message it holds is shared (the default instance, or the
 * one last built) while needsCopy is set, so each setter first copies it.
 */
public abstract class MessageBuilder<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> implements MessageBuilderInterface, Cloneable {
    public MessageType message;
    public boolean needsCopy = true;

    protected MessageBuilder(MessageType defaultInstance) {
        this.message = defaultInstance;
    }

    @SuppressWarnings("unchecked")
    public final void copyOnWrite() {
        MessageType copy = (MessageType) message.dynamicMethod(4, null, null);
        schema().mergeFrom(copy, message);
        message = copy;
    }

    @Override
    public final MessageType build() {
        needsCopy = true;
        return message;
    }

    public final MessageType buildPartial() {
        return build();
    }

    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(MessageType other) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        schema().mergeFrom(message, other);
        return (BuilderType) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MessageBuilderInterface mergeFrom(IH5AdsManager other) {
        return mergeFrom((MessageType) other);
    }

    /** Reads a message in the layout SchemaRegistry describes and merges it in; no bytes hold no fields. */
    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(byte[] data) throws IOException {
        if (data.length == 0) {
            return (BuilderType) this;
        }
        MessageType parsed = (MessageType) message.dynamicMethod(4, null, null);
        schema().readFrom(parsed, new DataInputStream(new ByteArrayInputStream(data)));
        return mergeFrom(parsed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BuilderType clone() {
        BuilderType builder = (BuilderType) message.newBuilderForType();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @SuppressWarnings("unchecked")
    private Schema<MessageType> schema() {
        return SchemaRegistry.getInstance().schemaFor((Class<MessageType>) message.getClass());
    }
}
