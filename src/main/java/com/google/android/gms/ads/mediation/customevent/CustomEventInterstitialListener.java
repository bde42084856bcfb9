package com.google.android.gms.ads.mediation.customevent;

import ads.client.api.AdError;

/** What an interstitial custom event reports to CustomEventAdapter. */
public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
