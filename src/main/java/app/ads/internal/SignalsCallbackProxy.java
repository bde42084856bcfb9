/*
 * Client-side Binder proxy for the RTB signals callback. Each method writes its argument into a
 * request parcel and sends a one-way-style void transaction. The transaction codes must match what
 * the receiving stub expects: 1 for onError, 2 for onMessage, 3 for onResult.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class SignalsCallbackProxy extends RemoteProxyBase implements OutputListener {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void onMessage(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactVoid(2, obtainRequestParcel);
    }

    @Override
    public final void onResult(zzym result) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The result is written with ParcelUtils.writeParcelable rather than writeString, so the
        // receiver must read a parcelable for code 3.
        ParcelUtils.writeParcelable(obtainRequestParcel, result);
        transactVoid(3, obtainRequestParcel);
    }

    @Override
    public final void onError(String str) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        transactVoid(1, obtainRequestParcel);
    }
}
