package app.ads.internal;

public final class MessageTypeMarker implements TypedAdMarker<NetworkType> {
}
