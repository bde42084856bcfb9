package app.ads.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Receiving side of an adapter's signals callback (SignalsCallbackProxy sends to it). Chosen: the
 * codes pair with the collector's methods in declaration order (1 signals, 2 error, 3 failure),
 * and so do the proxy's codes with OutputListener's methods.
 */
public abstract class SignalStubBase extends InterfaceBinderBase implements OutputListener {
    public SignalStubBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    public abstract void onSignalsReceived(String signals) throws RemoteException;

    public abstract void onSignalError(String error) throws RemoteException;

    public abstract void onSignalFailure(zzym failure) throws RemoteException;

    @Override
    public final void onError(String str) throws RemoteException {
        onSignalsReceived(str);
    }

    @Override
    public final void onMessage(String str) throws RemoteException {
        onSignalError(str);
    }

    @Override
    public final void onResult(zzym result) throws RemoteException {
        onSignalFailure(result);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onSignalsReceived(data.readString());
                break;
            case 2:
                onSignalError(data.readString());
                break;
            case 3:
                onSignalFailure(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
