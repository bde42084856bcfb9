package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Creates the banner ad manager (AdsComponentFactory.createBannerManager, AdViewController's
 * loadAd): through the ad manager creator, else the client jar's ClientApi, else a
 * LightweightAdManager after the no-ads fallback ping.
 */
public final class BannerManagerCall extends ClientApiCall<AdManager> {
    public final Context context;
    public final zzyx adSize;
    public final String adUnitId;
    public final ServiceInterface adapterCreator;
    public final AdsComponentFactory service;

    public BannerManagerCall(AdsComponentFactory service, Context context, zzyx adSize, String adUnitId, ServiceInterface adapterCreator) {
        this.service = service;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdManager createAdBuilder() {
        AdsComponentFactory.sendNoAdsFallback(this.context, "banner");
        return new LightweightAdManager();
    }

    @Override
    public final AdManager fetchAd() throws RemoteException {
        return AdsComponentFactory.getCoreFactory(this.service).createBannerAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 1);
    }

    @Override
    public final AdManager fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createBannerAdManager(ObjectWrapperImpl.wrap(this.context), this.adSize, this.adUnitId, this.adapterCreator, 210890000);
    }
}
