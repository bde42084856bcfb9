/*
 * Binder proxy for the remote reward item. Each getter obtains a request parcel, sends it with its
 * own transaction code (1 for the type, 2 for the amount), reads one value from the reply and
 * recycles the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 代理实现类，通信以下接口指定：
 *     com.google.android.gms.ads.internal.rewarded.client.IRewardItem.
 */
public final class RewardItemProxy extends RemoteProxyBase implements RewardItem {

    public RewardItemProxy(IBinder reference) {
        super(reference, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel promise = obtainRequestParcel();
        promise = transactForReply(1, promise);
        String value = promise.readString();
        // The reply is recycled only after its value has been read into a local, which is then
        // returned.
        promise.recycle();
        return value;
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel promise = obtainRequestParcel();
        promise = transactForReply(2, promise);
        int value = promise.readInt();
        promise.recycle();
        return value;
    }
}
