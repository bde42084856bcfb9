/*
 * Sends a paid-event value to a remote listener. onEventReceived writes the zzyz value as a
 * parcelable and sends it under transaction code 1, returning nothing.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyz;

public final class OnPaidEventListenerProxy extends RemoteProxyBase implements AdEventListener3 {
    public OnPaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onEventReceived(zzyz adValue) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, adValue);
        transactVoid(1, parcel);
    }
}
