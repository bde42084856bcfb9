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

    public static JsonParser<?> getParser(CallImpl<?, ?> call) {
        return call.parser;
    }

    /** Runs the call on a session of the engine; the answer is parsed and the session released. */
    @Override
    public final ListenableFuture<O> transform(I input) {
        SettableFuture<O> result = new SettableFuture<>();
        InitOnceLoader session = owner.openSession();
        session.addListener(webView -> {
            try {
                owner.send(webView, name, serializer.toJson(input),
                        new AdResponseCallback(this, session, result));
            } catch (JSONException e) {
                result.setException(e);
                session.initializeOnce();
            }
        }, new EngineFailureHandler(owner, result, session));
        return result;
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
