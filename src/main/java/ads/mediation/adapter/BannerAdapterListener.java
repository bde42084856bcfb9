/*
 * Callback set that a mediation banner adapter reports through, with one method per lifecycle
 * step. Every call names the reporting adapter, and only a failed load also carries an error code.
 */
package ads.mediation.adapter;

import app.ads.legacy.AdRequestInfo;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdapterListener {
    void onAdLoaded(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter);
    void onAdFailedToLoad(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter, @RecentlyNonNull AdRequestInfo.ErrorCode error);
    void onAdOpened(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter);
    void onAdClosed(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter);
    void onAdLeftApplication(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter);
    void onAdClicked(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter);
}
