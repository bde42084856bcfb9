package ads.compat;

/**
 * Marker type taken by ValueFuture's public constructor
 *
 */
public final class VoidResult implements LegacyMarker<Void> {
}
