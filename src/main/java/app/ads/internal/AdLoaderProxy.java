package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzys;

/**
 * Client side of IAdLoader (the ad loader AdLoaderBuilderProxy.build hands back): AdLoaderStub's
 * codes, 1 load, 2 adapter class name, 3 loading, 4 response id, 5 load with a count.
 */
public final class AdLoaderProxy extends RemoteProxyBase implements AdLoadCallback2 {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAdFallback(zzys request) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        transactVoid(1, parcel);
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequestParcel());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    @Override
    public final boolean isLoaded() throws RemoteException {
        Parcel reply = transactForReply(3, obtainRequestParcel());
        boolean loading = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return loading;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequestParcel());
        String responseId = reply.readString();
        reply.recycle();
        return responseId;
    }

    @Override
    public final void loadAdWithRetry(zzys request, int requestId) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, request);
        parcel.writeInt(requestId);
        transactVoid(5, parcel);
    }
}
