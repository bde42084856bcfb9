package app.ads.internal;

/**
 * The type EventTargetMarker is typed with; no member of it is read anywhere in the first commit.
 */
public final class EventTarget implements Marker {
}
