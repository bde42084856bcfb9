package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls a remote IOnContentAdLoadedListener over its binder. */
public final class OnContentAdLoadedListenerProxy extends RemoteProxyBase implements CustomEventListener {
    public OnContentAdLoadedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final void onEvent(AdEventData eventData) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, eventData);
        // Code 1: the interface's one method (chosen).
        transactVoid(1, parcel);
    }
}
