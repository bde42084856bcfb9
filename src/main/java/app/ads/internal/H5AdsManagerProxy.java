/*
 * Binder client for the IH5AdsManager interface. onAdEvent sends transaction code 2 with no
 * arguments beyond the base request parcel, and onErrorMessage sends code 1.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for AdEventCallback2.
 */
public final class H5AdsManagerProxy extends RemoteProxyBase implements AdEventCallback2 {

    public H5AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public void onAdEvent() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public void onErrorMessage(String str) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The string is the only argument written, so the remote side reads exactly one string for
        // code 1.
        request.writeString(str);
        transactVoid(1, request);
    }
}
