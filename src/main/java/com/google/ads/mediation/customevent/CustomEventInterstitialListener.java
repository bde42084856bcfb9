package com.google.ads.mediation.customevent;

/** What an old interstitial custom event reports to CustomEventAdapter. */
@Deprecated
public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
