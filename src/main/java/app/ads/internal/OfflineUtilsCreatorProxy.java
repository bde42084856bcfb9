/*
 * Binder proxy for the offline utils creator interface. createAdLoader writes both wrappers as
 * strong interfaces plus a fixed integer into a request parcel and sends transaction 1. It reads a
 * binder from the reply and turns it into a NativeAdLoader.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class OfflineUtilsCreatorProxy extends RemoteProxyBase implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final NativeAdLoader createAdLoader(ObjectWrapper wrapper, ServiceInterface serviceInterface, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, wrapper);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, serviceInterface);
        obtainRequestParcel.writeInt(210890000);
        Parcel transactForReply = transactForReply(1, obtainRequestParcel);
        IBinder binder = transactForReply.readStrongBinder();
        NativeAdLoader offlineUtils;
        // If the reply holds a null binder, the method returns null and no proxy is made.
        if (binder == null) {
            offlineUtils = null;
        } else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            offlineUtils = localInterface instanceof NativeAdLoader ? (NativeAdLoader) localInterface : new OfflineUtilsProxy(binder);
        }
        // The reply parcel is recycled only after the binder has been read from it.
        transactForReply.recycle();
        return offlineUtils;
    }
}
