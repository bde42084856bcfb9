/*
 * Sends GmsCallbacks calls across a binder, using the request-parcel and transaction helpers
 * inherited from RemoteProxyBase.
 */
package app.client.events;

import app.ads.internal.RemoteProxyBase;
import analytics.internal.app.ParcelUtils;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


/**
 * Proxy class for Bundle-based callbacks.
 */
public final class GmsCallbacksProxy extends RemoteProxyBase implements GmsCallbacks {
    public GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // GmsCallbacks
    public final void onPostInitComplete(int code, IBinder binder, Bundle bundle) throws RemoteException {
        // Arguments are written in the order code, binder, bundle, which must be the order the
        // receiving side reads them in. The call goes out as transaction 1 through transactVoid,
        // which hands no result back to the caller.
        Parcel data = obtainRequestParcel();
        data.writeInt(code);
        data.writeStrongBinder(binder);
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(1, data);
    }

    @Override // GmsCallbacks
    public final void notifyStatus(int code, Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override // GmsCallbacks
    public final void onPostInitWithService(int code, IBinder binder, zzi info) throws RemoteException {
        throw null;
    }
}
