/*
 * Obtains a ClickUriService in one of two ways, each passing the wrapped Context, the
 * ServiceInterface config and the same fixed integer. One way goes through a supplied ClientApi.
 * The other loads a creator through DynamiteLoader and asks it for a signal generator.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzbbn;

public final class DynamiteSignalGeneratorProvider extends ClientApiCall<ClickUriService> {
    public final Context context;
    public final ServiceInterface signalConfig;

    @Override
    public final ClickUriService createAdBuilder() {
        return null;
    }

    public DynamiteSignalGeneratorProvider(AdsComponentFactory adsComponentFactory, Context context, ServiceInterface serviceInterface) {
        super();
        this.context = context;
        this.signalConfig = serviceInterface;
    }

    @Override
    public final ClickUriService fetchAdWithRemote(ClientApi clientApi) throws RemoteException {
        // Unlike fetchAd, a RemoteException here is not caught and reaches the caller.
        return clientApi.createInterstitialAd(ObjectWrapperImpl.wrap(this.context), this.signalConfig, 210890000);
    }

    @Override
    public final ClickUriService fetchAd() throws RemoteException {
        ObjectWrapper wrap = ObjectWrapperImpl.wrap(this.context);
        // Stays null if loading fails or the creator throws a RemoteException or
        // NullPointerException, and that null is what the caller receives.
        ClickUriService signalGenerator = null;
        try {
            signalGenerator = ((RemoteSignalService) DynamiteLoader.load(this.context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorStub::asInterface)).createSignal(wrap, this.signalConfig, 210890000);
        } catch (zzbbn | RemoteException | NullPointerException unused) {
            // The remote creator is unavailable; null is returned instead.
        }
        return signalGenerator;
    }
}
