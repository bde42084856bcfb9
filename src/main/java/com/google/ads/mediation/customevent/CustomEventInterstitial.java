package com.google.ads.mediation.customevent;

import android.app.Activity;

import ads.mediation.adapter.AdTargeting;

/** An interstitial custom event of the old mediation interface, created by CustomEventAdapter. */
@Deprecated
public interface CustomEventInterstitial extends CustomEvent {
    void requestInterstitialAd(CustomEventInterstitialListener listener, Activity activity, String serverParameter, AdTargeting targeting, Object extra);

    void showInterstitial();
}
