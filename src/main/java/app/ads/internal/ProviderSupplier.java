package app.ads.internal;

public final class ProviderSupplier implements TypedAdMarker<ProviderKind> {
}
