package ads.manager;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Passes a banner's load and failure on to the AdLoadListener given to AdManager.loadBanner.
 */
public class AdManagerBannerListener implements MoPubView.BannerAdListener {
    private final AdLoadListener listener;

    public AdManagerBannerListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        if (listener != null) {
            listener.onAdLoaded(banner);
        }
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
