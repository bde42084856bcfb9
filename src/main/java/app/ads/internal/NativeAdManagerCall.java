package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Creates the interstitial ad manager (AdsComponentFactory.createNativeAdManager, FullScreenAd):
 * through the ad manager creator (type 2; banner is 1, search 3), else the client jar's
 * ClientApi, else a LightweightAdManager after the no-ads fallback ping.
 */
public final class NativeAdManagerCall extends ClientApiCall<AdManager> {
    public final Context context;
    public final zzyx adSize;
    public final String adUnitId;
    public final ServiceInterface adapterCreator;
    public final AdsComponentFactory service;

    public NativeAdManagerCall(AdsComponentFactory service, Context context, zzyx adSize, String adUnitId, ServiceInterface adapterCreator) {
        this.service = service;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdManager createAdBuilder() {
        AdsComponentFactory.sendNoAdsFallback(this.context, "interstitial");
        return new LightweightAdManager();
    }

    @Override
    public final AdManager fetchAd() throws RemoteException {
        return AdsComponentFactory.getCoreFactory(this.service).createBannerAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 2);
    }

    @Override
    public final AdManager fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createInterstitialAdManager(ObjectWrapperImpl.wrap(this.context), this.adSize, this.adUnitId, this.adapterCreator, 210890000);
    }
}
