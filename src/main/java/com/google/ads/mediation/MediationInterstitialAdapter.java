package com.google.ads.mediation;

import android.app.Activity;

import ads.mediation.adapter.AdTargeting;
import ads.mediation.adapter.InterstitialAdapterListener;
import ads.mediation.adapter.MediationAdapter;
import ads.mediation.listener.LegacyAdMarker;

/**
 * An old-kind interstitial adapter (outside adapter libraries implement it): MediationAdapterBridge
 * requests the ad, then shows it.
 */
@Deprecated
public interface MediationInterstitialAdapter<NETWORK_EXTRAS extends LegacyAdMarker, SERVER_PARAMETERS extends MediationServerParameters> extends MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> {
    void requestInterstitialAd(InterstitialAdapterListener listener, Activity activity, SERVER_PARAMETERS serverParameters, AdTargeting targeting, NETWORK_EXTRAS extras);

    void showInterstitial();
}
