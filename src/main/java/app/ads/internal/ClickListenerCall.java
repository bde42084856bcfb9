package app.ads.internal;

import android.os.RemoteException;
import android.view.View;

import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.HashMap;

/**
 * Creates the native ad view holder delegate (AdsComponentFactory.createUnconfirmedClickListener):
 * through the native view holder delegate creator, else the client jar's ClientApi, else a
 * NoOpEventListener.
 */
public final class ClickListenerCall extends ClientApiCall<NativeAdViewHolderDelegate> {
    public final View view;
    public final HashMap<String, View> clickableViews;
    public final HashMap<String, View> nonClickableViews;
    public final AdsComponentFactory service;

    public ClickListenerCall(AdsComponentFactory service, View view, HashMap<String, View> clickableViews, HashMap<String, View> nonClickableViews) {
        this.service = service;
        this.view = view;
        this.clickableViews = clickableViews;
        this.nonClickableViews = nonClickableViews;
    }

    @Override
    public final NativeAdViewHolderDelegate createAdBuilder() {
        return new NoOpEventListener();
    }

    @Override
    public final NativeAdViewHolderDelegate fetchAd() throws RemoteException {
        return AdsComponentFactory.getLegacyFlags(this.service).createNativeAdViewHolderDelegate(this.view, this.clickableViews, this.nonClickableViews);
    }

    @Override
    public final NativeAdViewHolderDelegate fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAdOverlayWithViews(ObjectWrapperImpl.wrap(this.view), ObjectWrapperImpl.wrap(this.clickableViews), ObjectWrapperImpl.wrap(this.nonClickableViews));
    }
}
