/*
 * Client side of a remote interface that asks another process for an ad loader builder. It writes
 * the request into a parcel, sends it, and returns the binder that comes back.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends RemoteProxyBase implements IInterface {

    public final IBinder createAdLoaderBuilder(ObjectWrapper context, String adUnitId, ServiceInterface provider, int clientVersion) throws RemoteException {
        // Arguments are written as context, ad unit id, provider, then an integer, and the remote
        // side reads them back in that order.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, provider);
        data.writeInt(210890000);
        // Transaction code 1 selects this call; the reply is recycled only after its binder has
        // been read out.
        Parcel reply = transactForReply(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
