package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import ads.client.api.AdError;

/** What a banner custom event reports to CustomEventAdapter. */
public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(AdError error);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
