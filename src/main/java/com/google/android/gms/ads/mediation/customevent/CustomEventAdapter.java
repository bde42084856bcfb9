package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.client.api.AdError;
import ads.client.api.AdSize;
import ads.mediation.listener.BannerAdListener;
import ads.mediation.listener.InterstitialAdapterListener;
import ads.mediation.listener.TargetingOptions;
import app.ads.internal.Logger3;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

/**
 * The adapter the SDK loads by this class name (AdapterLoader) for custom events: it creates the
 * custom event class its server parameters name and hands on what that event reports, with
 * itself as the adapter.
 */
public final class CustomEventAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
    /** Chosen: the server-parameter keys of the event's class name and its parameter (the tree names none). */
    static final String CLASS_NAME_PARAMETER = "class_name";
    static final String EVENT_PARAMETER = "parameter";

    private CustomEventBanner banner;
    private CustomEventInterstitial interstitial;
    private View bannerView;

    @Override
    public void requestBannerAd(Context context, BannerAdListener listener, Bundle serverParameters, AdSize adSize, TargetingOptions targeting, Bundle extras) {
        banner = create(serverParameters.getString(CLASS_NAME_PARAMETER), CustomEventBanner.class);
        if (banner == null) {
            listener.onAdFailedBanner(this, 0);
            return;
        }
        banner.requestBannerAd(context, new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                Logger3.debug("Custom event adapter called onAdLoaded.");
                bannerView = view;
                listener.onAdLoaded(CustomEventAdapter.this);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Logger3.debug("Custom event adapter called onAdFailedToLoad.");
                listener.onAdResponse(CustomEventAdapter.this, error);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpenedBanner(CustomEventAdapter.this);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosedBanner(CustomEventAdapter.this);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClickedBanner(CustomEventAdapter.this);
            }
        }, serverParameters.getString(EVENT_PARAMETER), adSize, targeting, extras);
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void requestInterstitialAd(Context context, InterstitialAdapterListener listener, Bundle serverParameters, TargetingOptions targeting, Bundle extras) {
        interstitial = create(serverParameters.getString(CLASS_NAME_PARAMETER), CustomEventInterstitial.class);
        if (interstitial == null) {
            listener.onAdLoadFailed(this, 0);
            return;
        }
        interstitial.requestInterstitialAd(context, new CustomEventInterstitialListener() {
            @Override
            public void onAdLoaded() {
                Logger3.debug("Custom event adapter called onAdLoaded.");
                listener.onAdLoadSucceeded(CustomEventAdapter.this);
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                Logger3.debug("Custom event adapter called onAdFailedToLoad.");
                listener.onAdFailedToLoad(CustomEventAdapter.this, error);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened(CustomEventAdapter.this);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed(CustomEventAdapter.this);
            }

            @Override
            public void onAdClicked() {
                listener.onAdTapped(CustomEventAdapter.this);
            }
        }, serverParameters.getString(EVENT_PARAMETER), targeting, extras);
    }

    @Override
    public void showInterstitial() {
        if (interstitial != null) {
            interstitial.showInterstitial();
        }
    }

    @Override
    public void onPause() {
        if (banner != null) {
            banner.onPause();
        }
        if (interstitial != null) {
            interstitial.onPause();
        }
    }

    @Override
    public void onResume() {
        if (banner != null) {
            banner.onResume();
        }
        if (interstitial != null) {
            interstitial.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (banner != null) {
            banner.onDestroy();
        }
        if (interstitial != null) {
            interstitial.onDestroy();
        }
        banner = null;
        interstitial = null;
        bannerView = null;
    }

    /** The named custom event if it is of the wanted kind, else null (logged). */
    public static <T> T create(String className, Class<T> kind) {
        try {
            return kind.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Throwable e) {
            Logger3.warn("Could not instantiate custom event adapter: " + className + ". " + e.getMessage());
            return null;
        }
    }
}
