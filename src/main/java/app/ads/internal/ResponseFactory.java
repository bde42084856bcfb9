package app.ads.internal;

/**
 * Marker type with no members; it only binds AdResponse to TypedAdMarker.
 */
public final class ResponseFactory implements TypedAdMarker<AdResponse> {
}
