package app.ads.internal;

import android.app.Activity;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Creates the ad overlay of an overlay activity (AdsComponentFactory.createOverlay): through the
 * overlay creator, else the client jar's ClientApi; no fallback (null).
 */
public final class OverlayCall extends ClientApiCall<OverlayLifecycleCallback> {
    public final Activity activity;
    public final AdsComponentFactory service;

    public OverlayCall(AdsComponentFactory service, Activity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public final OverlayLifecycleCallback createAdBuilder() {
        return null;
    }

    @Override
    public final OverlayLifecycleCallback fetchAd() throws RemoteException {
        return AdsComponentFactory.getAnalytics(this.service).createAdOverlay(this.activity);
    }

    @Override
    public final OverlayLifecycleCallback fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createNativeAdViewDelegate(ObjectWrapperImpl.wrap(this.activity));
    }
}
