package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receiving side of the RTB app-open load callback that AdRequestHandler2 hands the adapter:
 * each report goes on to the binding's listener, as AdEventCallbackStub does for banners.
 * Chosen: the descriptor and the codes (1 loaded, 2 error message, 3 error); no proxy in the
 * tree sends them.
 */
public final class ReportingCallback extends InterfaceBinderBase implements AppOpenListener {
    private final ListenerBinding<RemoteAdService2, AdListenerProxy> binding;
    public final AdRequestHandler2 handler;

    public ReportingCallback(AdRequestHandler2 handler, ListenerBinding binding, ConstructorMarker marker) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.handler = handler;
        this.binding = binding;
    }

    public final void onAdLoaded() throws RemoteException {
        this.binding.listener.onAdLoaded();
    }

    public final void onFailure(String message) throws RemoteException {
        // Plain error strings reach the listener with code 0, as the banner callback sends them.
        this.binding.listener.onWillLeave(0, message);
    }

    public final void onFailure(zzym error) throws RemoteException {
        this.binding.listener.onAdRequestInfo(error);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                onFailure(data.readString());
                break;
            case 3:
                onFailure(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
