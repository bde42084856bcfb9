/*
 * Client-side Binder proxy for a remote ad request service, identified by the interface descriptor
 * given to the base class. Each call packs its arguments into a request parcel and sends it
 * through transactVoid with a per-method code. getUrlAndCacheKey uses code 5 and fetchAdResponse
 * uses code 6.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzawc;

public final class AdRequestServiceProxy extends RemoteProxyBase implements IAdRequestService {
    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void getUrlAndCacheKey(zzawc request, FileDescriptorCallback callback) throws RemoteException {
        // Parcel data is read back in the order it was written. The request must therefore stay
        // ahead of the callback in every method, matching what the service reads.
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactVoid(5, parcel);
    }

    @Override
    public final void fetchAdResponse(zzawc request, FileDescriptorCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        transactVoid(6, parcel);
    }

    @Override
    public final void getSignals(zzawc request, FileDescriptorCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Signal requests use code 4, below the codes of the other request kinds.
        transactVoid(4, parcel);
    }

    @Override
    public final void removeCacheUrl(String str, FileDescriptorCallback callback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(str);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Sends the cache key string instead of a parcelable request, under code 7.
        transactVoid(7, parcel);
    }
}
