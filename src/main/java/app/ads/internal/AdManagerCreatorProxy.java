/*
 * Client-side proxy that asks a remote IAdManagerCreator, through transaction code 2, to build an
 * ad manager, and returns the raw binder of the result. The request parcel is filled in a fixed
 * order, and the remote side reads the fields in that same order.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzyx;

public final class AdManagerCreatorProxy extends RemoteProxyBase implements IInterface {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ObjectWrapper objectWrapper, zzyx adConfig, String adUnit, ServiceInterface serviceInterface, int maxCachedFileSizeOverride, int value) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // The order of writes is the wire format: wrapper, ad config, ad unit, service interface,
        // then two ints.
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeParcelable(obtainRequestParcel, adConfig);
        obtainRequestParcel.writeString(adUnit);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, serviceInterface);
        obtainRequestParcel.writeInt(210890000);
        obtainRequestParcel.writeInt(value);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        // The binder is read before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        transactForReply.recycle();
        return readStrongBinder;
    }
}
