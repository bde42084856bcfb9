/*
 * Marker implementation of ListenerMarker for PresentationResult that declares no members.
 */
package app.ads.internal;

public final class EmptyPayloadFactory implements ListenerMarker<PresentationResult> {}
