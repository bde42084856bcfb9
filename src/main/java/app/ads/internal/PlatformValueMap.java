package app.ads.internal;

/** Value map of Platform (a type marker, like the other enums' maps). */
public final class PlatformValueMap implements TypedMarker<Platform> {
}
