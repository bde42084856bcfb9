package app.ads.internal;

/**
 * Watches one tracked asset view of a NativeAdImpl and records in its asset map whether the view
 * is visible; trackImpression waits until every asset reads true.
 */
public final class AssetVisibilityListener implements EventListener2 {
    private final NativeAdImpl ad;
    private final String assetName;

    public AssetVisibilityListener(NativeAdImpl ad, String assetName) {
        this.ad = ad;
        this.assetName = assetName;
    }

    // Chosen: an asset counts as visible when the watcher reports it fully visible.
    @Override
    public final void onResult(ViewabilityState state) {
        synchronized (this.ad) {
            NativeAdImpl.getClickedViews(this.ad).put(this.assetName, state.fullyVisible);
        }
    }
}
