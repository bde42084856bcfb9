package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/** Receiving side of NativeCallback: codes 1 (ad loaded), 2 (failure message), 3 (error) as NativeCallbackProxy sends them. */
public abstract class RtbNativeCallback extends InterfaceBinderBase implements NativeCallback {
    public RtbNativeCallback() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onNativeAdLoaded(asNativeAd(data.readStrongBinder()));
                break;
            case 2:
                onFailure(data.readString());
                break;
            case 3:
                onSuccess(ParcelUtils.readParcelable(data, zzym.CREATOR));
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    private static NativeAdInterface asNativeAd(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        return local instanceof NativeAdInterface ? (NativeAdInterface) local : new UnifiedNativeAdMapperProxy(binder);
    }
}
