package app.ads.internal;

/** Marker parameter type for the listener constructors of this package. */
public final class EmptyTag {}
