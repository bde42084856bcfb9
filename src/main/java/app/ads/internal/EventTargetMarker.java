/*
 * Marker type that binds ListenerMarker to EventTarget; it declares no members of its own.
 */
package app.ads.internal;

public final class EventTargetMarker implements ListenerMarker<EventTarget> {
}
