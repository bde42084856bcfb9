package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Creates the native ad view delegate (AdsComponentFactory.createNativeAdViewDelegate): through
 * the native view delegate creator, else the client jar's ClientApi, else a NoOpAdLoaderListener.
 */
public final class NativeAdViewDelegateCall extends ClientApiCall<NativeAdViewDelegate2> {
    public final FrameLayout container;
    public final FrameLayout delegateContainer;
    public final Context context;
    public final AdsComponentFactory service;

    public NativeAdViewDelegateCall(AdsComponentFactory service, FrameLayout container, FrameLayout delegateContainer, Context context) {
        this.service = service;
        this.container = container;
        this.delegateContainer = delegateContainer;
        this.context = context;
    }

    @Override
    public final NativeAdViewDelegate2 createAdBuilder() {
        return new NoOpAdLoaderListener();
    }

    @Override
    public final NativeAdViewDelegate2 fetchAd() throws RemoteException {
        return AdsComponentFactory.getComponentSet(this.service).createNativeAdViewDelegate(this.context, this.container, this.delegateContainer);
    }

    @Override
    public final NativeAdViewDelegate2 fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createAdOverlay(ObjectWrapperImpl.wrap(this.container), ObjectWrapperImpl.wrap(this.delegateContainer));
    }
}
