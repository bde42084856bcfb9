package app.ads.internal;

/**
 * The type TargetMarker is typed with; no member of it is read anywhere.
 */
public final class MarkerTarget {
}
