/*
 * Marker type that binds TypedMarker to NetworkType and declares no members of its own.
 */
package app.ads.internal;

public final class MessageTypeMarker implements TypedMarker<NetworkType> {
}
