package app.ads.internal;

/** The message side of the ads JavaScript engine: handlers for its messages and its named functions. */
public final class Messenger {
    private final RequestOwner owner;

    public Messenger(RequestOwner owner) {
        this.owner = owner;
    }

    public final void registerHandler(String name, MessageHandler<?> handler) {
        owner.addHandler(name, handler);
    }

    public final void unregisterHandler(String name, MessageHandler<?> handler) {
        owner.removeHandler(name, handler);
    }

    public final <I, O> JsMethod<I, O> createMethod(String name, JsonConverter<I> serializer,
                                                    JsonParser<O> parser) {
        return new CallImpl<>(owner, name, serializer, parser);
    }
}
