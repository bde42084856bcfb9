package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a remote IRewardedVideoAdListener (AdEventListener) over its binder. The transaction codes
 * follow the interface's declaration order, 1 to 8 (chosen).
 */
public final class AdEventListenerProxy extends RemoteProxyBase implements AdEventListener {
    public AdEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onEnd() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onSkip() throws RemoteException {
        transactVoid(3, obtainRequestParcel());
    }

    @Override
    public final void onEvent(RemoteVersionSource extras) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, extras);
        transactVoid(4, parcel);
    }

    @Override
    public final void onProgress(int progress) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(progress);
        transactVoid(5, parcel);
    }

    @Override
    public final void onComplete() throws RemoteException {
        transactVoid(6, obtainRequestParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(7, obtainRequestParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactVoid(8, obtainRequestParcel());
    }
}
