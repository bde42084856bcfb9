package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receiving side of the RTB interstitial load callback (what InterstitialCallbackProxy sends: code 2
 * loaded, 3 error message, 4 error). Chosen: the interstitial callback, of the RTB callbacks with
 * RemoteListenerAdapter's shape (no-arg, String, zzym) that have no receiving side in the tree.
 */
public abstract class RemoteListenerStub extends InterfaceBinderBase implements InterstitialCallback {
    public RemoteListenerStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    public abstract void onAdLoaded() throws RemoteException;

    public abstract void onAppEvent(String message) throws RemoteException;

    public abstract void onSignal(zzym error) throws RemoteException;

    @Override
    public final void onAdOpened() throws RemoteException {
        onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(String errorMessage) throws RemoteException {
        onAppEvent(errorMessage);
    }

    @Override
    public final void onAdLoaded(zzym error) throws RemoteException {
        onSignal(error);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                onAdOpened();
                break;
            case 3:
                onAdFailedToLoad(data.readString());
                break;
            case 4:
                onAdLoaded(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
