package app.ads.internal;

/**
 * Declares no members: the header filter of ResponseHeaderSource, a type marker.
 */
public final class StringSubscriber implements TypedMarker<String> {}
