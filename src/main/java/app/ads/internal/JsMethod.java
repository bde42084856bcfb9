package app.ads.internal;

/** A named function of the ads JavaScript engine: invoke sends the input and answers the result. */
public interface JsMethod<I, O> {
    ListenableFuture<O> invoke(I input);
}
