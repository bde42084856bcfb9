package app.ads.internal;

/** Merges the parts of two messages that their schemas keep outside the fields (MessageSchema.mergeFrom). */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    /** The message's unknown fields become its own followed by other's. */
    public static <T, B> void mergeUnknownFields(WireSchema<T, B> schema, Object message, Object other) {
        T merged = schema.mergeFrom(schema.getUnknownFields(message), schema.getUnknownFields(other));
        schema.setFieldValue(message, merged);
    }

    /** The message's extensions take every extension field of other. */
    public static <T extends Descriptor<T>> void mergeExtensions(ExtensionSchema<T> schema, Object message, Object other) {
        ExtensionSet<T> otherExtensions = schema.getExtensions(other);
        if (!otherExtensions.isEmpty()) {
            schema.getMutableExtensions(message).mergeFrom(otherExtensions);
        }
    }
}
