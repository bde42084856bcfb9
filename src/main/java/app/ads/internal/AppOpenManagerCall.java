package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Creates the app-open ad manager (AdManagerLoader's load): through the ad manager creator, else the
 * client jar's ClientApi (createAppOpenAdManager), else a LightweightAdManager after the no-ads
 * fallback ping, as BannerManagerCall does for banners.
 */
public final class AppOpenManagerCall extends ClientApiCall<AdManager> {
    private final AdsComponentFactory service;
    private final Context context;
    private final zzyx adSize;
    private final String adUnitId;
    private final ServiceInterface adapterCreator;

    public AppOpenManagerCall(AdsComponentFactory service, Context context, zzyx adSize, String adUnitId, ServiceInterface adapterCreator) {
        this.service = service;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdManager createAdBuilder() {
        AdsComponentFactory.sendNoAdsFallback(this.context, "app_open"); // chosen: the format name of zzyx's app-open size
        return new LightweightAdManager();
    }

    @Override
    public final AdManager fetchAd() throws RemoteException {
        // Chosen: type 4, the next after the banner (1), interstitial (2) and search (3) managers.
        return AdsComponentFactory.getCoreFactory(this.service).createBannerAdManager(this.context, this.adSize, this.adUnitId, this.adapterCreator, 4);
    }

    @Override
    public final AdManager fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAppOpenAdManager(ObjectWrapperImpl.wrap(this.context), this.adSize, this.adUnitId, this.adapterCreator, 210890000);
    }
}
