package app.ads.internal;

import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * Sends the rewarded ad callbacks to a remote IRewardedAdCallback, in RewardedCallbackStub2's codes.
 */
public final class RewardedAdCallbackProxy extends RemoteProxyBase implements AdEventListener5 {
    public RewardedAdCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(parcel, rewardItem);
        transactVoid(3, parcel);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeInt(errorCode);
        transactVoid(4, parcel);
    }

    @Override
    public final void onAdFailedWithError(zzym error) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(parcel, error);
        transactVoid(5, parcel);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transactVoid(6, obtainRequestParcel());
    }
}
