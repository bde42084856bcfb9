package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.listener.InterstitialAdapterListener;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.TargetingOptions;

/**
 * An interstitial adapter of the older kind, implemented by outside adapter libraries and loaded by
 * class name; MediationAdapterWrapper requests the ad, then shows it.
 */
public interface MediationInterstitialAdapter extends LifecycleCallbacks {
    void requestInterstitialAd(Context context, InterstitialAdapterListener listener, Bundle serverParameters, TargetingOptions targeting, Bundle extras);

    void showInterstitial();
}
