package app.client.mediation;

import android.content.Context;

import java.util.List;

import ads.mediation.listener.AdLoadResult;
import ads.mediation.listener.BannerAdRequest;
import ads.mediation.listener.ContextInitListener;
import ads.mediation.listener.ContextReadyListener;
import ads.mediation.listener.ExtendedAdRequest;
import ads.mediation.listener.MediationAdapter;
import ads.mediation.listener.NativeAdHolder;
import ads.mediation.listener.VersionInfo;
import app.ads.internal.InitCallback;

/**
 * The adapter base that outside adapter libraries implement and the SDK loads by class name
 * (AdapterLoader): MediationAdapterWrapper reads its versions, initializes it with the formats the
 * server configured, and loads each format through it. Each load reports to the given callback,
 * whose loadAd(ad) takes the loaded ad (a view holder, a showable ad, native assets).
 */
public interface ExtendedMediationAdapter {
    VersionInfo getVersionInfo();

    VersionInfo getSDKVersionInfo();

    void initialize(Context context, InitCallback callback, List<AdLoadResult> configurations);

    void loadBannerAd(ExtendedAdRequest request, MediationAdapter<?, ?> callback);

    void loadInterscrollerAd(ExtendedAdRequest request, MediationAdapter<?, ?> callback);

    void loadInterstitialAd(BannerAdRequest request, MediationAdapter<ContextInitListener, ?> callback);

    void loadNativeAd(NativeAdHolder request, MediationAdapter<?, ?> callback);

    void loadRewardedAd(RewardedAdRequest request, MediationAdapter<ContextReadyListener, ?> callback);

    void loadRewardedInterstitialAd(RewardedAdRequest request, MediationAdapter<ContextReadyListener, ?> callback);
}
