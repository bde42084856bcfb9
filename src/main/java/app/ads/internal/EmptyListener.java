/*
 * Marker implementation of NativeCallbackMarker that adds no members.
 */
package app.ads.internal;

public final class EmptyListener implements NativeCallbackMarker {}
