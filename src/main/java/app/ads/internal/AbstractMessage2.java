package app.ads.internal;

public abstract class AbstractMessage2<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> implements MessageLiteOrBuilder {

    /**
     * The message's extensions (ExtensionSchemaImpl reads them); the field is final, so each message keeps its own set.
     */
    public final ExtensionSet unknownFields = new ExtensionSet();

}
