package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.MediationAdOptions;
import ads.mediation.listener.NativeAdapterListener;

/**
 * A native adapter of the older kind, implemented by outside adapter libraries and loaded by class
 * name; it reports the loaded assets to the listener MediationAdapterWrapper hands it.
 */
public interface MediationNativeAdapter extends LifecycleCallbacks {
    void requestNativeAd(Context context, NativeAdapterListener listener, Bundle serverParameters, MediationAdOptions options, Bundle extras);
}
