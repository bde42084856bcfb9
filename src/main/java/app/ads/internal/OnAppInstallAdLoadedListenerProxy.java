package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote IOnAppInstallAdLoadedListener over its binder. */
public final class OnAppInstallAdLoadedListenerProxy extends RemoteProxyBase implements IOnAppInstallAdLoadedListener {
    public OnAppInstallAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd ad) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, ad);
        // Code 1: the interface's one method (chosen).
        transactVoid(1, parcel);
    }
}
