/*
 * Deprecated callbacks an interstitial mediation adapter uses to report load results, opening,
 * closing, taps and impressions, each passing the reporting MediationInterstitialAdapter.
 */
package ads.mediation.listener;

import androidx.annotation.RecentlyNonNull;

import ads.client.api.AdError;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/** @deprecated Interstitial Adapter Listener*/
@Deprecated
public interface InterstitialAdapterListener {

    void onAdLoadSucceeded(@RecentlyNonNull MediationInterstitialAdapter adapter);

    /**
     * Integer-code failure callback, itself marked deprecated; onAdFailedToLoad reports failure
     * with an AdError object instead.
     */
    @Deprecated
    void onAdLoadFailed(@RecentlyNonNull MediationInterstitialAdapter adapter,
                                   int errorCode);

    void onAdOpened(@RecentlyNonNull MediationInterstitialAdapter adapter);

    void onAdClosed(@RecentlyNonNull MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(@RecentlyNonNull MediationInterstitialAdapter adapter,
                      @RecentlyNonNull AdError adError);

    void onAdTapped(@RecentlyNonNull MediationInterstitialAdapter adapter);

    void onAdImpressionRecorded(@RecentlyNonNull MediationInterstitialAdapter adapter);
}
