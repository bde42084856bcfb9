package com.google.ads.mediation.customevent;

import android.view.View;

/** What an old banner custom event reports to CustomEventAdapter. */
@Deprecated
public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad();

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();

    void onAdClicked();
}
