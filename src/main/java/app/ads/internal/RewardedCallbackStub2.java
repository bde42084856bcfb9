/*
 * Binder stub for the rewarded ad callback interface. Each incoming transaction code from 1 to 6
 * is decoded and passed to one AdEventListener5 method, reading any arguments from the request
 * parcel. Codes it does not know return false without touching the reply, while a known code
 * writes "no exception" to the reply and returns true once its handler has finished.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * 基于基类的激励回调存根2类。
 * 此基类的任何实现都必须实现 {@link AdEventListener5}。
 */
public abstract class RewardedCallbackStub2 extends InterfaceBinderBase implements AdEventListener5 {
    public RewardedCallbackStub2() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1, 2 and 6 take no arguments, code 3 reads a binder, code 4 an int and code 5 a
        // parcelable error.
        switch (i) {
            case 1:
                onAdOpened();
                break;
            case 2:
                onAdClosed();
                break;
            case 3: {
                IBinder binder = parcel.readStrongBinder();
                RewardItem rewardItem;
                // A null binder passes a null reward item to onUserEarnedReward.
                if (binder == null) {
                    rewardItem = null;
                } else {
                    // Use the local implementation when in the same process, otherwise wrap the binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                    rewardItem = localInterface instanceof RewardItem ? (RewardItem) localInterface : new RewardItemProxy(binder);
                }
                onUserEarnedReward(rewardItem);
                break;
            }
            case 4:
                onAdFailedToLoad(parcel.readInt());
                break;
            case 5:
                // The error object is rebuilt with zzym's CREATOR, so the sender must have written
                // a zzym at this point in the parcel.
                onAdFailedWithError(ParcelUtils.readParcelable(parcel, zzym.CREATOR));
                break;
            case 6:
                onAdImpression();
                break;
            // Returning false tells the binder framework this code was not handled here.
            default:
                return false;
        }
        // Only reached after the handler returns normally, so an exception thrown by a handler
        // leaves this unwritten.
        parcel2.writeNoException();
        return true;
    }
}
