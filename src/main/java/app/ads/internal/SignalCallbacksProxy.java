package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

import com.google.android.gms.internal.ads.zzym;

/**
 * Sends the app open load callback (IAppOpenAdLoadCallback) with SignalCallbacksStub's codes: 1 the
 * loaded ad, 2 an error code, 3 an error parcel.
 */
public final class SignalCallbacksProxy extends RemoteProxyBase implements SignalCallbacks {
    public SignalCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public final void onResponse(AppOpenAdInterface ad) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, ad);
        transactVoid(1, parcel);
    }

    @Override
    public final void onErrorCode(int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(errorCode);
        transactVoid(2, parcel);
    }

    @Override
    public final void onSignalsReady(zzym signals) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, signals);
        transactVoid(3, parcel);
    }
}
