/*
 * Receives Binder transactions for the rewarded-ad load callback interface named in the
 * constructor and dispatches them to the abstract RewardedAdCallback methods.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public abstract class RewardedAdLoadCallbackStub extends InterfaceBinderBase implements RewardedAdCallback {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // Code 1 carries no data, code 2 reads an int from the parcel before the call, and code 3
        // reads a zzym through its CREATOR.
        switch (code) {
            case 1:
                this.onAdLoaded();
                break;
            case 2:
                this.onAdFailedToLoad(in.readInt());
                break;
            case 3:
                this.onAdEvent(ParcelUtils.readParcelable(in, zzym.CREATOR));
                break;
            default:
                // Unknown codes return false and write nothing to the reply parcel.
                return false;
        }

        // A handled code writes the no-exception marker before returning true, so the caller
        // reading the reply sees success.
        out.writeNoException();
        return true;
    }
}
