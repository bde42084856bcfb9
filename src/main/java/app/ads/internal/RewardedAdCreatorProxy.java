/*
 * Client-side proxy that sends createRewardedAdCreator to a remote object as transaction code 1
 * and returns the binder the remote side replies with.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;

public final class RewardedAdCreatorProxy extends RemoteProxyBase implements IInterface {
    public final IBinder createRewardedAdCreator(ObjectWrapper objectWrapper, String adUnitId, ServiceInterface serviceInterface, int version) throws RemoteException {
        // The write order, wrapper binder, ad unit id, service binder and then an int, must match
        // the order in which the remote side reads them.
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(adUnitId);
        ParcelUtils.writeStrongInterface(data, serviceInterface);
        data.writeInt(210890000);
        Parcel reply = transactForReply(1, data);
        IBinder strongBinder = reply.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it. The returned
        // IBinder reference stays usable after the recycle.
        reply.recycle();
        return strongBinder;
    }

    public RewardedAdCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }
}
