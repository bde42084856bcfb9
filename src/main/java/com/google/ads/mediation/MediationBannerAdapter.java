package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;

import ads.mediation.adapter.AdTargeting;
import ads.mediation.adapter.BannerAdapterListener;
import ads.mediation.adapter.MediationAdapter;
import ads.mediation.listener.LegacyAdMarker;
import app.ads.legacy.AdSize;

/**
 * An old-kind banner adapter (outside adapter libraries implement it): MediationAdapterBridge
 * requests the banner in one of the legacy sizes and then asks for its view.
 */
@Deprecated
public interface MediationBannerAdapter<NETWORK_EXTRAS extends LegacyAdMarker, SERVER_PARAMETERS extends MediationServerParameters> extends MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> {
    void requestBannerAd(BannerAdapterListener listener, Activity activity, SERVER_PARAMETERS serverParameters, AdSize adSize, AdTargeting targeting, NETWORK_EXTRAS extras);

    View getBannerView();
}
