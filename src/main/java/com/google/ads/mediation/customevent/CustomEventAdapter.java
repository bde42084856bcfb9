package com.google.ads.mediation.customevent;

import android.app.Activity;
import android.view.View;

import ads.mediation.adapter.AdTargeting;
import ads.mediation.adapter.BannerAdapterListener;
import ads.mediation.adapter.InterstitialAdapterListener;
import ads.mediation.listener.core.AdExtras;
import app.ads.internal.Logger3;
import app.ads.legacy.AdRequestInfo;
import app.ads.legacy.AdSize;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;

/**
 * The old mediation interface's custom-event adapter, loaded by this class name (AdapterLoader):
 * it creates the custom event class its server parameters name and hands on what that event
 * reports, with itself as the adapter.
 */
@Deprecated
public final class CustomEventAdapter implements MediationBannerAdapter<AdExtras, CustomEventServerParameters>,
        MediationInterstitialAdapter<AdExtras, CustomEventServerParameters> {
    private CustomEventBanner banner;
    private CustomEventInterstitial interstitial;
    private View bannerView;

    @Override
    public void requestBannerAd(BannerAdapterListener listener, Activity activity, CustomEventServerParameters serverParameters, AdSize adSize, AdTargeting targeting, AdExtras extras) {
        banner = com.google.android.gms.ads.mediation.customevent.CustomEventAdapter.create(serverParameters.getClassName(), CustomEventBanner.class);
        if (banner == null) {
            listener.onAdFailedToLoad(this, AdRequestInfo.ErrorCode.INTERNAL_ERROR);
            return;
        }
        banner.requestBannerAd(new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                Logger3.debug("Custom event adapter called onAdLoaded.");
                bannerView = view;
                listener.onAdLoaded(CustomEventAdapter.this);
            }

            @Override
            public void onAdFailedToLoad() {
                Logger3.debug("Custom event adapter called onAdFailedToLoad.");
                listener.onAdFailedToLoad(CustomEventAdapter.this, AdRequestInfo.ErrorCode.NO_FILL);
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
            public void onAdLeftApplication() {
                listener.onAdLeftApplication(CustomEventAdapter.this);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked(CustomEventAdapter.this);
            }
        }, activity, serverParameters.getParameter(), adSize, targeting, extra(extras, serverParameters));
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void requestInterstitialAd(InterstitialAdapterListener listener, Activity activity, CustomEventServerParameters serverParameters, AdTargeting targeting, AdExtras extras) {
        interstitial = com.google.android.gms.ads.mediation.customevent.CustomEventAdapter.create(serverParameters.getClassName(), CustomEventInterstitial.class);
        if (interstitial == null) {
            listener.onAdFailedToLoad(this, AdRequestInfo.ErrorCode.INTERNAL_ERROR);
            return;
        }
        interstitial.requestInterstitialAd(new CustomEventInterstitialListener() {
            @Override
            public void onAdLoaded() {
                Logger3.debug("Custom event adapter called onAdLoaded.");
                listener.onAdLoaded(CustomEventAdapter.this);
            }

            @Override
            public void onAdFailedToLoad() {
                Logger3.debug("Custom event adapter called onAdFailedToLoad.");
                listener.onAdFailedToLoad(CustomEventAdapter.this, AdRequestInfo.ErrorCode.NO_FILL);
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
            public void onAdLeftApplication() {
                listener.onAdLeftApplication(CustomEventAdapter.this);
            }
        }, activity, serverParameters.getParameter(), targeting, extra(extras, serverParameters));
    }

    @Override
    public void showInterstitial() {
        if (interstitial != null) {
            interstitial.showInterstitial();
        }
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.destroy();
        }
        if (interstitial != null) {
            interstitial.destroy();
        }
        banner = null;
        interstitial = null;
        bannerView = null;
    }

    @Override
    public Class<AdExtras> getAdditionalParametersType() {
        return AdExtras.class;
    }

    @Override
    public Class<CustomEventServerParameters> getServerParametersType() {
        return CustomEventServerParameters.class;
    }

    /** Chosen: the app's extra for an event is the AdExtras value under the event's class name. */
    private static Object extra(AdExtras extras, CustomEventServerParameters serverParameters) {
        return extras == null ? null : extras.getExtra(serverParameters.getClassName());
    }
}
