package app.ads.internal;

/**
 * The ad manager's end of an ad with code 3 (a close, as BannerAdManager's cleanup codes name it):
 * {@link AdViewManager} reports it as its load's end, BannerAdManager cleans up its ad.
 */
public interface AdViewContract extends RequestListener {
    void onClose();
}
