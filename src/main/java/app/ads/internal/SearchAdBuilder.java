/*
 * Client API call that yields a search AdManager in one of three ways: a LightweightAdManager
 * fallback, a banner ad manager from the local core factory, or one created through a remote
 * ClientApi. The local and remote paths use the context, size and unit id fixed at construction,
 * and the fallback uses the context.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzyx;

public final class SearchAdBuilder extends ClientApiCall<AdManager> {
    public final Context context;
    public final zzyx adSize;
    public final String adUnitId;
    public final AdsComponentFactory service;

    public SearchAdBuilder(AdsComponentFactory adsComponentFactory, Context context, zzyx zzyxVar, String str) {
        this.service = adsComponentFactory;
        this.context = context;
        this.adSize = zzyxVar;
        this.adUnitId = str;
    }

    @Override
    public final AdManager createAdBuilder() {
        // Before the lightweight manager is returned, the no-ads fallback is reported under the
        // tag "search".
        AdsComponentFactory.sendNoAdsFallback(this.context, "search");
        return new LightweightAdManager();
    }

    @Override
    public final AdManager fetchAd() throws RemoteException {
        return AdsComponentFactory.getCoreFactory(this.service).createBannerAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }

    @Override
    public final AdManager fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        // The context crosses the ClientApi boundary wrapped in an ObjectWrapper.
        return clientApi.createBannerAdManagerLite(ObjectWrapperImpl.wrap(this.context), this.adSize, this.adUnitId, 210890000);
    }
}
