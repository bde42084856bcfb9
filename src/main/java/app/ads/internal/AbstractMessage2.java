package app.ads.internal;

public abstract class AbstractMessage2<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> implements MessageLiteOrBuilder {

    /**
     * The field is final, so every message keeps this default instance.
     */
    public final UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

}
