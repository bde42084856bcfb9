/*
 * Forwards callback events over an IBinder: each method builds a request parcel and sends it
 * through transactVoid, tagged with a transaction code.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdCallbackProxy extends RemoteProxyBase implements AdCallback {

    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final void onComplete() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onFailure(int i) throws RemoteException {
        // Code 2 carries the failure int as its only payload.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactVoid(2, obtainRequestParcel);
    }

}
