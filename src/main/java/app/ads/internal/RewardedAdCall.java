package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Creates the ad loader builder (AdsComponentFactory.createRewardedAd): through the ad loader
 * builder creator, else the client jar's ClientApi; the tree has no lightweight builder to fall
 * back on, so null.
 */
public final class RewardedAdCall extends ClientApiCall<AdManagerInterface> {
    public final Context context;
    public final String adUnitId;
    public final ServiceInterface adapterCreator;
    public final AdsComponentFactory service;

    public RewardedAdCall(AdsComponentFactory service, Context context, String adUnitId, ServiceInterface adapterCreator) {
        this.service = service;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final AdManagerInterface createAdBuilder() {
        return null;
    }

    @Override
    public final AdManagerInterface fetchAd() throws RemoteException {
        return AdsComponentFactory.getAppStore(this.service).createAdLoaderBuilder(this.context, this.adUnitId, this.adapterCreator);
    }

    @Override
    public final AdManagerInterface fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAdLoaderBuilder(ObjectWrapperImpl.wrap(this.context), this.adUnitId, this.adapterCreator, 210890000);
    }
}
