/*
 * Client side of the Binder interface IInterstitialCallback. Each method fills a request parcel
 * and sends it with transactVoid under its own transaction code: 2 for opened, 3 for failed and 4
 * for loaded.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class InterstitialCallbackProxy extends RemoteProxyBase implements InterstitialCallback {
    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onAdFailedToLoad(String errorMessage) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The caller's message is sent as given.
        parcel.writeString(errorMessage);
        transactVoid(3, parcel);
    }

    @Override
    public final void onAdLoaded(zzym baseNativeAd) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The remote side reads arguments in this order and under these codes, so changing either
        // one breaks the call.
        ParcelUtils.writeParcelable(parcel, baseNativeAd);
        transactVoid(4, parcel);
    }

    public InterstitialCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }
}
