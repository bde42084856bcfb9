/*
 * Schema for messages whose contents are held as unknown fields plus, optionally, extensions.
 * Size, hash, equality and merging all start from the unknown-field set, and the extension schema
 * is consulted only when hasExtensions was true at construction. Instances come from create, which
 * takes the unknown-field schema, the extension schema and a prototype message used both to decide
 * hasExtensions and to build new instances.
 */
package analytics.internal.app;

import java.io.IOException;

public final class GeneratedMessageSchema<T> implements Schema<T> {
    private final IH5AdsManager messageInfo;
    private final UnknownFieldSchema<?, ?> unknownFieldSchema;
    private final boolean hasExtensions;
    private final ExtensionSchema<?> extensionSchema;

    private GeneratedMessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, IH5AdsManager messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Decided once here, so later calls branch on a fixed value instead of re-checking each
        // message.
        this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    public static <T> GeneratedMessageSchema<T> create(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchema<?> extensionSchema, IH5AdsManager messageInfo) {
        return new GeneratedMessageSchema<>(unknownFieldSchema, extensionSchema, messageInfo);
    }

    @Override
    public final int getSerializedSize(T message) {
        UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // Without extensions, the message size is just the serialized size of its unknown-field
        // set.
        int unknownFieldsSerializedSize = unknownFieldSchema.getSerializedSize(unknownFieldSchema.getFromMessage(message));
        if(!this.hasExtensions) {
            return unknownFieldsSerializedSize;
        }

        // Extension handling is not available in this build.
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final int hashCode(T message) {
        // Starts from the unknown-field set's own hashCode, so without extensions two messages
        // with equal unknown fields hash alike.
        int hashCode = this.unknownFieldSchema.getFromMessage(message).hashCode();
        if(!this.hasExtensions) {
            return hashCode;
        }

        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(T message, T other) {
        // Unknown fields are merged for every message; extensions are merged only when the type
        // has them.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, message, other);
        if(this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, message, other);
        }
    }

    @Override
    public final boolean isInitialized(T message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void writeTo(T message, Writer writer) throws IOException {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final boolean equals(T message, T other) {
        // Unknown fields are compared first, so a mismatch returns false without touching
        // extensions.
        if(!this.unknownFieldSchema.getFromMessage(message).equals(this.unknownFieldSchema.getFromMessage(other))) {
            return false;
        }

        if(!this.hasExtensions) {
            return true;
        }

        this.extensionSchema.getExtensions(message);
        this.extensionSchema.getExtensions(other);
        throw null;
    }

    @Override
    public final void makeImmutable(T message) {
        this.unknownFieldSchema.makeImmutable(message);
        // Both schemas freeze their part of the message, whatever the value of hasExtensions.
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final void mergeFromBytes(T message, byte[] data, int position, int limit, ParseOptions options) throws IOException {
        GeneratedMessageBase generatedMessage = (GeneratedMessageBase)message;
        // Replace the shared default unknown-field set with a private one before parsing.
        if(generatedMessage.unknownFields == IInitializationCallback.getDefaultInstance()) {
            generatedMessage.unknownFields = IInitializationCallback.newInstance();
        }

        ClickCallback extendableMessage = (ClickCallback)message;
        throw null;
    }

    @Override
    public final T newInstance() {
        // A fresh instance comes from the prototype's builder rather than from the prototype
        // itself.
        return (T)this.messageInfo.newBuilderForType().build();
    }
}
