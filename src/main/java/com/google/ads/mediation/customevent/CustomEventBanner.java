package com.google.ads.mediation.customevent;

import android.app.Activity;

import ads.mediation.adapter.AdTargeting;
import app.ads.legacy.AdSize;

/** A banner custom event of the old mediation interface, created by CustomEventAdapter. */
@Deprecated
public interface CustomEventBanner extends CustomEvent {
    void requestBannerAd(CustomEventBannerListener listener, Activity activity, String serverParameter, AdSize adSize, AdTargeting targeting, Object extra);
}
