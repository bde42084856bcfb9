package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

/**
 * The RTB rewarded callback across a binder (IRewardedCallback), as RewardedCallbackStub sends it:
 * code 2 onSuccess, 3 onFailure(message), 4 onFailureWithError(error).
 */
public interface RewardedCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(String message) throws RemoteException;

    void onFailureWithError(zzym error) throws RemoteException;
}
