/*
 * Marker type bound to MarkerTarget, with no members.
 */
package app.ads.internal;

public final class TargetMarker
implements TypedMarker<MarkerTarget> {
}
