package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * Creates the offline utils (AdsComponentFactory.createAdLoader): AdsComponentFactory holds no
 * creator for them, so only the client jar's ClientApi can give one; else null.
 */
public final class AdLoaderCall extends ClientApiCall<NativeAdLoader> {
    public final Context context;
    public final ServiceInterface adapterCreator;

    public AdLoaderCall(AdsComponentFactory service, Context context, ServiceInterface adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final NativeAdLoader createAdBuilder() {
        return null;
    }

    @Override
    public final NativeAdLoader fetchAd() {
        return null;
    }

    @Override
    public final NativeAdLoader fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.createNativeAdLoader(ObjectWrapperImpl.wrap(this.context), this.adapterCreator, 210890000);
    }
}
