package app.ads.internal;

public final class TargetMarker
implements TypedAdMarker<MarkerTarget> {
}
