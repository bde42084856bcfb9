package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

import app.ads.identifier.ParcelUtils;

/**
 * The receiving side of the signals callback that AdSignalCollector hands a bidding adapter
 * (RemoteAdService2.initialize): the codes SignalsCallbackProxy sends (1 error, 2 signals,
 * 3 failure) reach the three methods a collector implements.
 */
public abstract class SignalStubBase extends InterfaceBinderBase implements OutputListener {

    public SignalStubBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    public abstract void onSignalsReceived(String signals) throws RemoteException;

    public abstract void onSignalError(String error) throws RemoteException;

    public abstract void onSignalFailure(zzym failure) throws RemoteException;

    @Override
    public final void onMessage(String message) throws RemoteException {
        onSignalsReceived(message);
    }

    @Override
    public final void onError(String error) throws RemoteException {
        onSignalError(error);
    }

    @Override
    public final void onResult(zzym result) throws RemoteException {
        onSignalFailure(result);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onError(data.readString());
        } else if (code == 2) {
            onMessage(data.readString());
        } else if (code == 3) {
            onResult(ParcelUtils.readParcelable(data, zzym.CREATOR));
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
