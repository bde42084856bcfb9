package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.listener.TargetingOptions;
import ads.mediation.listener.core.AdLifecycleCallbacks;

/** An interstitial custom event: the class CustomEventAdapter loads by the name its server gives. */
public interface CustomEventInterstitial extends AdLifecycleCallbacks {
    void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, TargetingOptions targeting, Bundle customEventExtras);

    void showInterstitial();
}
