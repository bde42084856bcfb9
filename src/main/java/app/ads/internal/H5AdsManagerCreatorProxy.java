/*
 * Client-side binder proxy for a remote creator of ad managers. createAdLoader writes the wrapper,
 * the service interface, a fixed int and the bridge into a request parcel, makes transaction 1,
 * and turns the returned binder into a manager.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class H5AdsManagerCreatorProxy
        extends RemoteProxyBase
        implements AdLoaderService {
    public H5AdsManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
    }

    @Override
    public final AdEventCallback2 createAdLoader(ObjectWrapper objectWrapper, ServiceInterface serviceInterface, int version, RewardedVideoListener webViewBridge) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, objectWrapper);
        ParcelUtils.writeStrongInterface(parcel, serviceInterface);
        // A fixed value is written; the version argument is not used.
        parcel.writeInt(210890000);
        ParcelUtils.writeStrongInterface(parcel, webViewBridge);
        // The remote side reads the fields in this write order, so reordering the writes breaks
        // the call.
        Parcel reply = transactForReply(1, parcel);
        IBinder binder = reply.readStrongBinder();
        AdEventCallback2 manager;
        // A null binder yields null. A binder in this process returns its local object from
        // queryLocalInterface, which is used directly; any other binder is wrapped in a proxy.
        if (binder == null) {
            manager = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            manager = local instanceof AdEventCallback2 ? (AdEventCallback2) local : new H5AdsManagerProxy(binder);
        }
        // Recycled only after the binder has been read from it.
        reply.recycle();
        return manager;
    }
}
