package app.ads.internal;

/** Value map of BlockedReason (a type marker, like the other enums' maps). */
public final class BlockedReasonLookup implements TypedMarker<BlockedReason> {
}
