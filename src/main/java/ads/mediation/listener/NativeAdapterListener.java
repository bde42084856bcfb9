/*
 * Deprecated callbacks a native mediation adapter uses to report loading, clicks, opening and
 * closing, leaving the app and impressions, each naming the reporting MediationNativeAdapter.
 */
package ads.mediation.listener;

import androidx.annotation.RecentlyNonNull;

import ads.client.api.AdError;
import ads.nativead.NativeCustomTemplateAd;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/** Callbacks reported by a native mediation adapter. */
@Deprecated
public interface NativeAdapterListener {

    void onNativeAdReady(@RecentlyNonNull MediationNativeAdapter adapter);

    /**
     * Failure is reported with a non-null AdError object.
     */
    void onNativeAdRequestFailed(@RecentlyNonNull MediationNativeAdapter adapter,
                                 @RecentlyNonNull AdError adError);

    void onNativeAdClicked(@RecentlyNonNull MediationNativeAdapter adapter);

    /**
     * Besides onNativeAdReady, loaded content can arrive with a NativeCustomTemplateAd here, with
     * one plus a String id, or as NativeAdAssets through onNativeAdResponse.
     */
    void onNativeAdLoadedWithInfo(@RecentlyNonNull MediationNativeAdapter adapter,
                                  @RecentlyNonNull NativeCustomTemplateAd nativeAdInfo);

    void onNativeAdOpened(@RecentlyNonNull MediationNativeAdapter adapter);

    void onNativeAdClosed(@RecentlyNonNull MediationNativeAdapter adapter);

    void onNativeAdLeftApp(@RecentlyNonNull MediationNativeAdapter adapter);

    void onNativeAdImpression(@RecentlyNonNull MediationNativeAdapter adapter);

    void onNativeAdLoadedWithId(@RecentlyNonNull MediationNativeAdapter adapter,
                                @RecentlyNonNull NativeCustomTemplateAd baseNativeAd,
                                @RecentlyNonNull String id);

    void onNativeAdResponse(@RecentlyNonNull MediationNativeAdapter adapter,
                            @RecentlyNonNull NativeAdAssets adData);

    /**
     * Integer-code failure callback, separately deprecated; onNativeAdRequestFailed reports
     * failure with an AdError.
     */
    @Deprecated
    void onNativeAdFailedWithCode(@RecentlyNonNull MediationNativeAdapter adapter,
                                  int adErrorCode);
}
