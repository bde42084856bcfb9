package app.ads.internal;

/* marker implementation. */
public final class NoOpResultFactory implements TypedMarker<AdRefPair> {}
