package app.ads.internal;

import android.os.RemoteException;
import android.view.View;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receives remote adapter callbacks and forwards each one to the listener held by the binding.
 */
public final class AdEventCallbackStub extends RemoteStubBase {
    private final ListenerBinding<RemoteAdService2, AdListenerProxy> binding;
    public final BannerRtbAdapterWrapper adapterWrapper;

    public AdEventCallbackStub(BannerRtbAdapterWrapper adapterWrapper, ListenerBinding binding, ConstructorMarker marker) {
        this.adapterWrapper = adapterWrapper;
        this.binding = binding;
    }

    @Override
    public final void onNetworkError(String error) throws RemoteException {
        // Plain error strings are reported to the listener with code 0.
        this.binding.listener.onWillLeave(0, error);
    }

    @Override
    public final void onEvent(zzym zzym) throws RemoteException {
        this.binding.listener.onAdRequestInfo(zzym);
    }

    @Override
    public final void onResult(ObjectWrapper objectWrapper) throws RemoteException {
        // The view is stored on the wrapper before onAdLoaded(), so the listener can already
        // read it.
        BannerRtbAdapterWrapper.setView(this.adapterWrapper, (View) ObjectWrapperImpl.unwrap(objectWrapper));
        this.binding.listener.onAdLoaded();
    }

    @Override
    public final void onCallback(AdsStatusService adsStatusService) throws RemoteException {
        // Same order as onResult(): the wrapper is updated first, then the listener is
        // notified.
        BannerRtbAdapterWrapper.setWrapper(this.adapterWrapper, adsStatusService);
        this.binding.listener.onAdLoaded();
    }
}
