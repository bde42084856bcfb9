/*
 * Offers three ways to obtain a rewarded RemoteAdService for one context, ad unit id and request.
 * The first is a local RewardedAdHolder, the second is direct creation through RewardedCreator,
 * and the third is remote creation through a ClientApi.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

public final class RewardedAdCreator extends ClientApiCall<RemoteAdService> {

    public final app.ads.internal.AdsComponentFactory builder;

    public final android.content.Context context;

    public final java.lang.String adUnitId;

    public final app.ads.internal.ServiceInterface request;

    public RewardedAdCreator(AdsComponentFactory factory, Context context,
                             String adUnitId, ServiceInterface request) {
        this.builder = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public final RemoteAdService createAdBuilder() {
        // This path first reports "rewarded" through sendNoAdsFallback and only then returns a new
        // RewardedAdHolder.
        app.ads.internal.AdsComponentFactory.sendNoAdsFallback(this.context, "rewarded");
        return new RewardedAdHolder();
    }

    @Override
    public final RemoteAdService fetchAd() throws RemoteException {
        android.content.Context context = this.context;
        return RewardedCreator.createRewardedAd(context, this.adUnitId, this.request);
    }

    @Override
    public final RemoteAdService fetchAdWithRemote(app.ads.internal.ClientApi clientApi)
            throws RemoteException {
        android.content.Context context = this.context;
        // The remote call receives the context wrapped by ObjectWrapperImpl.wrap, along with the
        // ad unit id, the request and a fixed number.
        return clientApi.createAdapterCreator(ObjectWrapperImpl.wrap(context), this.adUnitId, this.request, 210890000);
    }
}
