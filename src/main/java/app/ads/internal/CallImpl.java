package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One named function of the ads JavaScript engine: the input goes to the engine as JSON, the
 * engine's JSON answer comes back parsed.
 */
public final class CallImpl<I, O> implements AsyncTransform<I, O>, JsMethod<I, O> {
    private final RequestOwner owner;
    private final String name;
    private final JsonConverter<I> serializer;
    private final JsonParser<O> parser;

    public CallImpl(RequestOwner owner, String name, JsonConverter<I> serializer, JsonParser<O> parser) {
        this.owner = owner;
        this.name = name;
        this.serializer = serializer;
        this.parser = parser;
    }

    @Override
    public final ListenableFuture<O> transform(I input) {
        JSONObject json;
        try {
            json = serializer.toJson(input);
        } catch (JSONException e) {
            return Futures.immediateFailedFuture(e);
        }
        return Futures.transformAsync(owner.call(name, json),
                result -> Futures.immediateFuture(parser.parseJson(result)), Runnable::run);
    }

    @Override
    public final ListenableFuture<O> apply(I input) {
        return transform(input);
    }

    @Override
    public final ListenableFuture<O> invoke(I input) {
        return transform(input);
    }
}
