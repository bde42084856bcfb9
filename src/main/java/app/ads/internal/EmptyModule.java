package app.ads.internal;

public final class EmptyModule implements TypedAdMarker<EnumEntry> {
}
