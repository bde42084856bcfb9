package app.ads.internal;

/**
 * The last module of AdComponent's constructor. Its one builder (SignalComponentWithQueryBuilder)
 * passes null and the component reads nothing from it, so it has no members.
 */
public final class PlacementModule {
}
