/*
 * Client-side Binder proxy that marshals SKU results to a remote listener identified by the
 * descriptor passed to RemoteProxyBase.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedSkuListenerProxy extends RemoteProxyBase implements IInterface {

    public RewardedSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    public final void onSkuResult(RewardItem item, String s, String s1) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = this.obtainRequestParcel();
        // Writes the item, then both strings, and sends transaction code 2. The receiver reads the
        // Parcel in this same order, so the write order must not change.
        ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, item);
        obtainAndWriteInterfaceToken.writeString(s);
        obtainAndWriteInterfaceToken.writeString(s1);
        this.transactVoid(2, obtainAndWriteInterfaceToken);
    }
}
