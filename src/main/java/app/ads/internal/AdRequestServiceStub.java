package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzawc;

/** Binder side of IAdRequestService: reads each call in the order AdRequestServiceProxy writes it. */
public abstract class AdRequestServiceStub extends InterfaceBinderBase implements IAdRequestService {
    public AdRequestServiceStub() {
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code < 4 || code > 7) {
            return false;
        }
        if (code == 7) {
            String cacheKey = parcel.readString();
            removeCacheUrl(cacheKey, readCallback(parcel.readStrongBinder()));
        } else {
            zzawc request = ParcelUtils.readParcelable(parcel, zzawc.CREATOR);
            FileDescriptorCallback callback = readCallback(parcel.readStrongBinder());
            if (code == 4) {
                getSignals(request, callback);
            } else if (code == 5) {
                getUrlAndCacheKey(request, callback);
            } else {
                fetchAdResponse(request, callback);
            }
        }
        reply.writeNoException();
        return true;
    }

    private static FileDescriptorCallback readCallback(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
        if (local instanceof FileDescriptorCallback) {
            return (FileDescriptorCallback) local;
        }
        return new NonagonStreamingResponseProxy(binder);
    }
}
