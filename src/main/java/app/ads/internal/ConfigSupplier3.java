/*
 * Member-less marker type that binds TypedMarker to AdType.
 */
package app.ads.internal;

public final class ConfigSupplier3 implements TypedMarker<AdType> {
}
