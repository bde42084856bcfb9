/*
 * Declares a marker type tagged with ProviderKind; it has no members of its own.
 */
package app.ads.internal;

public final class ProviderSupplier implements TypedMarker<ProviderKind> {
}
