package app.ads.internal;

/**
 * The banner manager's load marker handed to its loader's loadAd (AdViewManager's twin is
 * {@link RequestInfoWrapper}); the loader reads nothing from it.
 */
public final class AdLoadObserver extends ReservedBase {
    public AdLoadObserver(BannerAdManager manager) {
    }
}
