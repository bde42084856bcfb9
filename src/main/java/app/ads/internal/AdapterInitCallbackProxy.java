/*
 * Binder proxy that forwards adapter initialization results to a remote callback under the
 * interface descriptor given to the base class. onSuccess sends transaction code 2 with no
 * arguments, while onFailure writes the message string and sends code 3.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitCallbackProxy extends RemoteProxyBase implements InitCallback {
    public AdapterInitCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onSuccess() throws RemoteException {
        this.transactVoid(2, this.obtainRequestParcel());
    }

    @Override
    public final void onFailure(String message) throws RemoteException {
        Parcel data = this.obtainRequestParcel();
        data.writeString(message);
        this.transactVoid(3, data);
    }
}
