package com.google.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Date;

import ads.client.api.AdError;
import ads.client.api.AdRequest;
import ads.client.api.AdSize;
import ads.mediation.adapter.BannerAdEventForwarder;
import ads.mediation.adapter.InterstitialEventForwarder;
import ads.mediation.adapter.NativeAdLoadCallback;
import ads.mediation.listener.BannerAdListener;
import ads.mediation.listener.InterstitialAdapterListener;
import ads.mediation.listener.MediationAdOptions;
import ads.mediation.listener.NativeAdapterListener;
import ads.mediation.listener.TargetingOptions;
import app.ads.internal.AdErrorListenerAdapter;
import app.ads.internal.AdManagerInterface;
import app.ads.internal.AdRequestConverter;
import app.ads.internal.AdViewController;
import app.ads.internal.AdapterLoader;
import app.ads.internal.Logger3;
import app.ads.internal.SharedServices;
import app.ads.internal.UnifiedAdLoadedForwarder;
import app.ads.loader.AdLoader;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

/**
 * Base of the SDK's own adapter (AdMobAdapter), which MediationAdapterWrapper drives like any
 * outside adapter: banners load through an AdViewController over a frame this adapter hands back
 * as its banner view, interstitials through AdLoader.load, native ads through the ad loader
 * builder; the forwarders in
 * ads.mediation.adapter pass the events on with this adapter.
 */
public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
    /** Chosen: the server-parameter key of the ad unit id (the tree does not name it). */
    public static final String AD_UNIT_ID_PARAMETER = "pubid";

    private FrameLayout bannerView;
    private AdViewController bannerController;
    private Context interstitialContext;
    /** The loaded interstitial; NativeAdLoadCallback stores it, showInterstitial shows it. */
    public AdLoader zzb;

    @Override
    public void requestBannerAd(Context context, BannerAdListener listener, Bundle serverParameters, AdSize adSize, TargetingOptions targeting, Bundle extras) {
        bannerView = new FrameLayout(context);
        bannerController = new AdViewController(bannerView);
        bannerController.setAdSize(new AdSize(adSize.getWidth(), adSize.getHeight()));
        bannerController.setAdUnitId(serverParameters.getString(AD_UNIT_ID_PARAMETER));
        BannerAdEventForwarder forwarder = new BannerAdEventForwarder(this, listener);
        bannerController.setAppEventListener(forwarder);
        bannerController.setAdListener(forwarder);
        bannerController.setOnPaidEventListener(forwarder);
        bannerController.loadAd(buildAdRequest(targeting, extras).getDelegate());
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void requestInterstitialAd(Context context, InterstitialAdapterListener listener, Bundle serverParameters, TargetingOptions targeting, Bundle extras) {
        interstitialContext = context;
        AdLoader.load(context, serverParameters.getString(AD_UNIT_ID_PARAMETER), buildAdRequest(targeting, extras), new NativeAdLoadCallback(this, listener));
    }

    @Override
    public void showInterstitial() {
        if (zzb == null || !(interstitialContext instanceof Activity)) {
            Logger3.warn("The interstitial is not loaded or was not requested from an activity.");
            return;
        }
        zzb.bindActivity((Activity) interstitialContext);
    }

    /**
     * Loads through the ad loader builder (AdsComponentFactory.createRewardedAd) for the unit, with an
     * InterstitialEventForwarder as its ad listener and unified native ad listener: the loaded ad reaches the
     * listener as a NativeAdViewMapper, a failure as onNativeAdRequestFailed. The options' native options are not
     * handed on (the tree converts none to the builder's). With no builder the request fails (chosen: code 0,
     * domain "undefined", as AdLoadListener builds its errors).
     */
    @Override
    public void requestNativeAd(Context context, NativeAdapterListener listener, Bundle serverParameters, MediationAdOptions options, Bundle extras) {
        InterstitialEventForwarder forwarder = new InterstitialEventForwarder(this, listener);
        AdManagerInterface builder = SharedServices.getServiceRegistry().createRewardedAd(context,
                serverParameters.getString(AD_UNIT_ID_PARAMETER), new AdapterLoader());
        try {
            if (builder == null) {
                throw new RemoteException("No ad loader builder");
            }
            builder.setAdErrorListener(new AdErrorListenerAdapter(forwarder));
            builder.setOnAdLoadedListener(new UnifiedAdLoadedForwarder(forwarder));
            builder.getAdOptions().loadAdFallback(AdRequestConverter.INSTANCE.buildRequest(context,
                    buildAdRequest(options, extras).getDelegate()));
        } catch (RemoteException e) {
            Logger3.error("#007 Could not call remote method.", e);
            listener.onNativeAdRequestFailed(this, new AdError(0, "The native ad loader could not be built.", "undefined"));
        }
    }

    @Override
    public void onPause() {
        if (bannerController != null) {
            bannerController.pause();
        }
    }

    @Override
    public void onResume() {
        if (bannerController != null) {
            bannerController.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerController != null) {
            bannerController.destroy();
            bannerController = null;
            bannerView = null;
        }
        zzb = null;
        interstitialContext = null;
    }

    /** The request from the mediation targeting; the extras go under this adapter's class. */
    private AdRequest buildAdRequest(TargetingOptions targeting, Bundle extras) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (targeting != null) {
            Date birthday = targeting.getBirthday();
            if (birthday != null) {
                builder.setBirthday(birthday);
            }
            if (targeting.getLocation() != null) {
                builder.setLocation(targeting.getLocation());
            }
            if (targeting.getKeywords() != null) {
                for (String keyword : targeting.getKeywords()) {
                    // The builder's one keyword setter (it adds to the delegate's keywords).
                    builder.setRequestAgent(keyword);
                }
            }
            builder.setTagForChildDirectedTreatment(targeting.isChildDirected());
        }
        if (extras != null) {
            builder.addCustomEventExtrasBundle(getClass(), extras);
        }
        return builder.build();
    }
}
