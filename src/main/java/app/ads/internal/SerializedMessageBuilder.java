package app.ads.internal;

/** Builder of {@link SerializedMessage}. */
public final class SerializedMessageBuilder extends GeneratedBuilder<SerializedMessage, SerializedMessageBuilder> implements MessageLiteOrBuilder {
    private SerializedMessageBuilder() {
        super(SerializedMessage.getDefaultInstance());
    }

    public SerializedMessageBuilder(ConstructorMarker marker) {
        this();
    }
}
