/*
 * Binder callback for a rewarded ad load: it reports events, failures with an int code, and a
 * successful load.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface RewardedAdCallback extends IInterface {
    void onAdEvent(zzym zzym) throws RemoteException;

    void onAdFailedToLoad(int i) throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
