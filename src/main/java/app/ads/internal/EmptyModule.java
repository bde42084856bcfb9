/*
 * Marker implementation of TypedMarker for EnumEntry, with no members or state.
 */
package app.ads.internal;

public final class EmptyModule implements TypedMarker<EnumEntry> {
}
