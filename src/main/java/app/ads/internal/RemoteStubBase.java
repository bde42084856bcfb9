package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

import app.dynamic.fragment.ObjectWrapper;

/**
 * Server side of the RTB banner callback (AdapterListener, IBannerCallback): subclasses supply the
 * methods, and each code is read as BannerCallbackProxy sends it (1 view, 2 message, 3 error,
 * 4 interscroller ad).
 */
public abstract class RemoteStubBase extends InterfaceBinderBase implements AdapterListener {

    public RemoteStubBase() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onResult(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                onNetworkError(data.readString());
                break;
            case 3:
                onEvent(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            case 4:
                onCallback(InterscrollerAdStub.asInterface(data.readStrongBinder()));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
