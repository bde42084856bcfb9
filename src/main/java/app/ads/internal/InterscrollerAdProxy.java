/*
 * Binder client proxy for a remote interscroller ad interface, identified by the descriptor string
 * passed to the base class; each method sends a numbered transaction and reads its reply parcel.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class InterscrollerAdProxy extends RemoteProxyBase implements AdsStatusService {
    public InterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final ObjectWrapper getAdapter() throws RemoteException {
        // Transaction code 1 must match the remote side's numbering; its reply carries a strong
        // binder that is converted to an ObjectWrapper.
        Parcel transactForReply = transactForReply(1, obtainRequestParcel());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read.
        transactForReply.recycle();
        return asInterface;
    }

    @Override
    public final boolean isAdapterReady() throws RemoteException {
        // Transaction code 2 answers with a single boolean read from the reply.
        Parcel transactForReply = transactForReply(2, obtainRequestParcel());
        boolean result = ParcelUtils.readBoolean(transactForReply);
        transactForReply.recycle();
        return result;
    }
}
