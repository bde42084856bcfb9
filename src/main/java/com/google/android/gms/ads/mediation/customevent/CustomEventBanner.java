package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import ads.client.api.AdSize;
import ads.mediation.listener.TargetingOptions;
import ads.mediation.listener.core.AdLifecycleCallbacks;

/** A banner custom event: the class CustomEventAdapter loads by the name its server gives. */
public interface CustomEventBanner extends AdLifecycleCallbacks {
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize size, TargetingOptions targeting, Bundle customEventExtras);
}
