/*
 * Callback set that a mediation interstitial adapter reports through: load, failed load with an
 * error code, open, close and leaving the app, each naming the adapter. Other classes here import
 * a same-named listener from another package instead.
 */
package ads.mediation.adapter;

import app.ads.legacy.AdRequestInfo;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdapterListener {
    void onAdLoaded(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter);
    void onAdFailedToLoad(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter, @RecentlyNonNull AdRequestInfo.ErrorCode error);
    void onAdOpened(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter);
    void onAdClosed(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter);
    void onAdLeftApplication(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter);
}
