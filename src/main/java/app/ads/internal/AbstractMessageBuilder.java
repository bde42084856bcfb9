/*
 * Base for typed message builders, where subclasses supply the typed merge and clone and this
 * class adds an untyped merge entry point.
 */
package app.ads.internal;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements ProtoBuilder {
    public abstract BuilderType mergeFrom(MessageType message);

    @Override
    public abstract BuilderType clone();

    @Override // app.ads.internal.ProtoBuilder
    public final ProtoBuilder mergeFrom2(MessageDescriptor messageLite) {
        // The class check against the default instance guards the cast below, so a message of any
        // other type raises IllegalArgumentException instead of being merged.
        if (getDefaultInstanceForType().getClass().isInstance(messageLite)) {
            return mergeFrom((MessageType) (AbstractMessage) messageLite);
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }
}
