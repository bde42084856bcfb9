package ads.mediation.listener;

import ads.client.api.AdError;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * Listener for banner ad life cycle callbacks.
 */
@Deprecated
public interface BannerAdListener {
    /**
     * Banner ad has loaded.
     *
     * @param mediationBannerAdapter the banner adapter.
     */
    void onAdLoaded(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Banner ad response with an error.
     *
     * @param mediationBannerAdapter the banner adapter.
     * @param adError the error.
     */
    void onAdResponse(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter,
                      @RecentlyNonNull final AdError adError);

    /**
     * Banner ad has been opened.
     *
     * @param mediationBannerAdapter the banner adapter.
     */
    void onAdOpenedBanner(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Banner ad has been closed.
     *
     * @param mediationBannerAdapter the banner adapter.
     */
    void onAdClosedBanner(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Banner ad failed to load.
     *
     * @param mediationBannerAdapter the banner adapter.
     * @param errorCode              error code.
     */
    @Deprecated
    void onAdFailedBanner(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter,
                          int errorCode);

    /**
     * Banner ad has been clicked.
     *
     * @param mediationBannerAdapter the banner adapter.
     */
    void onAdClickedBanner(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Custom event with two string values.
     *
     * @param mediationBannerAdapter the banner adapter.
     * @param eventCategory          category of the custom event.
     * @param eventType              description of the custom event.
     */
    void onCustomEvent(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter,
                       @RecentlyNonNull String eventCategory,
                       @RecentlyNonNull String eventType);

    /**
     * Banner ad impression.
     *
     * @param mediationBannerAdapter the banner adapter.
     */
    void onAdImpressionBanner(@RecentlyNonNull MediationBannerAdapter mediationBannerAdapter);
}
