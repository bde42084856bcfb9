/*
 * Client-side binder proxy for the rewarded-ad load callback: each method fills a parcel from
 * obtainRequestParcel and sends it with transactVoid to the binder registered under the given
 * interface descriptor.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public final class RewardedAdLoadCallbackProxy extends RemoteProxyBase implements RewardedAdCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        // Transaction codes 1 (loaded), 2 (failed, with the int code) and 3 (event, with the
        // parcelable) must match the remote side's dispatch.
        transactVoid(1, obtainRequestParcel());
    }

    @Override
    public final void onAdEvent(zzym payload) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, payload);
        transactVoid(3, obtainRequestParcel);
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactVoid(2, obtainRequestParcel);
    }
}
