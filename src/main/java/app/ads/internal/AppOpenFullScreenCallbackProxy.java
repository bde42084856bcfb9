/*
 * Forwards app-open full-screen callback events over a Binder to a remote object under the named
 * interface descriptor. Each callback obtains a request parcel from RemoteProxyBase and sends it
 * with its own transaction code: closed is 1, failed 2, signal 3 and loaded 4. Only the signal
 * call writes a payload, which is its parcelable argument.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class AppOpenFullScreenCallbackProxy extends RemoteProxyBase implements AdServiceCallback {
    public AppOpenFullScreenCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transactVoid(4, obtainRequestParcel());
    }

    @Override
    public final void onAdFailed() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onSignal(zzym signal) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, signal);
        transactVoid(3, parcel);
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }
}
