package app.ads.internal;

/**
 * Marker type with no members; it only binds AdResponse to TypedMarker.
 */
public final class ResponseFactory implements TypedMarker<AdResponse> {
}
