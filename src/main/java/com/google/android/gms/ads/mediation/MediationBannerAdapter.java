package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.client.api.AdSize;
import ads.mediation.listener.BannerAdListener;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.TargetingOptions;

/**
 * A banner adapter of the older kind, implemented by outside adapter libraries and loaded by class
 * name; MediationAdapterWrapper requests the banner and then asks for its view.
 */
public interface MediationBannerAdapter extends LifecycleCallbacks {
    void requestBannerAd(Context context, BannerAdListener listener, Bundle serverParameters, AdSize adSize, TargetingOptions targeting, Bundle extras);

    View getBannerView();
}
